/*
 * A Retrofit endpoint that returns the media uploader address as a String, wrapped in a plain
 * Call.
 */
package com.ds.draft.api;

import retrofit2.Call;
import retrofit2.http.GET;

public interface MaterialApi {
    /**
     * 获取上传地址
     */
    @GET("media/internal/common/uploader")
    Call<String> getUploaderAddress();
}
