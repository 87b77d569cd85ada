/*
 * Declares presenter actions that redo or delete a push task by its long id, each answered on the
 * view with a String message.
 */
package com.ds.material.ui.contract;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;

public interface PushTaskInfoContract {

    interface Presenter extends BasePresenter<View> {
        void redoPushTask(long id);

        void deletePushTask(long id);
    }

    interface View extends BaseView {
        void redoPushTask(String msg);

        void deletePushTask(String msg);

    }
}
