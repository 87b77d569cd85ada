/*
 * Declares the view and presenter roles for the live settings screen. The presenter exposes
 * getLiveSettings, and the view exposes two success callbacks that receive the live config and the
 * resolution list.
 */
package yyxr.livekit.androidexsample.ui.livesetting.contract;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;

import java.util.List;

import yyxr.livekit.androidexsample.entity.livesetting.FormatModel;
import yyxr.livekit.androidexsample.entity.livesetting.LiveConfigModel;

public interface LiveSettingContract {
    interface View extends BaseView {
        /**
         * 获取直播相关配置成功
         */
        void getLiveSettingsSucceed(LiveConfigModel configModel);

        /**
         * 获取分辨率列表成功
         */
        void getDpiListSucceed(List<FormatModel.DpiBean> list);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 获取直播设置
         */
        void getLiveSettings();
    }
}
