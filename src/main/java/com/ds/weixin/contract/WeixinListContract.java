/*
 * Pairs the list presenter, which loads data from a query map, with the view that gets each page
 * and whether it replaces the list.
 */
package com.ds.weixin.contract;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;
import com.ds.weixin.entity.WeixinListBean;

import java.util.List;
import java.util.Map;

public interface WeixinListContract {

    public interface Presenter extends BasePresenter<View> {

        public void getData(Map<String, Object> map);
    }

    public interface View extends BaseView {

        public void getDataSucceed(boolean isRefresh, List<? extends WeixinListBean> list);
    }
}
