/*
 * Holds one constructor argument in a protected field; createAction is left to subclasses.
 */
package com.ds.xedit.entity;

import com.ds.xedit.api.XEditIActionCreator;

public abstract class  XEditBaseActionParamCreator<T> implements  XEditIActionCreator {

    protected T params;

    public XEditBaseActionParamCreator(T param) {
        this.params = param;
    }
}
