/*
 * OkHttp log sink: passes each line to LogUtil, which gathers one exchange and prints it (only
 * while LogUtil's debug switch is on).
 */
package com.ds.http.interceptor;

import com.ds.http.utils.LogUtil;

import okhttp3.logging.HttpLoggingInterceptor;

public class RxHttpLogger implements HttpLoggingInterceptor.Logger {

    @Override
    public void log(String message) {
        LogUtil.getInstance().log(message);
    }
}
