/*
 * Gson model for the app's site and app information, including titles, logos, download links, API
 * base addresses, a default address and quick-jump entries. Fields without @SerializedName take
 * the JSON key equal to their own name, which is why most of them keep snake_case. Nested settings
 * and platform objects are separate beans filled in the same pass. getBaseMobileWebUrl is the one
 * method with logic: it walks into the public settings to return a mobile web base URL.
 */
package com.ds.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppInfoBean {

    /**
     * Plain string fields mapped by name; each is null when the response omits its key.
     */
    private String site_title;
    private String app_title;
    private String site_sub_title;
    private String site_logo_id;

    private String app_portal_title;

    /**
     * Mapped from snake_case to a camelCase field; only a getter exists, so the value is set by
     * deserialization alone.
     */
    @SerializedName("director_api_url")
    private String directorApiUrl;
    public String getDirectorApiUrl() {
        return directorApiUrl;
    }

    /**
     * Also getter-only; each entry's enable flag defaults to true when the JSON leaves it out.
     */
    @SerializedName("app_quick_jump")
    private List<AppQuickJump> appQuickJumps;


    public List<AppQuickJump>  getAppQuickJumps() {
        return appQuickJumps;
    }

    /**
     * The settings bean may be null when the response has no such object; getBaseMobileWebUrl
     * guards against that case.
     */
    public BaViewPublicSettingsBean getBaViewPublicSettingsBean() {
        return baViewPublicSettingsBean;
    }

    public void setBaViewPublicSettingsBean(BaViewPublicSettingsBean baViewPublicSettingsBean) {
        this.baViewPublicSettingsBean = baViewPublicSettingsBean;
    }

    private BaViewPublicSettingsBean baViewPublicSettingsBean; //公共配置
    /**
     * Gson builds this class through its no-argument constructor, so the initializer runs and the
     * flag stays false when the key is absent.
     */
    private boolean enable_request_method_switch = false;   //是否打开请求方式开关

    public boolean isEnable_request_method_switch() {
        return enable_request_method_switch;
    }

    public void setEnable_request_method_switch(boolean enable_request_method_switch) {
        this.enable_request_method_switch = enable_request_method_switch;
    }

    /**
     * Returns "" instead of null when either the settings bean or its mweb entry is missing. A
     * present mweb with no base_url still returns null. For example, settings
     * {mweb:{base_url:"x"}} gives "x", while settings without mweb gives "".
     */
    public String  getBaseMobileWebUrl() {
        if(baViewPublicSettingsBean!=null&&baViewPublicSettingsBean.getMweb() !=null){
            return baViewPublicSettingsBean.getMweb().getBase_url();
        }else {
            return "";
        }
    }

    /**
     * Holds the object named baviewPlatform in the JSON; it is null when absent.
     */
    public LoginThirdPlatformBean getBaviewPlatform() {
        return baviewPlatform;
    }

    public void setBaviewPlatform(LoginThirdPlatformBean baviewPlatform) {
        this.baviewPlatform = baviewPlatform;
    }

    private LoginThirdPlatformBean baviewPlatform; //平台
    /**
     * Only this snake_case field maps to the key baview_api_url; the getter and setter below just
     * expose it.
     */
    private String baview_api_url;

    public String getBaview_api_url() {
        return baview_api_url;
    }

    public String getApp_portal_title() {
        return app_portal_title;
    }

    public void setApp_portal_title(String app_portal_title) {
        this.app_portal_title = app_portal_title;
    }

    public void setBaview_api_url(String baview_api_url) {
        this.baview_api_url = baview_api_url;
    }

    /**
     * The accessor names repeat the field name vpub_api_ur as it stands, and the JSON key is the
     * same string.
     */
    public String getVpub_api_ur() {
        return vpub_api_ur;
    }

    public void setVpub_api_ur(String vpub_api_ur) {
        this.vpub_api_ur = vpub_api_ur;
    }

    /**
     * Field declared after its accessors; Gson maps by name, so declaration order has no effect on
     * parsing.
     */
    private String vpub_api_ur;

    /**
     * Two separate Android download fields, each read independently from its own key; nothing here
     * picks between them.
     */
    private String android_download_url;
    private String android_download_url2;
    private String android_update_explain;
    private String ios_download_url;
    private String site_logo_url;
    private String app_logo_url;
    /**
     * The logo is given both as an id and as a URL, and the two are stored without any link
     * between them.
     */
    private String app_logo_id;

    /*
      默认地址
     */
    private DefaultAddressBean default_address;

    /**
     * Kept as a string, so any leading zeros in the code are preserved.
     */
    private String weather_city_code;

    public String getAndroid_download_url() {
        return android_download_url;
    }

    public void setAndroid_download_url(String android_download_url) {
        this.android_download_url = android_download_url;
    }

    public String getAndroid_download_url2() {
        return android_download_url2;
    }

    public void setAndroid_download_url2(String android_download_url2) {
        this.android_download_url2 = android_download_url2;
    }

    public String getAndroid_update_explain() {
        return android_update_explain;
    }

    public void setAndroid_update_explain(String android_update_explain) {
        this.android_update_explain = android_update_explain;
    }

    public String getIos_download_url() {
        return ios_download_url;
    }

    public void setIos_download_url(String ios_download_url) {
        this.ios_download_url = ios_download_url;
    }

    public String getSite_title() {
        return site_title;
    }

    public void setSite_title(String site_title) {
        this.site_title = site_title;
    }

    public String getSite_logo_id() {
        return site_logo_id;
    }

    public void setSite_logo_id(String site_logo_id) {
        this.site_logo_id = site_logo_id;
    }

    public String getWeather_city_code() {
        return weather_city_code;
    }

    public void setWeather_city_code(String weather_city_code) {
        this.weather_city_code = weather_city_code;
    }

    public String getApp_title() {
        return app_title;
    }

    public void setApp_title(String app_title) {
        this.app_title = app_title;
    }

    public String getApp_logo_id() {
        return app_logo_id;
    }

    public void setApp_logo_id(String app_logo_id) {
        this.app_logo_id = app_logo_id;
    }

    public String getSite_sub_title() {
        return site_sub_title;
    }

    public void setSite_sub_title(String site_sub_title) {
        this.site_sub_title = site_sub_title;
    }

    public String getSite_logo_url() {
        return site_logo_url;
    }

    public void setSite_logo_url(String site_logo_url) {
        this.site_logo_url = site_logo_url;
    }


    public String getApp_logo_url() {
        return app_logo_url;
    }

    public void setApp_logo_url(String app_logo_url) {
        this.app_logo_url = app_logo_url;
    }

    public DefaultAddressBean getDefault_address() {
        return default_address;
    }

    public void setDefault_address(DefaultAddressBean default_address) {
        this.default_address = default_address;
    }

    /**
     * Province, city and district read from the nested default_address object; each part can be
     * null on its own.
     */
    public static class DefaultAddressBean {
        private String district;
        private String province;
        private String city;

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

    }

    /**
     * One key/value entry shared by this class and AppConfigInfoBean. enable starts as true, so
     * entries whose JSON omits "enable" count as enabled.
     */
    public static class AppQuickJump{
        @SerializedName("key")
        private  String key;
        @SerializedName("value")
        private  String value;
        @SerializedName("enable")
        private  boolean enable  = true;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String  getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }
    }

}
