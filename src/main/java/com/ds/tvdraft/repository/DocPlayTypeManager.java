/*
 * Keeps one process-wide cache of play types fetched through DocApi. getPlayTypeObservable emits
 * the cached list when it is non-empty; otherwise it requests the list, treats any error as an
 * empty list and stores whatever it emits. getPlayTypeModels returns the cache as it stands, which
 * is empty until a fetch has emitted.
 */
package com.ds.tvdraft.repository;

import com.ds.core.utils.CollectionUtil;
import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;
import com.ds.tvdraft.api.DocApi;
import com.ds.tvdraft.entity.PlayTypeModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class DocPlayTypeManager {
    private static final DocPlayTypeManager instance = new DocPlayTypeManager();
    private List<PlayTypeModel> playTypeModels = new ArrayList<>();

    private DocPlayTypeManager() {
    }

    public static DocPlayTypeManager getInstance() {
        return instance;
    }

    public List<PlayTypeModel> getPlayTypeModels() {
        return playTypeModels;
    }

    public Observable<List<PlayTypeModel>> getPlayTypeObservable() {
        // An empty cache, including one left empty by a failed request, leads to a fresh request.
        if (!CollectionUtil.isEmpty(playTypeModels)) {
            return Observable.just(playTypeModels);
        } else {
            return RxHttpUtils.createApi(DocApi.class)
                    .getPlayTypeValues()
                    .compose(Transformer.switchSchedulers())
                    .onErrorResumeNext((Throwable e) -> Observable.just(new ArrayList<>()))
                    .doAfterNext(playTypeModels -> this.playTypeModels = playTypeModels);
        }
    }
}
