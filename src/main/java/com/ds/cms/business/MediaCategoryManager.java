/*
 * Singleton that fetches media categories from CmsApi with the CMS token and emits them sorted by
 * MediaCategoryBean.sortCategories. Nothing is cached, so each getCategories call makes a new
 * request.
 */
package com.ds.cms.business;

import com.ds.cms.api.CmsApi;
import com.ds.cms.entity.MediaCategoryBean;
import com.ds.core.utils.CommonUtils;
import com.ds.http.interceptor.Transformer;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class MediaCategoryManager {

    private List<MediaCategoryBean> categories;


    public Observable<List<MediaCategoryBean>> getCategories() {

        // Schedulers are switched before flatMap, so the sorting runs on whatever thread
        // switchSchedulers delivers results on.
        return CmsApi.getInstance().getMediaCategories(Constants.getToken())
            .compose(Transformer.<List<MediaCategoryBean>>switchSchedulers())
            .flatMap(new Function<List<MediaCategoryBean>, ObservableSource<List<MediaCategoryBean>>>() {
                @Override
                public ObservableSource<List<MediaCategoryBean>> apply(
                    List<MediaCategoryBean> mediaCategoryBeans) throws Exception {
                    // Only a non-empty list is sorted and emitted; an empty or null list takes the
                    // other branch.
                    if (CommonUtils.isValidList(mediaCategoryBeans)) {
                        return Observable.just(MediaCategoryBean.sortCategories(mediaCategoryBeans));
                    } else {
                        return Observable.just((List<MediaCategoryBean>) new ArrayList<MediaCategoryBean>());
                    }
                }
            });
    }

    private static volatile MediaCategoryManager instance = null;

    private MediaCategoryManager() {
    }

    /**
     * Double-checked locking on the volatile instance field creates the manager exactly once.
     */
    public static MediaCategoryManager getInstance() {
        if (instance == null) {
            synchronized (MediaCategoryManager.class) {
                if (instance == null) {
                    instance = new MediaCategoryManager();
                }
            }
        }
        return instance;
    }
}
