/*
 * Loads the materials related to one material and passes the list to the view in one step. The
 * list is forwarded as received, without filtering or sorting, and the presenter keeps no copy of
 * it.
 */
package com.ds.material.ui.presenter;

import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;
import com.ds.material.api.MaterialApi;
import com.ds.material.entity.RelatedMaterialBean;
import com.ds.material.ui.contract.RelatedMaterialContract;

import java.util.List;

/**
 * 功能描述 ：关联素材
 */
public class RelatedMaterialPresenter extends BaseMvpPresenter<RelatedMaterialContract.View> implements RelatedMaterialContract.Presenter {
    /**
     * Only the success path is handled here. A view waiting on getRelatedMaterial gets no call
     * from this class when the request fails.
     */
    @Override
    public void getRelatedMaterial(long materialId) {
        RxHttpUtils.createApi(MaterialApi.class)
                .getRelatedMaterial(materialId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<List<RelatedMaterialBean>>() {
                    @Override
                    protected void onSuccess(List<RelatedMaterialBean> relatedMaterialBeans) {
                        mView.getRelatedMaterial(relatedMaterialBeans);
                    }
                });
    }
}
