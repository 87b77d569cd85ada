/*
 * View contract for loading, normal, empty and error screens, plus reload and failure messages.
 */
package com.ds.core.base.view;

public interface BaseView {
    void showLoading();

    void showNormalView();

    void showEmptyView();

    void showErrorView();

    void reLoad();

    void getDataFailed(String errorMessage);

}
