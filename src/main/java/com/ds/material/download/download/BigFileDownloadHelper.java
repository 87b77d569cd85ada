/*
 * Builds a resumable download request for one media item. The request carries a JSON-like "media"
 * parameter that maps the media id to the given url, or to an empty string when the url is empty,
 * together with the current user's token. A new Retrofit client with a DownloadInterceptor is
 * built on every call. The returned Call has not been run yet, so the caller must execute or
 * enqueue it.
 */
package com.ds.material.download.download;

import android.text.TextUtils;

import com.ds.core.CoreApp;
import com.ds.core.user.UserControl;
import com.ds.http.download.DownloadInterceptor;
import com.ds.http.retrofit.RetrofitBuilder;
import com.ds.material.api.UpLoadApi;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class BigFileDownloadHelper {


    public static Call<ResponseBody> downloadFile(long startPos, long mediaId, String url) {
        String baseUrl = CoreApp.getInstance().getBaseUrl();
        HashMap<String, Object> params = new HashMap<>();
        if (TextUtils.isEmpty(url)) {
            // Example: mediaId 42 with no url gives {"42":""}.
            params.put("media", "{\"" + mediaId + "\":\"\"}");
        } else {
            params.put("media", "{\"" + mediaId + "\":\"" + url + "\"}");
        }
        params.put("token", UserControl.getInstance().getToken());
        UpLoadApi downloadfileApi = new RetrofitBuilder().setBaseUrl(baseUrl)
                .setOkHttpClient(new OkHttpClient.Builder()
                        //添加拦截器
                        .addInterceptor(new DownloadInterceptor())
                        .build())
                //添加请求API接口
                .build().create(UpLoadApi.class);
        // "bytes=1024-" asks for everything from byte 1024 to the end, which lets a partial
        // download resume.
        return downloadfileApi.downloadMaterial(params, "bytes=" + startPos + "-", 3600);
    }

}
