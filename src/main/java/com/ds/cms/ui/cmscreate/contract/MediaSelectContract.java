/*
 * Contract for choosing media. getCategories feeds getCategoriesSucceed, and getData takes a
 * free-form parameter map and feeds getDataSucceed with a needClean flag and a list of
 * CmsVideosBean.
 */
package com.ds.cms.ui.cmscreate.contract;

import com.ds.cms.entity.CmsVideosBean;
import com.ds.cms.entity.MediaCategoryBean;
import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;

import java.util.List;
import java.util.Map;

public interface MediaSelectContract {
    interface View extends BaseView {
        void getCategoriesSucceed(List<MediaCategoryBean> data);

        void getDataSucceed(boolean needClean, List<CmsVideosBean> data);
    }

    interface Presenter extends BasePresenter<View> {
        void getData(Map<String, Object> params);

        void getCategories();
    }
}
