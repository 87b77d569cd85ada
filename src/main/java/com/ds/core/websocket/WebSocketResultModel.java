/*
 * Serializable bean carrying a client id, a WebSocket address string, a locked flag with the
 * locking user's nickname, and an error flag. It has no JSON annotations, so any JSON mapping uses
 * the field names as they are.
 */
package com.ds.core.websocket;

import java.io.Serializable;

public class WebSocketResultModel implements Serializable {

    private String clientId;

    private String websocket;

    /**
     * The accessors for this flag and for isError are isLocked/setLocked and isError/setError,
     * which drop the field's own "is" prefix.
     */
    private boolean isLocked;

    private String lockUserNickName;

    private boolean isError;

    public boolean isLocked() {
        return isLocked;
    }

    public void setLocked(boolean locked) {
        isLocked = locked;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getWebsocket() {
        return websocket;
    }

    public void setWebsocket(String websocket) {
        this.websocket = websocket;
    }

    public String getLockUserNickName() {
        return lockUserNickName;
    }

    public void setLockUserNickName(String lockUserNickName) {
        this.lockUserNickName = lockUserNickName;
    }

    public boolean isError() {
        return isError;
    }

    public void setError(boolean error) {
        isError = error;
    }
}
