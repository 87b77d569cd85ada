/*
 * The director sub-app's own event bus (login, logout and token-failure Intents): core's RxBus
 * with a separate instance, so the sub-app's events stay apart from the main app's.
 */
package com.ds.anyicore.utils;

public class RxBus extends com.ds.core.utils.RxBus {
    private static volatile RxBus instance;

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }
}
