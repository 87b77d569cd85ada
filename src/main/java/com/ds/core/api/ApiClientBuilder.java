/*
 * Builds the OkHttp client used for API calls, with two application interceptors run in the order
 * they are added. The first copies the current member's token into an X-CSRF-Token header. The
 * second checks each response and turns a 500 status into an ApiException carrying the ApiError
 * parsed from the body. Through the RxJava error path, that exception reaches ApiSubscriber, which
 * hands the error to onApiError.
 */
package com.ds.core.api;

import com.ds.core.model.Member;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ApiClientBuilder {
    /**
     * Each call returns a new client, so every Retrofit built by Api.createRetrofit gets its own.
     */
    public static OkHttpClient build(){

        return new OkHttpClient.Builder()
                .addInterceptor(new ApiHeaderInterceptor())
                .addInterceptor(new ApiResponseInterceptor())
                .build();
    }

    public static class ApiHeaderInterceptor implements Interceptor{

        @Override
        public Response intercept(Chain chain) throws IOException {
            Member current = Member.getCurrent();
            // When there is no member or no token, the request goes out unchanged.
            if (null == current || null == current.getToken()){
                return chain.proceed(chain.request());
            }
            Request request = chain.request()
                    .newBuilder()
                    .header("X-CSRF-Token",current.getToken())
                    .build();
            return chain.proceed(request);
        }
    }

    public static class ApiResponseInterceptor implements Interceptor{

        @Override
        public Response intercept(Chain chain) throws IOException, ApiException {
            Response response = chain.proceed(chain.request());
            if (null == response){
                return null;
            }

            if (response.code() == ApiResponseCode.fail) {
                String string = response.body().string();
                Gson gson = new GsonBuilder().create();
                ApiError error = gson.fromJson(string,ApiError.class);
                throw new ApiException(error);
            }
            return response;
        }
    }
}
