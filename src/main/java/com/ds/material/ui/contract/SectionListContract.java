/*
 * Declares a presenter that loads the section list without arguments and creates a section task,
 * with view callbacks for the list and a result message.
 */
package com.ds.material.ui.contract;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;
import com.ds.material.entity.SectionsListBean;

import java.util.List;

import okhttp3.RequestBody;

public interface SectionListContract {

    interface Presenter extends BasePresenter<View> {
        void getSectionList();

        /**
         * The caller builds the okhttp3 RequestBody, so the body's content and encoding are chosen
         * outside this contract.
         */
        void creatSectionTask(RequestBody requestBody);

    }

    interface View extends BaseView {
        void getSectionList(List<SectionsListBean> taskList);

        void creatSectionTask(String msg);
    }
}
