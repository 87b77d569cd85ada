package com.ds.xedit.utils;

/**
 * One message on XEditRxBus: the action string the receivers switch on, and its data.
 */
public class XEditRxBusMessage<T> {
    public String action;
    private T data;

    public XEditRxBusMessage(String action, T data) {
        this.action = action;
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
