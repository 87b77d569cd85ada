/*
 * Feature switches that depend on the app service's version (see AppVersionControl).
 */
package com.ds.core.version;

public class AppVerisonCheckManager {
    /**
     * The first app service version with user-configurable home news (the home config API used by
     * HomePresenter's "new" path and HomeSettingFragment).
     */
    private static final String CUSTOM_HOME_NEWS_VERSION = "3.0.0";

    public static boolean canCustomHomeNews() {
        return AppVersionControl.getInstance().compareVersion(CUSTOM_HOME_NEWS_VERSION);
    }
}
