/*
 * Declares the view and presenter pair for picking executives: the presenter fetches departments
 * under a parent id, users by a query map, or the users of one department, and the view receives
 * each list through setDeptsData, setUserData or getUserByColumnSucceed respectively.
 */
package com.ds.subject.ui.contract;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;
import com.ds.subject.entity.DeptsBean;
import com.ds.subject.entity.SjDeptsUserBean;

import java.util.List;
import java.util.Map;

public interface SjExecutiveContract {
    interface View extends BaseView {

        void setDeptsData(List<DeptsBean> depts);

        void setUserData(List<SjDeptsUserBean.DataBean> users);

        void getUserByColumnSucceed(List<SjDeptsUserBean.DataBean> data);

    }

    interface Presenter extends BasePresenter<View> {

        void getDepts(long pid);

        void getUSerLister(Map<String, Object> map);

        void getUserByColumn(long deptId);
    }
}
