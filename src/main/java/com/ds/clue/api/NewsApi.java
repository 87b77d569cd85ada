/*
 * Retrofit declarations for the news endpoints: a paged and filtered list, one item by id, the
 * site and source lists used as filters, and four POST counters keyed by news id. Each call
 * returns an RxJava Observable that does nothing until it is subscribed.
 */
package com.ds.clue.api;

import com.ds.clue.entity.NewsBean;
import com.ds.clue.entity.NewsSourceBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface NewsApi {

    @GET("news/public/news")
    Observable<NewsBean> getnews(@QueryMap HashMap<String, Object> map);

    @GET("news/public/news/{id}")
    Observable<NewsBean.DataBean> getnewsDetail(@Path("id") String id);


    @GET("news/public/sites")
    Observable<List<String>> getCategori(@QueryMap HashMap<String, Object> map);

    @GET("news/public/sources")
    Observable<List<NewsSourceBean>> getSource();

    @POST("news/public/news/{id}/topic")
    Observable<ResponseBody> addTopic(@Path("id") long newsID);//投稿计数

    @POST("news/public/news/{id}/draft")
    Observable<ResponseBody> addDraft(@Path("id") long newsID);//成稿计数

    @POST("news/public/news/{id}/media")
    Observable<ResponseBody> addMedia(@Path("id") long newsID);//播发计数

    @POST("news/public/news/{id}/copy")
    Observable<ResponseBody> addCopy(@Path("id") long newsID);//复制计数


}
