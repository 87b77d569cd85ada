/*
 * Logger for OkHttp's HttpLoggingInterceptor: hands each line to com.ds.http.utils.LogUtil, which
 * collects one request/response exchange and logs it as a whole (when its debug switch is on).
 */
package com.ds.core.http;

import com.ds.http.utils.LogUtil;

import okhttp3.logging.HttpLoggingInterceptor;

public class RxHttpLogger implements HttpLoggingInterceptor.Logger {

    @Override
    public void log(String message) {
        LogUtil.getInstance().log(message);
    }
}
