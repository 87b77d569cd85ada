/*
 * Declares the Retrofit endpoint that fetches one page of microblog articles, sending every map
 * entry as a query parameter.
 */
package com.ds.weibo.api;

import com.ds.core.model.BaseListModel;
import com.ds.weibo.entity.WeiboListBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface WeiboApi {
    /**
     * 获取列表
     */
    @GET("microblog/internal/articles")
    Observable<BaseListModel<WeiboListBean>> getWeiboList(@QueryMap Map<String, Object> map);
}
