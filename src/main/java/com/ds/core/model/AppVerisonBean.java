/*
 * Gson model for version data: a version string, a description and a nested object mapping service
 * names to version strings. Every value stays a string, so any comparison of versions is left to
 * callers. Missing keys leave their fields null, including the whole dependencies object.
 */
package com.ds.core.model;

import com.google.gson.annotations.SerializedName;

public class AppVerisonBean {

    @SerializedName("version")
    private String version;
    @SerializedName("description")
    private String description;
    /**
     * Nested object of per-service versions; it is null when the response has no "dependencies"
     * key, so check before calling its getters.
     */
    @SerializedName("dependencies")
    private DependenciesDTO dependencies;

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

    public DependenciesDTO getDependencies() {
        return dependencies;
    }

    public void setDependencies(DependenciesDTO dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * Each field holds one named service's version string. A key that is not listed here is
     * ignored when parsing.
     */
    public static class DependenciesDTO {

        @SerializedName("mps-api")
        private String mpsapi;

        @SerializedName("mss-api")
        private String mssapi;

        @SerializedName("mis-api")
        private String misapi;

        /**
         * Same hyphen mapping; "imsc-service" fills imscservice.
         */
        @SerializedName("imsc-service")
        private String imscservice;

        @SerializedName("sns-service")
        private String snsservice;

        public String getMpsapi() {
            return mpsapi;
        }

        public void setMpsapi(String mpsapi) {
            this.mpsapi = mpsapi;
        }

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

        public String getImscservice() {
            return imscservice;
        }

        public void setImscservice(String imscservice) {
            this.imscservice = imscservice;
        }

        public String getSnsservice() {
            return snsservice;
        }

        public void setSnsservice(String snsservice) {
            this.snsservice = snsservice;
        }
    }
}
