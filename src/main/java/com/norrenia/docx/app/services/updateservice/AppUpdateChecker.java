/*
 * Asks the server for the latest app version with a blocking call, parses its JSON reply and
 * compares that version with the installed one to fill an ApkCheckResult. The call runs on
 * whatever thread invokes checkUpdate, and that thread waits until the reply arrives. Any failure
 * in fetching or parsing, including a malformed version string, is printed and turns into a null
 * result.
 */
package com.norrenia.docx.app.services.updateservice;

import android.content.Context;
import android.text.TextUtils;

import com.norrenia.docx.app.api.UserCenterApi;
import com.ds.http.RxHttpUtils;
import com.loveplusplus.update.ApkCheckResult;
import com.loveplusplus.update.AppVersion;
import com.loveplusplus.update.IApkUpdateChecker;
import com.loveplusplus.update.UrlUpdateChecker;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class AppUpdateChecker implements IApkUpdateChecker {

    private Context context;

    public AppUpdateChecker(Context context) {
        this.context = context;
    }

    @Override
    public ApkCheckResult checkUpdate() {

        try {
            Call<ResponseBody> call = RxHttpUtils.createApi(UserCenterApi.class).updateApp();
            Response<ResponseBody> response = call.execute();
            String json = response.body().string();
            JSONObject jsonObject = new JSONObject(json);
            AppVersion currentVersion = UrlUpdateChecker.getCurrentApkVersion(context);
            String url = jsonObject.optString("android_download_url");
            String explain = jsonObject.optString("android_update_explain");
            String versionCodeStr = jsonObject.optString("android_version_code");

            String name = "";
            int versionCode = 0;
            //自定义版本号
            if (versionCodeStr.split("\\.").length > 1) {

                // A dotted value keeps its last segment as the code and the rest as the name, so
                // "1.2.3" gives code 3 and name "1.2".
                String vars[] = versionCodeStr.split("\\.");
                versionCode = Integer.valueOf(vars[vars.length - 1]);
                name = versionCodeStr.substring(0, versionCodeStr.lastIndexOf("."));
            } else {
                // With no dot the whole value is the code and the name stays empty; a missing
                // field arrives as "" and throws here.
                versionCode = Integer.valueOf(versionCodeStr);
            }
            AppVersion netVersion = new AppVersion(name, versionCode);

            ApkCheckResult result = new ApkCheckResult();
            boolean needUpdate = true;
            // An update is offered only when a download URL is present and the server version is
            // newer than the installed one.
            if (TextUtils.isEmpty(url) || !netVersion.isNewerVersion(currentVersion)) {
                needUpdate = false;
            }
            result.isNeedUpdate = needUpdate;
            result.apkDownloadUrl = url;
            result.updateMessage = explain;
            result.updateVersion = netVersion.getVersionName() + "-" + netVersion.getVersionCode();

            return result;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
