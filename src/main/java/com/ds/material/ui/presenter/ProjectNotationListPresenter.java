/*
 * Lists and deletes annotations for a project through StreamAuditApi rather than MaterialApi. Each
 * request uses createApi with switchSchedulers, and its CoreComObserver passes the parsed result
 * to one callback on mView. Neither method overrides onError.
 */
package com.ds.material.ui.presenter;

import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;
import com.ds.material.api.StreamAuditApi;
import com.ds.material.entity.StreamNotationListBean;
import com.ds.material.ui.contract.ProjectNotationListContract;

import java.util.Map;

public class ProjectNotationListPresenter extends BaseMvpPresenter<ProjectNotationListContract.View> implements ProjectNotationListContract.Presenter {

    /**
     * The path id and the query map go to the server as given; the StreamNotationListBean reply is
     * passed whole to the view.
     */
    @Override
    public void getProjectNotationList(long id, Map<String, Object> params) {
        RxHttpUtils.createApi(StreamAuditApi.class).getProjectNotationList(id, params).compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<StreamNotationListBean>() {
                    @Override
                    protected void onSuccess(StreamNotationListBean bean) {
                        mView.getProjectNotationList(bean);
                    }
                });
    }

    /**
     * Needs both the project id and the markId, in that order, so the endpoint can address a mark
     * inside that project.
     */
    @Override
    public void deleteProjectNotation(long id, long markId) {
        RxHttpUtils.createApi(StreamAuditApi.class).deleteProjectNotation(id, markId).compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String bean) {
                        mView.deleteProjectNotation(bean);
                    }
                });
    }
}
