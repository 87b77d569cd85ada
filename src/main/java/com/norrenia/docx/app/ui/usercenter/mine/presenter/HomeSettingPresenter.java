/*
 * Loads and saves the home page quick-jump settings through HomeApi and passes the results to the
 * view. getData fetches the settings as a string, parses it into AppInfoBean.AppQuickJump items
 * and hands them to the view. setData uploads a JSON string and, once the server accepts it, posts
 * EventHomeNewestRefresh on RxBus so subscribers can reload the home page. Both requests go
 * through Transformer.switchSchedulers before subscribing.
 */
package com.norrenia.docx.app.ui.usercenter.mine.presenter;

import android.text.TextUtils;

import com.norrenia.docx.app.api.HomeApi;
import com.norrenia.docx.app.entity.home.event.EventHomeNewestRefresh;
import com.norrenia.docx.app.ui.usercenter.mine.contract.HomeSettingContract;
import com.ds.core.http.CoreComObserver;
import com.ds.core.model.AppInfoBean;
import com.ds.core.utils.RxBus;
import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;
import com.ds.http.utils.GsonUtils;

import java.util.List;

import okhttp3.ResponseBody;

public class HomeSettingPresenter implements HomeSettingContract.Presenter{

    private HomeSettingContract.View view;

    private HomeApi api;

    public HomeSettingPresenter(HomeSettingContract.View view) {
        this.view = view;
        // One API instance is created per presenter and shared by both requests.
        api = RxHttpUtils.createApi(HomeApi.class);
    }

    @Override
    public void getData() {
        api.getAppSetting().compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        // An empty response skips the view call, so the view keeps whatever it
                        // showed before and is not notified.
                        if(!TextUtils.isEmpty(data)){
                            List<AppInfoBean.AppQuickJump> beans = GsonUtils.getArray(GsonUtils.string2Json(data),
                                    AppInfoBean.AppQuickJump.class);
                            view.getDataSucceed(beans);
                        }
                    }
                });
    }

    @Override
    public void setData(String json) {
        // The JSON text is passed through GsonUtils.json2String before being sent.
        api.setAppSetting(GsonUtils.json2String(json)).compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<ResponseBody>() {
                    @Override
                    protected void onSuccess(ResponseBody data) {
                        // Only success posts the refresh event; a failed upload is left to
                        // CoreComObserver's own handling.
                        RxBus.getInstance().post(new EventHomeNewestRefresh());
                    }
                });
    }
}
