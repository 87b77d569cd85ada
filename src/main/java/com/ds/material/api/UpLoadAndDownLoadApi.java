/*
 * Declares a Retrofit call that POSTs a map body to media/internal/media and hands the answer back
 * as an RxJava Observable of String.
 */
package com.ds.material.api;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UpLoadAndDownLoadApi {

    @POST("media/internal/media")
    Observable<String> upLoadMaterial(@Body Map<String, Object> map);

}
