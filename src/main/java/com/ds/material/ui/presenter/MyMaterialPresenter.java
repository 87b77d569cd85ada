/*
 * Drives the "my material" list screen through MaterialApi: list queries, the column lists used
 * for browsing and moving, folder creation and the move itself. Each method makes one request,
 * composed with Transformer.switchSchedulers, and its CoreComObserver passes the parsed result to
 * one callback on the inherited mView. No state is shared between calls. Moving is split in two
 * steps: getMoveColumnsList supplies the targets, then getMoveSuccess performs the move.
 */
package com.ds.material.ui.presenter;

import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;
import com.ds.material.api.MaterialApi;
import com.ds.material.entity.AllColumnsBean;
import com.ds.material.entity.MyMaterialListBean;
import com.ds.material.ui.contract.MyMaterialListContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyMaterialPresenter extends BaseMvpPresenter<MyMaterialListContract.View> implements MyMaterialListContract.Presenter {
    @Override
    public void getMyMaterialList(Map<String,Object> params) {
        RxHttpUtils.createApi(MaterialApi.class).getMyMaterialList(params).compose(Transformer.switchSchedulers()).
                subscribe(new CoreComObserver<MyMaterialListBean>() {
                    @Override
                    protected void onSuccess(MyMaterialListBean bean) {
                        mView.getListSuccess(bean);
                    }
                });
    }

    @Override
    public void getPublicMaterialList(Map<String, Object> stringObjectHashMap) {
        RxHttpUtils.createApi(MaterialApi.class).getPublicMaterialList(stringObjectHashMap)
                .compose(Transformer.switchSchedulers()).subscribe(new CoreComObserver<MyMaterialListBean>() {
            @Override
            protected void onSuccess(MyMaterialListBean bean) {
                mView.getPublicListSuccess(bean);
            }
        });
    }

    /**
     * Always sends share=false, so only non-shared columns are asked for. Unlike
     * MaterialSearchPresenter.getAllColumns, the caller cannot choose the flag here.
     */
    @Override
    public void getAllColumns() {
        Map<String,Object> params=new HashMap<>();
        params.put("share",false);
        RxHttpUtils.createApi(MaterialApi.class).getAllColumns(params).compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<List<AllColumnsBean>>() {
            @Override
            protected void onSuccess(List<AllColumnsBean> list) {
                mView.getAllColumns(list);
            }
        });
    }

    /**
     * ids is a single String passed through as is; the matching column list goes to
     * getOpertionColumns.
     */
    @Override
    public void getOpertionColumns(String ids) {
        RxHttpUtils.createApi(MaterialApi.class).getOpertionColumns(ids).compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<List<AllColumnsBean>>() {
                    @Override
                    protected void onSuccess(List<AllColumnsBean> list) {
                        mView.getOpertionColumns(list);
                    }
                });
    }

    /**
     * Expects a HashMap rather than a Map. The server's Long reply is passed to the view's generic
     * onSuccess, which is the only result this contract reports for folder creation.
     */
    @Override
    public void creatFolders(HashMap<String, Object> map) {
        RxHttpUtils.createApi(MaterialApi.class).creatFolders(map).compose(Transformer.switchSchedulers()).
                subscribe(new CoreComObserver<Long>() {
                    @Override
                    protected void onSuccess(Long bean) {
                        mView.onSuccess(bean);
                    }

                });

    }

    /**
     * Takes no parameters. The returned list is meant as the choice of targets for getMoveSuccess.
     */
    @Override
    public void getMoveColumnsList() {
        RxHttpUtils.createApi(MaterialApi.class).getMoveColumns().compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<List<AllColumnsBean>>() {
                    @Override
                    protected void onSuccess(List<AllColumnsBean> list) {
                        mView.getMoveColumns(list);
                    }

                });
    }


    /**
     * Despite its name, this method performs the move. It sends the column the item comes from,
     * the item id and the body map, in that order, and reports the String reply through
     * moveSuccess.
     */
    @Override
    public void getMoveSuccess(long beforeColumnId, long id, HashMap<String,Object> map) {
        RxHttpUtils.createApi(MaterialApi.class).moveMaterial(beforeColumnId,id,map).compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String list) {
                        mView.moveSuccess(list);
                    }

                });
    }

}
