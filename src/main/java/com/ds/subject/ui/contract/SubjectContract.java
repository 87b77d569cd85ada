/*
 * Declares the view and presenter pair for the subject list screen. Four fetch methods each take a
 * HashMap of query parameters, for all, own, review and recycled subjects, while the view has a
 * single updateData callback for list results. The type and column lists used by the filters
 * arrive through setTypeData and setColumnsData.
 */
package com.ds.subject.ui.contract;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;
import com.ds.subject.entity.FilterPopuBean;
import com.ds.subject.entity.SjCategoriesBean;
import com.ds.subject.entity.SjColumnsBean;
import com.ds.subject.entity.SubjectBean;

import java.util.HashMap;
import java.util.List;

public interface SubjectContract {
    interface View extends BaseView {
        void updateData(List<SubjectBean.DataBean> mData);

        void setTypeData(List<SjCategoriesBean> types);

        void setColumnsData(List<SjColumnsBean> columns);

    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Unlike the other methods, this one returns its filter entries directly, chosen by the
         * subject type.
         */
        List<FilterPopuBean> getStatePopuData(int subjectType);

        void getAllSjData(HashMap<String, Object> map);

        void getMeSjData(HashMap<String, Object> map);

        void getReviewSjData(HashMap<String, Object> map);

        void getRecycleSubjectList(HashMap<String, Object> map);

        void getTaksTypeList();

        void getColumnsList();
    }
}
