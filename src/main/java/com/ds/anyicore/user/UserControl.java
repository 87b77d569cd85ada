/*
 * Holds the current user's token, profile fields and gateway settings in one process-wide
 * instance. Fields are loaded from SharedPreferences when the instance is built, and each setter
 * updates memory and then writes the same key through SPUtils, so values survive a restart.
 * setStaffBean fans a bean's fields out to those setters; setGatewayAndPort turns a gateway string
 * into the base URL used by the HTTP layer.
 */
package com.ds.anyicore.user;

import android.content.SharedPreferences;
import android.webkit.URLUtil;

import com.ds.http.RxHttpUtils;
import com.ds.http.factory.ApiFactory;
import com.ds.http.manage.RxUrlManager;
import com.ds.http.utils.SPUtils;

public class UserControl {
    StaffBean staffBean = null;

    private String token;
    private long id;
    private String nickname;
    private String avatar_url;
    private boolean appUser;
    private String appName;
    private String lastAppName;
    private String gateway;
    private String port;
    private boolean isSDKModel = false;

    /**
     * Runs once, on the first getInstance call; keys that were never stored fall back to empty
     * strings, 0 or false.
     */
    private UserControl() {
        SharedPreferences preferences = SPUtils.obtainPref();
        token = preferences.getString("ANYI_USER_TOKEN", "");
        id = preferences.getLong("ANYI_USER_ID", 0);
        nickname = preferences.getString("ANYI_USER_NAME", "");
        avatar_url = preferences.getString("ANYI_avatar_url", "");
        appUser = preferences.getBoolean("ANYI_appUser", false);
        appName = preferences.getString("ANYI_appName", "");
        lastAppName = preferences.getString("ANYI_lastAppName", "");
        gateway = preferences.getString("ANYI_USER_GATEWAY", "");
        port = preferences.getString("ANYI_USER_PORT", "");
    }

    public static UserControl getInstance() {
        return UserControl.SingleUserControl.singletonStaticInner;
    }

    public StaffBean getStaffBean() {
        return staffBean;
    }

    /**
     * A null bean only clears the field, which is never persisted; stored profile values and the
     * token are left as they were.
     */
    public void setStaffBean(StaffBean staffBean) {
        this.staffBean = staffBean;
        if (null != staffBean) {
            setId(staffBean.getId());
            setNickname(staffBean.getNickname());
            setAvatar_url(staffBean.getAvatar_url());
            setAppUser(staffBean.isAppUser());
            setAppName(staffBean.getAppName());
            setLastAppName(staffBean.getLastAppName());
        }
    }

    public long getId() {
        return id;
    }

    /**
     * Reads the bean, not avatar_url, so it returns an empty string until a non-null bean is set.
     */
    public String getAvatar() {
        return staffBean == null ? "" : staffBean.getAvatar_url();
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
        SPUtils.put("ANYI_USER_TOKEN", token);
    }

    public void setId(long id) {
        this.id = id;
        SPUtils.put("ANYI_USER_ID", id);
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        SPUtils.put("ANYI_USER_NAME", nickname);
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
        SPUtils.put("ANYI_avatar_url", avatar_url);
    }

    public boolean isAppUser() {
        return appUser;
    }

    public void setAppUser(boolean appUser) {
        this.appUser = appUser;
        SPUtils.put("ANYI_appUser", appUser);
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
        SPUtils.put("ANYI_appName", appName);
    }

    public String getLastAppName() {
        return lastAppName;
    }

    public void setLastAppName(String lastAppName) {
        this.lastAppName = lastAppName;
        SPUtils.put("ANYI_lastAppName", lastAppName);
    }

    public String getGateway() {
        return gateway;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
        SPUtils.put("ANYI_USER_GATEWAY", gateway);
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
        SPUtils.put("ANYI_USER_PORT", port);
    }

    public void setGatewayAndPort(String url) {
        // The token is cleared and the raw url stored before the normalisation below.
        setToken("");
        setGateway(url);
        String gateway = "";
        if (URLUtil.isNetworkUrl(url)) {
            gateway = url + (url.endsWith("/") ? "" : "/");
        } else {
            // 未指定网关协议时，只支持http
            gateway = "http://" + url + (url.endsWith("/") ? "" : "/");
        }
        // Outside SDK mode the ApiFactory is cleared and the RxHttpUtils base URL replaced;
        // RxUrlManager always gets the gateway under anyi.
        if (!isSDKModel) {
            ApiFactory.getInstance().clearAllApi();
            RxHttpUtils.getInstance().config().setBaseUrl(gateway);
        }
        RxUrlManager.getInstance().addUrl("anyi", gateway);
    }

    public boolean isSDKModel() {
        return isSDKModel;
    }

    /**
     * Memory-only and false by default, so set it before setGatewayAndPort.
     */
    public void setSDKModel(boolean SDKModel) {
        isSDKModel = SDKModel;
    }

    /**
     * Only the token is cleared; profile fields and gateway stay stored.
     */
    public void clearUserInfo() {
        setToken("");
    }

    /**
     * The JVM initialises this holder on first access, so the instance is created lazily and only
     * once, even across threads.
     */
    private static class SingleUserControl {
        private static UserControl singletonStaticInner = new UserControl();
    }
}
