/*
 * For download clients: asks the server for the body as it is stored (no gzip), so the length is
 * known for progress and a RANGE request counts bytes of the file itself.
 */
package com.ds.http.download;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (request.header("Accept-Encoding") == null) {
            request = request.newBuilder().header("Accept-Encoding", "identity").build();
        }
        return chain.proceed(request);
    }
}
