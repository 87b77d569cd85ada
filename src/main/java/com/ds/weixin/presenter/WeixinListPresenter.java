/*
 * Loads one page of weixin articles for the list view. It calls the API with the fragment's query
 * map, switches schedulers and reports success or failure back to the view.
 */
package com.ds.weixin.presenter;

import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.core.model.BaseListModel;
import com.ds.http.RxHttpUtils;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;
import com.ds.weixin.api.WeixinApi;
import com.ds.weixin.contract.WeixinListContract;
import com.ds.weixin.entity.WeixinListBean;

import java.util.Map;

public class WeixinListPresenter extends BaseMvpPresenter<WeixinListContract.View> implements WeixinListContract.Presenter {

    private final WeixinApi api = RxHttpUtils.createApi(WeixinApi.class);

    @Override
    public void getData(Map<String, Object> map) {
        // Page 1 means the reply replaces the list instead of extending it.
        boolean isRefresh = (int) map.get("page") == 1;
        api.getWeixinList(map).compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<BaseListModel<WeixinListBean>>() {
                    @Override
                    protected void onSuccess(BaseListModel<WeixinListBean> result) {
                        if (result != null) {
                            mView.getDataSucceed(isRefresh, result.getList());
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        mView.getDataFailed(e.getMessage());
                    }
                });
    }
}
