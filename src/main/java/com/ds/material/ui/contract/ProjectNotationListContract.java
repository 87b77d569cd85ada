/*
 * Declares listing project notations and deleting one of them. The list request is keyed by a
 * materialId, while the delete needs both projectId and notationId. The View receives a
 * StreamNotationListBean or a String and declares no error callback.
 */
package com.ds.material.ui.contract;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;
import com.ds.material.entity.StreamNotationListBean;

import java.util.Map;

public interface ProjectNotationListContract {

    interface Presenter extends BasePresenter<View> {
        void getProjectNotationList(long materialId, Map<String, Object> paramList);

        void deleteProjectNotation(long projectId,long notationId);
    }

    interface View extends BaseView {
        void getProjectNotationList(StreamNotationListBean view);

        void deleteProjectNotation(String result);

    }
}
