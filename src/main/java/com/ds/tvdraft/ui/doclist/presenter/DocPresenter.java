/*
 * Loads document columns and paged document lists through one DocApi and reports each result to
 * the attached view. Columns come back flat and are reshaped by DocColumnModel.convertToTree
 * before delivery. List loads read the page number from the request map so the view can tell a
 * first page from later ones. Subclasses issue their own calls on the protected api field.
 */
package com.ds.tvdraft.ui.doclist.presenter;

import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.core.model.BaseListModel;
import com.ds.http.RxHttpUtils;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;
import com.ds.tvdraft.api.DocApi;
import com.ds.tvdraft.entity.DocColumnModel;
import com.ds.tvdraft.entity.DocListModel;
import com.ds.tvdraft.ui.doclist.contract.DocContract;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

public class DocPresenter extends BaseMvpPresenter<DocContract.View> implements DocContract.Presenter {
    /**
     * Created once per presenter instance; AuditPresenter reuses it through inheritance.
     */
    protected DocApi api = RxHttpUtils.createApi(DocApi.class);

    @Override
    public void getColumns(String perms) {
        api.getDocColumns(perms)
                .flatMap(new Function<List<DocColumnModel>, ObservableSource<List<DocColumnModel>>>() {
                    @Override
                    public ObservableSource<List<DocColumnModel>> apply(List<DocColumnModel> docColumnModels) throws Exception {
                        return Observable.just(DocColumnModel.convertToTree(docColumnModels));
                    }
                })
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<List<DocColumnModel>>() {
                    @Override
                    protected void onSuccess(List<DocColumnModel> data) {
                        mView.getColumnsSucceed(data);
                    }
                });
    }

    @Override
    public void getDocList(String perm, Map<String, Object> data) {
        // The cast needs an Integer stored under "page". A missing key or another type throws
        // here, before any request is sent.
        int page = (int) data.get("page");
        api.getDocList(perm, data)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<BaseListModel<DocListModel>>() {
                    @Override
                    protected void onSuccess(BaseListModel<DocListModel> model) {
                        // Passes true only when page equals 1; for example, page 2 passes false.
                        mView.getTvDocListSucceed(page == 1, model.getList());
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        // The view is told of the failure after the base observer has handled the
                        // error.
                        mView.getDataFailed(e.getMessage());
                    }
                });
    }
}
