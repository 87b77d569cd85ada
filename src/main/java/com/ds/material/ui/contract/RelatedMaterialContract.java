/*
 * Declares a presenter that fetches the materials related to one material by its long id, and a
 * matching view callback.
 */
package com.ds.material.ui.contract;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;
import com.ds.material.entity.RelatedMaterialBean;

import java.util.List;

public interface RelatedMaterialContract {

    interface Presenter extends BasePresenter<View> {
        void getRelatedMaterial(long materialSId);
    }

    interface View extends BaseView {
        /**
         * The result arrives as a List of RelatedMaterialBean rather than as a single wrapper
         * bean.
         */
        void getRelatedMaterial(List<RelatedMaterialBean> relatedMaterialList);
    }
}
