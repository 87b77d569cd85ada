/*
 * Stores the constructor arguments as an array; the no-argument createAction passes that same
 * array to the abstract varargs createAction that subclasses implement.
 */
package com.ds.xedit.entity;

import com.ds.xedit.api.XEditIAction;
import com.ds.xedit.api.XEditIActionCreator;

public abstract class  XEditBaseActionMutilParamsCreator<P> implements  XEditIActionCreator {

    private P[] params;

    public XEditBaseActionMutilParamsCreator(P... param) {
        this.params = param;
    }

    @Override
    public XEditIAction createAction() {
        return createAction(params);
    }


    public abstract XEditIAction createAction(P... params);
}
