/*
 * Displays the user agreement page served under the app's base URL. It also offers a static probe,
 * so callers can check whether that page is reachable before showing this fragment.
 */
package com.norrenia.docx.app.ui.usercenter.login.fragment;

import com.ds.core.CoreApp;
import com.ds.core.base.fragment.BaseAgentWebFragment;

import java.net.HttpURLConnection;
import java.net.URL;

public class LoginUserAgreementWebFragment extends BaseAgentWebFragment {
    @Override
    protected String getUrl() {
        return getUserAgreementUrl();
    }

    /**
     * 获取用户协议的地址
     */
    private static String getUserAgreementUrl() {
        return CoreApp.getInstance().getBasicUrl() + "/share/static/useragreement.html";
    }

    /**
     * Opens a fresh, uncached connection to the agreement URL with connect and read limits of 3
     * seconds each. A malformed URL, an I/O error or a timeout yields false instead of throwing to
     * the caller.
     */
    public static boolean canConnect() {
        HttpURLConnection urlc = null;
        try {
            URL address = new URL(getUserAgreementUrl());

            urlc = (HttpURLConnection) address.openConnection();
            urlc.setUseCaches(false);
            urlc.setInstanceFollowRedirects(true);
            urlc.setConnectTimeout(3000); //连接超时 单位毫秒
            urlc.setReadTimeout(3000); //读取超时 单位毫秒

            try {
                urlc.connect(); //真正建立连接
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }

            int code = urlc.getResponseCode();
            // Informational, success and redirect codes all count as reachable. For example, 200
            // and 302 return true, while 404 or 500 return false.
            if (code >= 100 && code < 400) {
                return true;

            } else {
                return false;

            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (urlc != null) {
                urlc.disconnect();
            }
        }
    }

}
