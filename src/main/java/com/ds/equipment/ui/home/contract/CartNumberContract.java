/*
 * Pairs the cart-count view callbacks with the presenter requests behind them: the View gets a
 * cart list model and exactly one of two system-config outcomes, and LeaseTabMainActivity builds
 * its pages from either outcome.
 */
package com.ds.equipment.ui.home.contract;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;
import com.ds.core.model.BaseListModel;
import com.ds.equipment.entity.CartBean;
import com.ds.equipment.entity.DeviceConfigBean;

import java.util.Map;

/**
 * des:购物车
 */
public interface CartNumberContract {
    interface View extends BaseView {
        void queryCart(BaseListModel<CartBean> model);

        void querySystemConfigSuccessed(DeviceConfigBean model);

        void querySystemConfigFailed();
    }

    interface Presenter extends BasePresenter<View> {
        void queryCart(Map<String, Object> params);

        void querySystemConfig();
    }
}
