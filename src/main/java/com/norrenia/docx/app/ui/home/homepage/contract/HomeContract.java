/*
 * Declares the home page's presenter requests and the view callbacks that deliver their results:
 * notices, the user's applets, the hot-jump tab pages with their titles, and the quick-jump
 * shortcuts.
 */
package com.norrenia.docx.app.ui.home.homepage.contract;

import androidx.fragment.app.Fragment;

import com.norrenia.docx.app.entity.home.AppletModel;
import com.norrenia.docx.app.entity.home.NoticeModel;
import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;
import com.ds.core.model.AppInfoBean;

import java.util.List;

public interface HomeContract {

    interface Presenter extends BasePresenter<HomeContract.View> {
        void getData();
        void getMyApplet();
        void getNotice();
        void getAppHotJump();
        void getAppQuickAndHotJump();
    }

    interface View extends BaseView {
        void getNoticeSucceed(List<NoticeModel> list);

        void getAppletSucceed(List<AppletModel> list);

        /**
         * Fragments and titles are paired by index.
         */
        void getAppHotJumpSucceed(List<Fragment> fragments,List<String> titles);

        void getAppQuickJumpSucceed(List<AppInfoBean.AppQuickJump> list);
    }
}
