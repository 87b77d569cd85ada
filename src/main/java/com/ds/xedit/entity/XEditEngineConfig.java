/*
 * Holds cache and log directory paths, which outside this package can be set only through the
 * Builder because the constructor is package-private.
 */
package com.ds.xedit.entity;

public class XEditEngineConfig {
    private String cacheDir,logDir;
    XEditEngineConfig(){}

    public String getCacheDir() {
        return cacheDir;
    }

    public String getLogDir() {
        return logDir;
    }

    public static class Builder{
        private XEditEngineConfig config;
        public Builder(){
            config = new XEditEngineConfig();
        }

        public Builder setCacheDir(String cacheDir){
            config.cacheDir = cacheDir;
            return this;
        }

        public Builder setLogDir(String logDir){
            config.logDir = logDir;
            return this;
        }

        /**
         * Returns the builder's single instance, so setters called after build still change the
         * returned config; directories that were never set stay null.
         */
        public XEditEngineConfig build(){
            return config;
        }
    }
}
