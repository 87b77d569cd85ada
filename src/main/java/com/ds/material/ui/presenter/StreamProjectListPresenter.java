/*
 * Loads the stream project list screen: the column definitions, a page of projects filtered by
 * caller-supplied params, and one project's detail when an entry is opened. Each method makes one
 * StreamAuditApi request and passes the success result straight to the matching view callback, and
 * the presenter holds no state of its own.
 */
package com.ds.material.ui.presenter;

import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.http.RxHttpUtils;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;
import com.ds.material.api.StreamAuditApi;
import com.ds.material.entity.AllColumnsBean;
import com.ds.material.entity.StreamProjectDetailBean;
import com.ds.material.entity.StreamProjectListBean;
import com.ds.material.ui.contract.StreamProjectListContract;
import com.ds.material.widget.MMLoading;

import java.util.List;
import java.util.Map;

public class StreamProjectListPresenter extends BaseMvpPresenter<StreamProjectListContract.View> implements StreamProjectListContract.Presenter {

    @Override
    public void getStreamProjectColumn() {
        RxHttpUtils.createApi(StreamAuditApi.class).getProjectColumns()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<List<AllColumnsBean>>() {
                    @Override
                    protected void onSuccess(List<AllColumnsBean> dataBean) {
                        mView.getStreamProjectColumn(dataBean);
                    }
                });
    }

    /**
     * params are sent as given, so the paging and filter keys are entirely up to the caller.
     */
    @Override
    public void getStreamProjectList(Map<String, Object> params) {
        RxHttpUtils.createApi(StreamAuditApi.class).getStreamProjectList(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<StreamProjectListBean>() {
                    @Override
                    protected void onSuccess(StreamProjectListBean dataBean) {
                        mView.getStreamProjectList(dataBean);
                    }
                });
    }

    /**
     * Like the detail presenter's playback calls, this passes 600 with the id. The loading dialog
     * is closed here only on failure, after the base error handling. On success, the code behind
     * the view's getStreamProjectDetail must close it.
     */
    @Override
    public void getStreamProjectDetail(long id, MMLoading loading) {
        RxHttpUtils.createApi(StreamAuditApi.class).getStreamProjectDetail(id,600)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<StreamProjectDetailBean>() {
                    @Override
                    protected void onSuccess(StreamProjectDetailBean dataBean) {
                        mView.getStreamProjectDetail(dataBean);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        if (loading != null && loading.isShowing()) {
                            loading.dismiss();
                        }
                    }
                });
    }
}
