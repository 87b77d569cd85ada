/*
 * Factory contract that yields an edit action through createAction.
 */
package com.ds.xedit.api;

public interface XEditIActionCreator {
    XEditIAction createAction();
}
