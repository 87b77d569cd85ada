/*
 * Asked for each request: true makes OkHttpConfig send PUT, PATCH and DELETE as POST with the
 * original method in X-HTTP-Method-Override (the server's enable_request_method_switch).
 */
package com.ds.http.interfaces;

public interface HttpMethodConfigListener {
    boolean methodNeedConvert();
}
