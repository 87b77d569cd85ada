/*
 * Keeps the draft configuration in a singleton. Creating the instance starts the first fetch, and
 * updateConfig fetches again. On success the model is stored, and an Intent with action
 * CLUE_GET_CONFIG_SUCCESSED is posted on RxBus so subscribers know the config is available.
 */
package com.ds.draft.api;

import android.content.Intent;

import com.ds.core.utils.RxBus;
import com.ds.draft.entity.DraftConfigModel;
import com.ds.http.RxHttpUtils;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;
import com.ds.http.observer.CommonObserver;

public class ClueConfigManager {

    private static volatile ClueConfigManager instance;

    private DraftConfigModel draftConfigModel;

    public static ClueConfigManager getInstance() {
        if (instance == null) {
            synchronized (ClueConfigManager.class) {
                if (instance == null) {
                    instance = new ClueConfigManager();
                }
            }
        }
        return instance;
    }

    private ClueConfigManager() {
        updateConfig();
    }

    public void updateConfig() {
        // Cleared before the request, so getDraftConfigModel returns null while loading. It stays
        // null if the request fails, because onError does nothing.
        draftConfigModel = null;
        RxHttpUtils.createApi(ClueApi.class).getDraftConfig().compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<DraftConfigModel>() {
            @Override
            protected void onSuccess(DraftConfigModel result) {
                draftConfigModel = result;

                Intent intent = new Intent("CLUE_GET_CONFIG_SUCCESSED");
                RxBus.getInstance().post(intent);
            }

            @Override
            protected void onError(ApiException e) {

            }

            @Override
            protected boolean isHideToast() {
                return true;
            }
        });
    }

    /**
     * Returns null until a fetch succeeds. Callers can wait for the RxBus event before reading it.
     */
    public DraftConfigModel getDraftConfigModel() {
        return draftConfigModel;
    }
}
