/*
 * Declares the applet screen's presenter and view contract: the presenter loads applets or saves a
 * chosen set, and the view receives the user's list, the full list or a save message.
 */
package com.norrenia.docx.app.ui.home.applet.contract;

import com.norrenia.docx.app.entity.home.AppletModel;
import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;

import java.util.List;

public interface AllAppletContract {

    interface Presenter extends BasePresenter<View> {
        void getApp();

        void putMyStyle(List<AppletModel> data);
    }

    interface View extends BaseView {
         void putMyAppletSuccess(String msg);
         void getMyAppletSucess(List<AppletModel> myApplet);
         void getAllAppletSucceed(List<AppletModel> allApplet);
    }
}
