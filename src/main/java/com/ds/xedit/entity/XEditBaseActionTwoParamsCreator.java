/*
 * Extends the single-parameter creator with a second argument, kept in params2 for subclasses.
 */
package com.ds.xedit.entity;

public abstract class  XEditBaseActionTwoParamsCreator<T,D> extends XEditBaseActionParamCreator<T> {

    protected D params2;

    public XEditBaseActionTwoParamsCreator(T param,D param2) {
        super(param);
        this.params2 = param2;
    }
}
