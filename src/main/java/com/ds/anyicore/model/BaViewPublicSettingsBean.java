/*
 * Gson model of public settings: a name, a list of keyed API base URLs, a keyed mobile-web base
 * URL, embedded-system values, shop and client ids, minimum app and API versions, and feature
 * flags. Nothing is computed here; the mweb entry is what AppInfoBean reads to build its
 * mobile-web URL, and every other value passes through plain getters and setters.
 */
package com.ds.anyicore.model;

import java.util.List;

public class BaViewPublicSettingsBean {
    private String name;
    /**
     * Each entry pairs a key with a base_url; the list is null when absent and is returned as
     * stored.
     */
    private List<ApiBean> api;
    /**
     * Declared as Object, so Gson fills it with whatever JSON shape arrives, for example a map for
     * an object or a list for an array.
     */
    private Object external_live;
    private MwebBean mweb;
    /**
     * A primitive int, so a missing value reads as 0, not null.
     */
    private int embed_system_cms_show_count;

    /**
     * Same key/base_url pair as ApiBean, kept as its own type for the single mweb entry.
     */
    public static class MwebBean {
        private String key;
        private String base_url;

        public String getBase_url() {
            return base_url;
        }

        public void setBase_url(String base_url) {
            this.base_url = base_url;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }

    /**
     * One element of the api list.
     */
    public static class ApiBean {
        private String key;
        private String base_url;

        public String getBase_url() {
            return base_url;
        }

        public void setBase_url(String base_url) {
            this.base_url = base_url;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }

    private String embed_system_api_url;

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

    private String shop_address;
    private String youzan_client_id;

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

    /**
     * Minimum versions are kept as raw strings; no comparison or parsing happens in this class.
     */
    private String ios_min_version;
    private String android_min_version;
    /**
     * Primitive booleans here and below default to false when the key is missing from the JSON.
     */
    private boolean ios_published;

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

    /**
     * Minimum and current API versions, also raw strings compared nowhere in this class.
     */
    private String min_bc_api_version;

    public String getMin_bc_api_version() {
        return min_bc_api_version;
    }

    public void setMin_bc_api_version(String min_bc_api_version) {
        this.min_bc_api_version = min_bc_api_version;
    }

    private String api_version;

    public String getApi_version() {
        return api_version;
    }

    public void setApi_version(String api_version) {
        this.api_version = api_version;
    }

    private String site_register;

    public String getSite_register() {
        return site_register;
    }

    public void setSite_register(String site_register) {
        this.site_register = site_register;
    }

    private boolean enable_black_and_white_mode;

    public boolean isEnable_black_and_white_mode() {
        return enable_black_and_white_mode;
    }

    public void setEnable_black_and_white_mode(boolean enable_black_and_white_mode) {
        this.enable_black_and_white_mode = enable_black_and_white_mode;
    }

    /**
     * Separate from AppInfoBean's site_logo_url; no code here links the two.
     */
    private String site_logo_url;

    public String getSite_logo_url() {
        return site_logo_url;
    }

    public void setSite_logo_url(String site_logo_url) {
        this.site_logo_url = site_logo_url;
    }

    private boolean phone_verification;

    public boolean isPhone_verification() {
        return phone_verification;
    }

    public void setPhone_verification(boolean phone_verification) {
        this.phone_verification = phone_verification;
    }
}
