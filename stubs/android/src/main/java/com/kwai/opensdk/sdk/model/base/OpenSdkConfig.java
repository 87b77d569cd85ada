/*
 * Stand-in for the Kuaishou (Kwai) open SDK (a share service and app that are not rebuilt here):
 * the launch options, made by its Builder. The stand-in launches nothing, so they are only kept.
 */
package com.kwai.opensdk.sdk.model.base;

public class OpenSdkConfig {
    private boolean goToMarketAppNotInstall;
    private boolean goToMarketAppVersionNotSupport;
    private boolean newTaskFlag;
    private boolean clearTaskFlag;
    private boolean showDefaultLoading;

    public static class Builder {
        private final OpenSdkConfig config = new OpenSdkConfig();

        public Builder setGoToMargetAppNotInstall(boolean value) {
            config.goToMarketAppNotInstall = value;
            return this;
        }

        public Builder setGoToMargetAppVersionNotSupport(boolean value) {
            config.goToMarketAppVersionNotSupport = value;
            return this;
        }

        public Builder setSetNewTaskFlag(boolean value) {
            config.newTaskFlag = value;
            return this;
        }

        public Builder setSetClearTaskFlag(boolean value) {
            config.clearTaskFlag = value;
            return this;
        }

        public Builder setShowDefaultLoading(boolean value) {
            config.showDefaultLoading = value;
            return this;
        }

        public OpenSdkConfig build() {
            return config;
        }
    }
}
