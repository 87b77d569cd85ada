/*
 * Holds application settings parsed from JSON by Gson: upgrade links and text, site and app titles
 * and logos, a weather city code, a default address, quick-jump entries and API addresses. Nested
 * DefaultAddressBean and AppQuickJump map sub-objects, and the settings and third-party platform
 * beans can be attached through setters. getBaseMobileWebUrl is the only derived value, reading
 * through the attached settings bean.
 */
package com.ds.anyicore.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppInfoBean {
    //版本升级信息
    private String android_download_url;
    /**
     * Second Android download link, kept beside android_download_url; nothing in this class picks
     * between them.
     */
    private String android_download_url2;
    private String android_update_explain;
    private String ios_download_url;

    private String site_title;
    private String site_logo_id;
    private String site_logo_url;
    private String app_logo_id;
    private String app_logo_url;
    private String app_title;
    private String site_sub_title;

    private String weather_city_code;

    /**
     * Null when the payload has no default_address object.
     */
    private DefaultAddressBean default_address;

    /**
     * Province, city and district of the default address, each a plain string.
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
     * One quick-jump entry: a key/value pair plus an enable flag, which stays false when the field
     * is absent from the JSON.
     */
    public static class AppQuickJump {
        /**
         * The annotations repeat the field names, so renaming a Java field here does not change
         * its JSON key.
         */
        @SerializedName("key")
        private String key;
        @SerializedName("value")
        private String value;
        @SerializedName("enable")
        private boolean enable;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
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

    /**
     * Maps the JSON key app_quick_jump onto a differently named field; null when the key is
     * absent.
     */
    @SerializedName("app_quick_jump")
    private List<AppQuickJump> appQuickJumps;

    /**
     * There is no setter, so outside this class the list comes from deserialization; the live list
     * is returned, not a copy.
     */
    public List<AppQuickJump> getAppQuickJumps() {
        return appQuickJumps;
    }

    /**
     * Unannotated, so with Gson's default naming its JSON key is the field name
     * baViewPublicSettingsBean exactly.
     */
    private BaViewPublicSettingsBean baViewPublicSettingsBean;

    public BaViewPublicSettingsBean getBaViewPublicSettingsBean() {
        return baViewPublicSettingsBean;
    }

    public void setBaViewPublicSettingsBean(BaViewPublicSettingsBean baViewPublicSettingsBean) {
        this.baViewPublicSettingsBean = baViewPublicSettingsBean;
    }

    public String getBaseMobileWebUrl() {
        // Returns mweb.base_url from the settings bean, or an empty string when the settings bean
        // or its mweb is null; a present mweb with no base_url still yields null. Example:
        // settings set but mweb null gives the empty string.
        return baViewPublicSettingsBean != null && baViewPublicSettingsBean.getMweb() != null ? baViewPublicSettingsBean.getMweb().getBase_url() : "";
    }

    /**
     * Platform settings of type LoginThirdPlatformBean; also unannotated, so its JSON key is the
     * field name.
     */
    private LoginThirdPlatformBean baviewPlatform;

    public LoginThirdPlatformBean getBaviewPlatform() {
        return baviewPlatform;
    }

    public void setBaviewPlatform(LoginThirdPlatformBean baviewPlatform) {
        this.baviewPlatform = baviewPlatform;
    }

    /**
     * Key baview_api_url; the getter returns it unchanged, null if absent.
     */
    private String baview_api_url;

    public String getBaview_api_url() {
        return baview_api_url;
    }

    private String app_portal_title;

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
     * Named vpub_api_ur, and with no annotation that is also its JSON key.
     */
    private String vpub_api_ur;

    public String getVpub_api_ur() {
        return vpub_api_ur;
    }

    public void setVpub_api_ur(String vpub_api_ur) {
        this.vpub_api_ur = vpub_api_ur;
    }

    /**
     * Getters and setters from here down read and write the fields with no checks or defaults.
     */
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
}
