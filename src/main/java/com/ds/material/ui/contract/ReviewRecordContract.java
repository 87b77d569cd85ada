/*
 * One request fetches records by material id; the View receives them as an ArrayList of
 * NotationBean, or gets onError, which carries no detail.
 */
package com.ds.material.ui.contract;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;
import com.ds.material.entity.NotationBean;

import java.util.ArrayList;

public interface ReviewRecordContract {

    interface Presenter extends BasePresenter<View> {
        void getRecordList(long materialId);
    }

    interface View extends BaseView {
        void getRecordList(ArrayList<NotationBean> view);

        void onError();

    }
}
