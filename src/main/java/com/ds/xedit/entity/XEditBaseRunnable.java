package com.ds.xedit.entity;

/**
 * A Runnable that carries one value from the posting thread to run(T).
 */
public abstract class XEditBaseRunnable<T> implements Runnable {
    private T param;

    public XEditBaseRunnable(T param) {
        this.param = param;
    }

    @Override
    public void run() {
        run(param);
    }

    public abstract void run(T param);
}
