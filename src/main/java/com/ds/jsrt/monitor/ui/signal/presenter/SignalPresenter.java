/*
 * Implements the signal screen's presenter by calling MonitorApi through RxHttpUtils, switching
 * schedulers before results reach the view's callbacks, and starting the details page. getChannel
 * and getSignalList each report through mView, either with data or through getDataFailed.
 */
package com.ds.jsrt.monitor.ui.signal.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ds.core.CoreApp;
import com.ds.core.base.activity.DefaultFragmentActivity;
import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.http.RxHttpUtils;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;
import com.ds.http.observer.CommonObserver;
import com.ds.jsrt.monitor.R;
import com.ds.jsrt.monitor.api.MonitorApi;
import com.ds.jsrt.monitor.entity.signal.ChannelModel;
import com.ds.jsrt.monitor.entity.signal.SignalListModel;
import com.ds.jsrt.monitor.ui.signal.contract.SignalContract;
import com.ds.jsrt.monitor.ui.signal.fragment.SignalDetailsWebFragment;

import java.util.ArrayList;
import java.util.List;

public class SignalPresenter extends BaseMvpPresenter<SignalContract.View> implements SignalContract.Presenter {

    /**
     * Created once per presenter and shared by both requests.
     */
    private MonitorApi api = RxHttpUtils.createApi(MonitorApi.class);

    @Override
    public void getChannel() {
        api.getChannelsList()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<List<ChannelModel>>() {
                    @Override
                    protected void onSuccess(List<ChannelModel> models) {
                        // A null body becomes an empty list so the "all" entry below is always
                        // present; the fragment therefore always receives at least one channel.
                        if(models == null){
                            models = new ArrayList<>();
                        }
                        // Id 0 is what the fragment requests first, e.g. server channels [A, B]
                        // reach the view as [all, A, B].
                        models.add(0, new ChannelModel(0L, CoreApp.getInstance().getString(R.string.monitor_filter_all)));
                        mView.getChannelSucceed(models);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        mView.getDataFailed(e.getMessage());
                    }
                });
    }

    @Override
    public void getSignalList(long channelId) {
        api.getSignalsList(channelId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<List<SignalListModel>>() {
                    @Override
                    protected void onError(ApiException e) {
                        // Passes only the message on; the fragment shows it and ends the refresh.
                        mView.getDataFailed(e.getMessage());
                    }

                    @Override
                    protected void onSuccess(List<SignalListModel> list) {
                        mView.getSignalListSucceed(list);
                    }
                });
    }

    @Override
    public void navigationSignalDetails(Context context, long signalId) {
        Bundle bundle = new Bundle();
        // The key SignalDetailsWebFragment reads back in getUrl; the activity hosts that fragment
        // by class name with this bundle as its arguments.
        bundle.putLong(SignalDetailsWebFragment.SIGNAL_ID, signalId);
        DefaultFragmentActivity.start(context, SignalDetailsWebFragment.class.getName(), bundle);
    }
}
