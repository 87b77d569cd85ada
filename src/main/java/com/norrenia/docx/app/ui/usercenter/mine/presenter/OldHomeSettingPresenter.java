/*
 * Loads and saves the app settings list through HomeApi and reports to the view. getData parses
 * the whole response string into AppSettingBean items and passes them to the view. setData uploads
 * the given JSON and, on success, posts EventHomeNewestRefresh on RxBus. Requests run through
 * Transformer.switchSchedulers, and failures produce no view call and no event.
 */
package com.norrenia.docx.app.ui.usercenter.mine.presenter;

import com.norrenia.docx.app.api.HomeApi;
import com.norrenia.docx.app.entity.home.event.EventHomeNewestRefresh;
import com.norrenia.docx.app.entity.usercenter.AppSettingBean;
import com.norrenia.docx.app.ui.usercenter.mine.contract.OldHomeSettingContract;
import com.ds.core.http.CoreComObserver;
import com.ds.core.utils.RxBus;
import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;
import com.ds.http.utils.GsonUtils;

import java.util.List;

import okhttp3.ResponseBody;

public class OldHomeSettingPresenter implements OldHomeSettingContract.Presenter {

    private OldHomeSettingContract.View view;

    private HomeApi api;

    public OldHomeSettingPresenter(OldHomeSettingContract.View view) {
        this.view = view;
        // The API is created once in the constructor and reused for both reading and saving.
        api = RxHttpUtils.createApi(HomeApi.class);
    }

    @Override
    public void getData() {
        api.getAppSetting().compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        // Every successful response is parsed and passed on; there is no emptiness
                        // check before parsing.
                        List<AppSettingBean> beans = GsonUtils.getArray(GsonUtils.string2Json(data),
                                AppSettingBean.class);
                        view.getDataSucceed(beans);
                    }
                });
    }

    @Override
    public void setData(String json) {
        api.setAppSetting(GsonUtils.json2String(json)).compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<ResponseBody>() {
                    @Override
                    protected void onSuccess(ResponseBody data) {
                        // The event is posted only after the server has accepted the upload.
                        RxBus.getInstance().post(new EventHomeNewestRefresh());
                    }
                });
    }
}
