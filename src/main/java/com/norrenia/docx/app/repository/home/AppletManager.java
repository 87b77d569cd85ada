/*
 * Fetches the server's applet list and emits a single true or false, telling whether any applet
 * has the given machine name.
 */
package com.norrenia.docx.app.repository.home;

import android.text.TextUtils;

import com.norrenia.docx.app.api.HomeApi;
import com.norrenia.docx.app.entity.home.AppletModel;
import com.ds.core.utils.CollectionUtil;
import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;

import io.reactivex.Observable;

public class AppletManager {
    public static Observable<Boolean> isContain(String machineName){
        return RxHttpUtils.createApi(HomeApi.class)
                .getApplets()
                .compose(Transformer.switchSchedulers())
                .flatMap(applets -> {
                    // An empty list emits false instead of an error, while a failed request still
                    // reaches the subscriber as an error. TextUtils.equals makes a null
                    // machineName match only an applet whose machine name is also null.
                    if (CollectionUtil.isEmpty(applets)) return Observable.just(false);
                    for (AppletModel applet : applets) {
                        if (TextUtils.equals(machineName,applet.getMachineName())) {
                            return Observable.just(true);
                        }
                    }
                    return Observable.just(false);
                });
    }
}
