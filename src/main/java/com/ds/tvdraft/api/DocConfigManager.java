/*
 * Caches the document service's system parameters as key/value models in a singleton and answers
 * lookups from that cache. Creating the instance starts the first fetch, and updateConfig empties
 * the cache and fetches again. Until onSuccess appends the results, lookups see an empty list, and
 * a failed request leaves it empty without any message.
 */
package com.ds.tvdraft.api;

import android.text.TextUtils;

import com.ds.core.utils.CollectionUtil;
import com.ds.http.RxHttpUtils;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;
import com.ds.http.observer.CommonObserver;
import com.ds.tvdraft.entity.DocSystemParamsModel;

import java.util.ArrayList;
import java.util.List;

public class DocConfigManager {

    private static volatile DocConfigManager instance;

    private List<DocSystemParamsModel> docParamsModels = new ArrayList<>();

    public static DocConfigManager getInstance(){
        if(instance == null){
            synchronized (DocConfigManager.class){
                if(instance == null){
                    instance = new DocConfigManager();
                }
            }
        }
        return instance;
    }

    private DocConfigManager(){
        updateConfig();
    }

    /**
     * 更新配置
     */
    public void  updateConfig(){
        // Clearing before the request means a lookup made while the request is in flight finds no
        // parameters at all, not the previous ones.
        docParamsModels.clear();
        RxHttpUtils
                .createApi(DocApi.class)
                .querySystemConfig()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<List<DocSystemParamsModel>>() {
                    @Override
                    protected void onSuccess(List<DocSystemParamsModel> systemList) {
                        docParamsModels.addAll(systemList);
                    }

                    @Override
                    protected boolean isHideToast() {
                        return true;
                    }

                    @Override
                    protected void onError(ApiException e) {

                    }
                });
    }

    /**
     * 端锁是否可用
     */
    public boolean isLockEnable(){
        // Only the first entry keyed lock_enabled decides. Boolean.valueOf gives true only for
        // "true" in any letter case, so "1" gives false, as do a missing key, an empty value or an
        // empty cache.
        if(!CollectionUtil.isEmpty(docParamsModels)){
            for (DocSystemParamsModel docSystemParamsModel : docParamsModels) {
                if(TextUtils.equals(docSystemParamsModel.getKey(),"lock_enabled")){
                    if(!TextUtils.isEmpty(docSystemParamsModel.getVal())){
                        return Boolean.valueOf(docSystemParamsModel.getVal()) ;
                    }
                    return false;
                }
            }
            return false;
        }
        return false;
    }
}
