/*
 * Keeps one shared base URL and builds Retrofit instances from it, each with the OkHttp client
 * from ApiClientBuilder, the given Gson converter and RxJava2 call adapters.
 */
package com.ds.core.api;

import com.google.gson.Gson;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class Api {
    private String baseUrl;

    private static  Api api = new Api();

    public static Api shared(){
        return api;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * Reads baseUrl at call time, so setBaseUrl must run first; later changes affect only
     * instances built afterwards.
     */
    public Retrofit createRetrofit(Gson gson){
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(ApiClientBuilder.build())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
