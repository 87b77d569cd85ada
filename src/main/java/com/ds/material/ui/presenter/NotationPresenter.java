/*
 * Loads and deletes the annotation marks of one material through MaterialApi and reports to
 * NotationContract.View. Both requests use the usual createApi, switchSchedulers and
 * CoreComObserver chain. Only the delete path tells the view about a failure.
 */
package com.ds.material.ui.presenter;

import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.http.RxHttpUtils;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;
import com.ds.material.api.MaterialApi;
import com.ds.material.entity.NotationListBean;
import com.ds.material.ui.contract.NotationContract;

import java.util.Map;

public class NotationPresenter extends BaseMvpPresenter<NotationContract.View> implements NotationContract.Presenter {


    @Override
    public void getNotationList(long id, Map<String, Object> params) {
        RxHttpUtils.createApi(MaterialApi.class).getMaterialMark(id, params).compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<NotationListBean>() {
                    @Override
                    protected void onSuccess(NotationListBean bean) {
                        mView.getNotationList(bean);
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        super.onError(ex);
                    }
                });
    }

    /**
     * Deleting a mark takes just the mark's id, not the material's id.
     */
    @Override
    public void deleteMaterialNotation(long id) {
        RxHttpUtils.createApi(MaterialApi.class).deleteMaterialMark(id).compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String bean) {
                        mView.deleteMaterialNotation(bean);
                    }

                    // super.onError runs first so the shared error handling happens before the
                    // view is told. The view's onError then lets the screen react to the failed
                    // delete, which a failed list load does not do.
                    @Override
                    protected void onError(ApiException ex) {
                        super.onError(ex);
                        mView.onError();
                    }
                });
    }
}
