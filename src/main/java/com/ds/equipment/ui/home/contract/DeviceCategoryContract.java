/*
 * Declares the presenter call that loads device categories and the view callback that receives the
 * resulting category list.
 */
package com.ds.equipment.ui.home.contract;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;
import com.ds.equipment.entity.DeviceCategoryListBean;

import java.util.List;

/**
 * 描述 : 协议
 */
public interface DeviceCategoryContract {
    interface Presenter extends BasePresenter<View> {
        void getCategoryList();
    }

    interface View extends BaseView {
        void getCategoryList(List<DeviceCategoryListBean> deviceCategoryBeans);
    }
}
