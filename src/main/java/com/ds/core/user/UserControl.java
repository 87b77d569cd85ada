/*
 * Holds the logged-in user's session and server settings as one process-wide instance. Values are
 * read from shared preferences once, when the instance is first created. Each setter updates the
 * field and writes the same key back, so after a restart the last stored value is seen. The staff
 * bean is held only in memory. setGatewayAndPort switches servers by dropping the token, storing
 * the address and setting a new HTTP base URL.
 */
package com.ds.core.user;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.ds.http.RxHttpUtils;
import com.ds.http.factory.ApiFactory;
import com.ds.http.utils.SPUtils;

public class UserControl {

    private String token;
    private long userId;
    private String userName;
    private String userPsd;

    private String gateway;
    private String port;

    private boolean isUplocation;
    /**
     * Held only in memory and not persisted by this class, so it is null after a restart until
     * setStaffBean is called again.
     */
    StaffBean staffBean = null;

    /**
     * Missing keys fall back to empty strings, 0 and false, so a first run gives an empty token
     * and user id 0.
     */
    private UserControl() {
        SharedPreferences preferences = SPUtils.obtainPref();
        token = preferences.getString("USER_TOKEN", "");
        userId = preferences.getLong("USER_ID", 0);
        userName = preferences.getString("USER_NAME", "");
        userPsd = preferences.getString("USER_PSD", "");
        isUplocation = preferences.getBoolean("UP_LOCATION", false);
        gateway = preferences.getString("USER_GATEWAY", "");
        port = preferences.getString("USER_PORT", "");
    }

    /**
     * Holder class: the JVM creates the instance on the first getInstance call, and class
     * initialisation runs that creation only once.
     */
    private static class SingleUserControl {
        private static UserControl singletonStaticInner = new UserControl();
    }

    public static UserControl getInstance() {
        return SingleUserControl.singletonStaticInner;
    }

    public StaffBean getStaffBean() {
        return staffBean;
    }

    public void setStaffBean(StaffBean staffBean) {
        this.staffBean = staffBean;
    }

    public long getUserId() {
        return userId;
    }

    /**
     * Returns an empty string instead of null while no staff bean has been set.
     */
    public String getAvatar(){
        if(staffBean == null){
            return "";
        }else{
            return staffBean.getAvatar_url();
        }
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
        SPUtils.put("USER_TOKEN", token);
    }

    public void setId(long id) {
        this.userId = id;
        SPUtils.put("USER_ID", id);
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        SPUtils.put("USER_NAME", userName);
    }

    public String getUserPsd() {
        return userPsd;
    }

    public void setUserPsd(String userPsd) {
        this.userPsd = userPsd;
        SPUtils.put("USER_PSD", userPsd);
    }

    public boolean getIsUplocation() {
        return isUplocation;
    }

    public void setIsUplocation(boolean isUplocation) {
        this.isUplocation = isUplocation;
        SPUtils.put("UP_LOCATION", isUplocation);
    }

    public String getGateway() {
        return gateway;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
        SPUtils.put("USER_GATEWAY", gateway);
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
        SPUtils.put("USER_PORT", port);
    }

    /**
     * Only the token is reset; user id, name, password, location flag and server settings stay
     * stored.
     */
    public void clearUserInfo(){
        setToken("");
    }

    public void setGatewayAndPort(String gateway, String port){
        // The token is cleared before the switch, so no token stored for the old address remains.
        setToken("");
        setGateway(gateway);
        setPort(port);
        String baseUrl;
        if (URLUtil.isNetworkUrl(gateway)) {
            baseUrl = gateway + (TextUtils.equals(port, "80") ? "" : ":" + port) + "/api/";
        } else {
            baseUrl = "http://" + gateway + (TextUtils.equals(port, "80") ? "" : ":" + port) + "/api/";
        }

        // Runs after the new gateway and port are persisted: it clears the factory's API objects,
        // then sets the new base URL on the shared HTTP config.
        ApiFactory.getInstance().clearAllApi();
        RxHttpUtils.getInstance().config().setBaseUrl(baseUrl);
    }
}
