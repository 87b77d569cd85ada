/*
 * Gson model for the shared public settings object nested in AppInfoBean. It holds version limits,
 * feature flags, site data, a list of API base addresses and one mobile-web entry. Unannotated
 * fields match JSON keys with the same snake_case names. Absent keys leave objects and strings
 * null, numbers 0 and booleans false. AppInfoBean.getBaseMobileWebUrl reads mweb.base_url from
 * here.
 */
package com.ds.core.model;

import java.util.List;

/**
 * 说明：公共配置
 */
public class BaViewPublicSettingsBean {

    private String name;
    /**
     * Declared as Object, so Gson fills it with whatever JSON shape arrives: a string, a Double, a
     * boolean, a List or a LinkedTreeMap. Readers must check the runtime type before casting.
     */
    private Object external_live;
    private String embed_system_api_url;
    /**
     * Defaults to 0 when the key is missing, which cannot be told apart from an explicit 0.
     */
    private int embed_system_cms_show_count;
    /**
     * The boolean flags here default to false when absent, so a missing key reads the same as an
     * explicit false.
     */
    private boolean ios_published;
    private String shop_address;
    private String youzan_client_id;
    /**
     * Version limits are stored as raw strings; any ordering or comparison happens outside this
     * class.
     */
    private String min_bc_api_version;
    private String api_version;
    private String android_min_version;
    private String ios_min_version;
    /**
     * Stored as a string even though the name suggests a switch; the value is passed through as
     * received.
     */
    private String site_register;
    private boolean enable_black_and_white_mode;
    /**
     * A list of key/base_url pairs for API addresses; it is null when absent, and nothing here
     * checks keys for duplicates.
     */
    private List<ApiBean> api;
    /**
     * A single key/base_url entry for mobile web, separate from the api list even though both use
     * the same field shape.
     */
    private MwebBean mweb;
    private String site_logo_url;
    /**
     * Read through isPhone_verification(); false when the key is missing.
     */
    private boolean phone_verification;

    public boolean isPhone_verification() {
        return phone_verification;
    }

    public void setPhone_verification(boolean phone_verification) {
        this.phone_verification = phone_verification;
    }

    public String getSite_logo_url() {
        return site_logo_url;
    }

    public void setSite_logo_url(String site_logo_url) {
        this.site_logo_url = site_logo_url;
    }

    public boolean isEnable_black_and_white_mode() {
        return enable_black_and_white_mode;
    }

    public void setEnable_black_and_white_mode(boolean enable_black_and_white_mode) {
        this.enable_black_and_white_mode = enable_black_and_white_mode;
    }

    public String getSite_register() {
        return site_register;
    }

    public void setSite_register(String site_register) {
        this.site_register = site_register;
    }

    public String getApi_version() {
        return api_version;
    }

    public void setApi_version(String api_version) {
        this.api_version = api_version;
    }

    public String getMin_bc_api_version() {
        return min_bc_api_version;
    }

    public void setMin_bc_api_version(String min_bc_api_version) {
        this.min_bc_api_version = min_bc_api_version;
    }

    public String getIos_min_version() {
        return ios_min_version;
    }

    public void setIos_min_version(String ios_min_version) {
        this.ios_min_version = ios_min_version;
    }

    public String getAndroid_min_version() {
        return android_min_version;
    }

    public void setAndroid_min_version(String android_min_version) {
        this.android_min_version = android_min_version;
    }

    public boolean isIos_published() {
        return ios_published;
    }

    public void setIos_published(boolean ios_published) {
        this.ios_published = ios_published;
    }


    public String getShop_address() {
        return shop_address;
    }

    public void setShop_address(String shop_address) {
        this.shop_address = shop_address;
    }

    public String getYouzan_client_id() {
        return youzan_client_id;
    }

    public void setYouzan_client_id(String youzan_client_id) {
        this.youzan_client_id = youzan_client_id;
    }

    public String getEmbed_system_api_url() {
        return embed_system_api_url;
    }

    public void setEmbed_system_api_url(String embed_system_api_url) {
        this.embed_system_api_url = embed_system_api_url;
    }

    public int getEmbed_system_cms_show_count() {
        return embed_system_cms_show_count;
    }

    public void setEmbed_system_cms_show_count(int embed_system_cms_show_count) {
        this.embed_system_cms_show_count = embed_system_cms_show_count;
    }

    public MwebBean getMweb() {
        return mweb;
    }

    public void setMweb(MwebBean mweb) {
        this.mweb = mweb;
    }

    public Object getExternal_live() {
        return external_live;
    }

    public void setExternal_live(Object external_live) {
        this.external_live = external_live;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ApiBean> getApi() {
        return api;
    }

    public void setApi(List<ApiBean> api) {
        this.api = api;
    }


    /**
     * Same two fields as ApiBean but a separate type, so values cannot be passed between the two
     * without copying.
     */
    public static class MwebBean {

        private String key;
        /**
         * Returned by AppInfoBean.getBaseMobileWebUrl; a null here reaches that caller as null,
         * not "".
         */
        private String base_url;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getBase_url() {
            return base_url;
        }

        public void setBase_url(String base_url) {
            this.base_url = base_url;
        }
    }

    /**
     * One entry of the api list; each pairs a key with its base_url.
     */
    public static class ApiBean {

        private String key;
        private String base_url;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getBase_url() {
            return base_url;
        }

        public void setBase_url(String base_url) {
            this.base_url = base_url;
        }
    }
}
