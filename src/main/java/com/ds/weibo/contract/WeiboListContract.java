/*
 * Pairs the list presenter, which loads data from a query map, with the view that gets each page
 * and whether it replaces the list.
 */
package com.ds.weibo.contract;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;
import com.ds.weibo.entity.WeiboListBean;

import java.util.List;
import java.util.Map;

public interface WeiboListContract {

    public interface Presenter extends BasePresenter<View> {

        public void getData(Map<String, Object> map);
    }

    public interface View extends BaseView {

        public void getDataSucceed(boolean isRefresh,List<? extends WeiboListBean> list);

    }
}
