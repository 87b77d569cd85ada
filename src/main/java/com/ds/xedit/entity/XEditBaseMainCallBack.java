/*
 * Keeps any constructor arguments in an Object array for subclass callbacks.
 */
package com.ds.xedit.entity;

public abstract class XEditBaseMainCallBack<T> implements XEditBaseThread.IEngineMainCallback<T>{

    protected Object[] params;

    public XEditBaseMainCallBack(Object... params) {
        this.params = params;
    }

}
