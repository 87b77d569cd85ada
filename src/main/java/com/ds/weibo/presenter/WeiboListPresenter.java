/*
 * Loads one page of microblog articles for the list view. It calls the API with the fragment's
 * query map, switches schedulers and reports success or failure back to the view.
 */
package com.ds.weibo.presenter;

import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.core.model.BaseListModel;
import com.ds.http.RxHttpUtils;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;
import com.ds.weibo.api.WeiboApi;
import com.ds.weibo.contract.WeiboListContract;
import com.ds.weibo.entity.WeiboListBean;

import java.util.Map;

public class WeiboListPresenter extends BaseMvpPresenter<WeiboListContract.View> implements WeiboListContract.Presenter {

    private final WeiboApi api = RxHttpUtils.createApi(WeiboApi.class);

    @Override
    public void getData(Map<String, Object> map) {
        // Computed before the request because the map is shared and may change before the response
        // arrives. A missing or non-integer page entry would throw here.
        boolean isRefresh = (int)map.get("page") == 1;
        api.getWeiboList(map).compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<BaseListModel<WeiboListBean>>() {
                    @Override
                    protected void onSuccess(BaseListModel<WeiboListBean> result) {
                        // A null result produces no view callback.
                        if (result != null) {
                            mView.getDataSucceed(isRefresh,result.getList());
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                            // Runs after the base observer's own error handling.
                            mView.getDataFailed(e.getMessage());
                    }
                });
    }
}
