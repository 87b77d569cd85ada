/*
 * Declares the view and presenter pair for today's subjects: the presenter takes a HashMap of
 * query parameters and the view receives the resulting list through updateData.
 */
package com.ds.subject.ui.contract;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;
import com.ds.subject.entity.SubjectBean;

import java.util.HashMap;
import java.util.List;

public interface SubjectTodayContract {

    interface View extends BaseView {
        void updateData(List<SubjectBean.DataBean> mTodayData);
    }

    interface Presenter extends BasePresenter<View> {
        void getTodaySjData(HashMap<String, Object> map);

    }
}
