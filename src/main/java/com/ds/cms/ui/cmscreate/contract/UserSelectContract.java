/*
 * Contract for choosing users. getData takes a parameter map, and results reach getDataSucceed as
 * a list of any IUserData subtype.
 */
package com.ds.cms.ui.cmscreate.contract;

import com.ds.cms.entity.IUserData;
import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;

import java.util.List;
import java.util.Map;

public interface UserSelectContract {
    interface View extends BaseView {
        void getDataSucceed(boolean needClean, List<? extends IUserData> data);
    }

    interface Presenter extends BasePresenter<View> {
        void getData(Map<String, Object> params);
    }
}
