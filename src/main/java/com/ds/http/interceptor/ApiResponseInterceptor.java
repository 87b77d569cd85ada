/*
 * Turns a server error answer (any non-2xx status) into an ApiException carrying the code and
 * message of its body, before Retrofit sees the response.
 */
package com.ds.http.interceptor;

import com.ds.http.exception.ApiException;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ApiResponseInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (response.isSuccessful()) {
            return response;
        }
        String body = null;
        try (ResponseBody responseBody = response.body()) {
            if (responseBody != null) {
                body = responseBody.string();
            }
        }
        throw ApiException.fromResponse(response.code(), body);
    }
}
