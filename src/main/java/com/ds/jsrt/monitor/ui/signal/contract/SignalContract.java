/*
 * Defines the MVP contract for the signal list screen. The presenter fetches the channel list and
 * then each channel's signal list, and reports results back through the View callbacks. It also
 * opens a signal's details page.
 */
package com.ds.jsrt.monitor.ui.signal.contract;

import android.content.Context;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;
import com.ds.jsrt.monitor.entity.signal.ChannelModel;
import com.ds.jsrt.monitor.entity.signal.ISignalListModel;

import java.util.List;

public interface SignalContract {


    interface View extends BaseView {

        /**
         * 获取通道列表成功
         */
        void getChannelSucceed(List<ChannelModel> channelModels);

        /**
         * Called with the signals of the requested channel; elements may be any ISignalListModel
         * subtype.
         */
        void getSignalListSucceed(List<? extends ISignalListModel> modelList);
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * 获取采集通道列表
         */
        void getChannel();

        /**
         * 获取信号列表
         */
        void getSignalList(long channelId);

        /**
         * 跳转到信号详情页面
         */
        void navigationSignalDetails(Context context, long signalId);
    }
}
