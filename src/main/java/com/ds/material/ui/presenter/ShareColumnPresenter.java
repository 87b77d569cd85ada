/*
 * Loads the columns available for sharing and submits gongxiangMaterial requests through
 * MaterialApi, reporting results to ShareColumnContract.View. Both requests use the usual
 * createApi, switchSchedulers and CoreComObserver chain. Only gongxiangMaterial tells the view
 * about a failure.
 */
package com.ds.material.ui.presenter;

import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.http.RxHttpUtils;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;
import com.ds.material.api.MaterialApi;
import com.ds.material.entity.AllColumnsBean;
import com.ds.material.ui.contract.ShareColumnContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class ShareColumnPresenter extends BaseMvpPresenter<ShareColumnContract.View> implements ShareColumnContract.Presenter {

    @Override
    public void getShareColumns() {
        Map<String,Object> params=new HashMap<>();
        // Always sends share=true, the opposite of MyMaterialPresenter.getAllColumns, so this
        // screen only gets shareable columns.
        params.put("share",true);
        RxHttpUtils.createApi(MaterialApi.class).getAllColumns(params).compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<List<AllColumnsBean>>() {
                    @Override
                    protected void onSuccess(List<AllColumnsBean> list) {
                        mView.getShareColumns(list);
                    }
                });
    }

    /**
     * Sends the item id in the path and a RequestBody built by the caller.
     */
    @Override
    public void gongxiangMaterial(long id, RequestBody requestBody) {
        RxHttpUtils.createApi(MaterialApi.class).gongxiangMaterial(id, requestBody).compose(Transformer.switchSchedulers()).
                subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String bean) {
                        mView.gongxiangMaterial(bean);
                    }

                    // super.onError keeps the shared error handling. After that, mView.onError
                    // lets the view react to a failed submission.
                    @Override
                    protected void onError(ApiException ex) {
                        super.onError(ex);
                        mView.onError();
                    }
                });
    }
}
