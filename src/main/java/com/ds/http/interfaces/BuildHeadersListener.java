/*
 * Supplies the headers OkHttpConfig adds to every request; asked again for each request.
 */
package com.ds.http.interfaces;

import java.util.Map;

public interface BuildHeadersListener {
    Map<String, String> buildHeaders();
}
