/*
 * Holds a client id and a TCP and a WebSocket address as a serializable bean for Gson. The
 * SerializedName annotations bind each field to a snake_case JSON key, so renaming a Java field
 * leaves the JSON format unchanged.
 */
package com.ds.core.websocket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WebScoketModel implements Serializable {
    @SerializedName("client_id")
    private String clientId;

    @SerializedName("tcp_address")
    private String tcpAddress;

    @SerializedName("ws_address")
    private String wsAddress;

    public String getTcpAddress() {
        return tcpAddress;
    }

    public void setTcpAddress(String tcpAddress) {
        this.tcpAddress = tcpAddress;
    }

    public String getWsAddress() {
        return wsAddress;
    }

    public void setWsAddress(String wsAddress) {
        this.wsAddress = wsAddress;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

}
