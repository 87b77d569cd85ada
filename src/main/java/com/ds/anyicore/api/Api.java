/*
 * Holds one process-wide Api instance that stores the server base URL and builds Retrofit clients
 * from it. setBaseUrl must run before createRetrofit, because Retrofit rejects a null base URL.
 */
package com.ds.anyicore.api;

import com.google.gson.Gson;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class Api {
    private static Api api = new Api();
    private String baseUrl;


    public static Api shared() {
        return api;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * Each call builds a new Retrofit and a new OkHttpClient from ApiClientBuilder. It uses the
     * caller's Gson for bodies and RxJava2 call adapters.
     */
    public Retrofit createRetrofit(Gson gson) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(ApiClientBuilder.build())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
