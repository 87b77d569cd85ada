/*
 * Core's own calls to the app service, through the shared RxHttpUtils client (gateway base URL,
 * headers, cookies). The bodies come back as raw JSON text.
 */
package com.ds.core.api;

import com.ds.http.RxHttpUtils;

import retrofit2.Call;
import retrofit2.http.GET;

public class CoreApi {
    private static final CoreApi INSTANCE = new CoreApi();

    interface Service {
        /**
         * The app service's version: {"version": "x.y.z", "description": ..., "dependencies": {...}}
         * (AppVerisonBean).
         */
        @GET("version")
        Call<String> getAppVersionInfo();
    }

    public static CoreApi getInstance() {
        return INSTANCE;
    }

    public Call<String> getAppVersionInfo() {
        return RxHttpUtils.createApi(Service.class).getAppVersionInfo();
    }
}
