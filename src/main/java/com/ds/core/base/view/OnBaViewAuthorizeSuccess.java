/*
 * Declares a single callback that receives a Boolean success result when authorization finishes.
 */
package com.ds.core.base.view;

public interface OnBaViewAuthorizeSuccess {
    /**
     *
     * @param success
     * 授权回调
     */
    void onSuccess(Boolean success);
}
