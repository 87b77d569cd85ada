/*
 * Declares one Retrofit call that returns the upload server address as a plain String.
 */
package com.ds.tvdraft.api;

import retrofit2.Call;
import retrofit2.http.GET;

public interface MaterialApi {
    /**
     * 上传文件获取地址
     *
     * @return uploader
     */
    @GET("media/internal/common/uploader")
    Call<String> getUploaderAddress();
}
