/*
 * Declares fetching a material's notation list and deleting one notation by id; the View has a
 * callback for each and one onError that takes no arguments.
 */
package com.ds.material.ui.contract;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;
import com.ds.material.entity.NotationListBean;

import java.util.Map;

public interface NotationContract {

    interface Presenter extends BasePresenter<View> {
        void getNotationList(long materialId, Map<String, Object> paramList);

        void deleteMaterialNotation(long notationId);
    }

    interface View extends BaseView {
        void getNotationList(NotationListBean view);

        void deleteMaterialNotation(String result);

        void onError();
    }
}
