/*
 * Declares the calls behind choosing share targets: departments load with no arguments, members
 * load from a map of query parameters, and the share itself sends a prebuilt RequestBody.
 */
package com.ds.material.ui.contract;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;
import com.ds.material.entity.DepartmentsBean;
import com.ds.material.entity.MembersBean;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface ShareChooseContract {

    interface Presenter extends BasePresenter<View> {
        void getDepartments();

        void getMembersList(Map<String, Object> params);

        /**
         * The share outcome comes back to the view only as a String message, not as a bean.
         */
        void share(RequestBody requestBody);
    }

    interface View extends BaseView {
        void getDepartments(List<DepartmentsBean> departmentsBeans);

        void getMembersList(MembersBean membersBean);

        void share(String Msg);
    }
}
