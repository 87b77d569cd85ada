/*
 * Declares the Retrofit endpoint for the weixin/internal/articles path, sending every map entry as
 * a query parameter.
 */
package com.ds.weixin.api;

import com.ds.core.model.BaseListModel;
import com.ds.weixin.entity.WeixinListBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface WeixinApi {
    /**
     * 获取列表
     */
    @GET("weixin/internal/articles")
    Observable<BaseListModel<WeixinListBean>> getWeixinList(@QueryMap Map<String, Object> map);

}
