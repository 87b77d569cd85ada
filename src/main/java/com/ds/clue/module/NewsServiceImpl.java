/*
 * Implements NewsService for the clue module: it opens NewsActivity, and it turns a numeric type
 * code into one of NewsApi's four counter POSTs for a news id.
 */
package com.ds.clue.module;

import android.content.Context;
import android.content.Intent;

import com.ds.clue.api.NewsApi;
import com.ds.clue.ui.activity.NewsActivity;
import com.ds.core.service.news.NewsService;
import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;

public class NewsServiceImpl implements NewsService {
    @Override
    public void startNewsActivity(Context context) {
        Intent intent = new Intent(context, NewsActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void addNumber(long id, int type) {
        // Only the four listed codes send a request, and any other type is silently ignored. Each
        // case builds its Observable and subscribes with empty callbacks, so the response and any
        // error are discarded and the caller gets no result.
        switch (type){
            case 358:
                RxHttpUtils.createApi(NewsApi.class)
                        .addDraft( id)
                        .compose(Transformer.switchSchedulers())
                        .subscribe(result -> { }, throwable -> { });
                break;
            case 344:
                RxHttpUtils.createApi(NewsApi.class)
                        .addTopic( id)
                        .compose(Transformer.switchSchedulers())
                        .subscribe(result -> { }, throwable -> { });
                break;
            case 379:
                RxHttpUtils.createApi(NewsApi.class)
                        .addMedia( id)
                        .compose(Transformer.switchSchedulers())
                        .subscribe(result -> { }, throwable -> { });
                break;
            case 348:
                RxHttpUtils.createApi(NewsApi.class)
                        .addCopy( id)
                        .compose(Transformer.switchSchedulers())
                        .subscribe(result -> { }, throwable -> { });
                break;
        }
    }
}
