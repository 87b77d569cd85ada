/*
 * Process-wide slot for one CoreComObserver over a string-keyed map, reached through a lazily
 * created singleton. One caller stores the observer with setCoreComObserver and another reads it
 * back with getCoreComObserver. After release(), or before anything is set, the getter returns
 * null, so readers must check for null.
 */
package com.ds.core.manager;

import com.ds.core.http.CoreComObserver;

import java.util.HashMap;

public class ConvertManager {

    private static volatile ConvertManager manager = null;

    private CoreComObserver<HashMap<String, Object>> coreComObserver;

    private ConvertManager() {

    }

    /**
     * Double-checked locking with a volatile field, so only one instance is ever created even when
     * threads race here.
     */
    public static ConvertManager getInstance() {
        if (manager == null) {
            synchronized (ConvertManager.class) {
                if (manager == null) {
                    manager = new ConvertManager();
                }
            }
        }
        return manager;
    }

    public CoreComObserver<HashMap<String, Object>> getCoreComObserver() {
        return coreComObserver;
    }

    public void setCoreComObserver(CoreComObserver<HashMap<String, Object>> coreComObserver) {
        this.coreComObserver = coreComObserver;
    }

    public void release() {
        coreComObserver = null;
    }
}
