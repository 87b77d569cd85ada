/*
 * Loads media categories and pages of media for a media picker. getData fetches one page listing,
 * then fetches each entry's details with a blocking call and keeps the first detail record,
 * collecting all of them into a single list. The view is told whether that list is page 1, so it
 * can replace its items rather than append to them.
 */
package com.ds.cms.ui.cmscreate.presenter;

import com.ds.cms.api.CmsApi;
import com.ds.cms.business.Constants;
import com.ds.cms.business.MediaCategoryManager;
import com.ds.cms.entity.MediaCategoryBean;
import com.ds.cms.ui.cmscreate.contract.MediaSelectContract;
import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.http.RxHttpUtils;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class MediaSelectPresenter extends BaseMvpPresenter<MediaSelectContract.View> implements MediaSelectContract.Presenter {

    @Override
    public void getCategories() {
        MediaCategoryManager.getInstance().getCategories().subscribe(new CoreComObserver<List<MediaCategoryBean>>() {
            @Override
            protected void onSuccess(List<MediaCategoryBean> list) {
                mView.getCategoriesSucceed(list);
            }

            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                // Category failures reach the view through the same getDataFailed used for media
                // pages.
                mView.getDataFailed(e.getMessage());
            }
        });
    }

    @Override
    public void getData(Map<String, Object> options) {
        // options must hold "page" as an Integer; it is read before the request so the callback
        // can tell page 1 from later pages.
        final int page = (int) options.get("page");
        CmsApi.getInstance().getMedias(Constants.getToken(),options)
                .flatMap(cmsBaseListModel -> Observable.fromIterable(cmsBaseListModel.getList()))
                .flatMap(datasBean ->
                        Observable.just(RxHttpUtils.createApi("cms", CmsApi.class).getMediaDetails(Constants.getToken(), datasBean.getId()).execute().body().get(0))
                ).compose(Transformer.switchSchedulers())
                .toList()
                .subscribe(list -> mView.getDataSucceed(page==1,list),
                        throwable -> mView.getDataFailed(throwable.getMessage()));

    }
}
