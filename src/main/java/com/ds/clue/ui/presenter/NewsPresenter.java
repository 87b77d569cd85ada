/*
 * Loads news items, news sources and categories for a view over HTTP and hands each result to that
 * view. Each public method builds a NewsApi call, switches threads through
 * Transformer.switchSchedulers() and subscribes a CoreComObserver that reports back through mView.
 * The three requests do not depend on each other, so they can be made in any order.
 */
package com.ds.clue.ui.presenter;

import com.ds.clue.api.NewsApi;
import com.ds.clue.entity.NewsBean;
import com.ds.clue.entity.NewsSourceBean;
import com.ds.clue.ui.contract.NewsContract;
import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.http.RxHttpUtils;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewsPresenter extends BaseMvpPresenter<NewsContract.View> implements NewsContract.Presenter {

    private HashMap<String, Object> map;

    @Override
    public void getClueData(HashMap<String, Object> map) {

        // The caller's map goes straight through as the request parameters. The map field declared
        // above is not touched here.
        RxHttpUtils.createApi(NewsApi.class).getnews(map).compose(Transformer.switchSchedulers()) .subscribe(new CoreComObserver<NewsBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The view gets null on failure, so updateClueData must handle a null list as well
                // as real data.
                mView.updateClueData(null);
            }

            @Override
            protected void onSuccess(NewsBean newsBean) {
                // Only the data inside the response is passed on. The NewsBean wrapper itself
                // never reaches the view.
                mView.updateClueData(newsBean.getData());
            }
        });
    }

    @Override
    public void getSourceData() {
        // Only onSuccess is overridden here, so when this request fails setSourceData is not
        // called and the view keeps its previous sources.
        RxHttpUtils.createApi(NewsApi.class).getSource().compose(Transformer.switchSchedulers()) .subscribe(new CoreComObserver<List<NewsSourceBean>>() {
            @Override
            protected void onSuccess(List<NewsSourceBean> newsSourceBeanList) {
                mView.setSourceData(newsSourceBeanList);
            }
        });
    }

    @Override
    public void getCategoryData(String source) {
        // This local map hides the field of the same name. Each call builds a fresh one holding
        // only the "sources" entry.
        HashMap<String, Object> map = new HashMap<>();
        map.put("sources", source);
        RxHttpUtils.createApi(NewsApi.class).getCategori(map).compose(Transformer.switchSchedulers()) .subscribe(new CoreComObserver<List<String>>() {
            @Override
            protected void onSuccess(List<String> list) {
                mView.setCategoryData(list);
            }

            @Override
            protected void onError(ApiException e) {
                // On failure the view gets an empty list rather than null, so setCategoryData can
                // clear its categories without a null check.
                super.onError(e);
                mView.setCategoryData(new ArrayList<>());
            }
        });
    }

}
