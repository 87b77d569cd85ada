/*
 * Gson model for version data: a version string, a description and a nested object of per-service
 * versions. It has the same structure as AppVerisonBean, but its DependenciesDTO lists a different
 * set of services. All values are stored as strings, and absent keys leave fields null.
 */
package com.ds.core.model;

import com.google.gson.annotations.SerializedName;

public class MaterialVersionBean {

    @SerializedName("version")
    private String version;
    @SerializedName("description")
    private String description;
    /**
     * The qualified name points to this class's own nested DependenciesDTO, not the one in
     * AppVerisonBean. The two are unrelated types with different fields.
     */
    @SerializedName("dependencies")
    private MaterialVersionBean.DependenciesDTO dependencies;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public MaterialVersionBean.DependenciesDTO getDependencies() {
        return dependencies;
    }

    public void setDependencies(MaterialVersionBean.DependenciesDTO dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * Six service versions read from hyphenated keys. Only mss-api, mis-api and mps-api also
     * appear in AppVerisonBean's dependencies, and any other key in the JSON is ignored.
     */
    public static class DependenciesDTO {

        @SerializedName("home-api")
        private String homeapi;

        @SerializedName("exchange-api")
        private String exchangeapi;

        @SerializedName("mss-api")
        private String mssapi;

        @SerializedName("mis-api")
        private String misapi;

        @SerializedName("mps-api")
        private String mpsapi;

        /**
         * Fills syncapi; it is null when the response omits "sync-api".
         */
        @SerializedName("sync-api")
        private String syncapi;

        public String getMssapi() {
            return mssapi;
        }

        public void setMssapi(String mssapi) {
            this.mssapi = mssapi;
        }

        public String getMisapi() {
            return misapi;
        }

        public void setMisapi(String misapi) {
            this.misapi = misapi;
        }

        public String getMpsapi() {
            return mpsapi;
        }

        public void setMpsapi(String mpsapi) {
            this.mpsapi = mpsapi;
        }

        public String getHomeapi() {
            return homeapi;
        }

        public void setHomeapi(String homeapi) {
            this.homeapi = homeapi;
        }

        public String getExchangeapi() {
            return exchangeapi;
        }

        public void setExchangeapi(String exchangeapi) {
            this.exchangeapi = exchangeapi;
        }

        public String getSyncapi() {
            return syncapi;
        }

        public void setSyncapi(String syncapi) {
            this.syncapi = syncapi;
        }
    }
}
