/*
 * Engine task that captures its arguments when built and passes them to the varargs run when
 * executed.
 */
package com.ds.xedit.entity;

public abstract class XEditMultiParamsTask<D> implements XEditBaseThread.IEngineTask<D> {
    /**
     * Holds the same array the constructor received, so an array passed in directly stays shared
     * with the caller.
     */
    private Object[] params;

    public XEditMultiParamsTask(Object... params) {
        this.params=params;
    }

    @Override
    public D run() {
        return run(params);
    }

    public abstract D run(Object... params);
}
