/*
 * Stand-in for the Kuaishou (Kwai) open SDK (a share service and app that are not rebuilt here):
 * the auth module. init keeps the application and does nothing else.
 */
package com.kwai.auth;

import android.app.Application;

public class KwaiAuthAPI {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }
}
