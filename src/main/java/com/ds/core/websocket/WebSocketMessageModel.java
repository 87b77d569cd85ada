/*
 * A frame from the content lock WebSocket: a nonzero error comes with a message to show.
 */
package com.ds.core.websocket;

import java.io.Serializable;

public class WebSocketMessageModel implements Serializable {
    private int error;
    private String message;

    public int getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }
}
