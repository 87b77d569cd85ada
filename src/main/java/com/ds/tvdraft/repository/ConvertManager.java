/*
 * Keeps one lazily created, process-wide holder for a single observer of string-keyed maps, so one
 * caller can register it with the setter and another can fetch it later. release clears only that
 * observer, not the instance.
 */
package com.ds.tvdraft.repository;

import com.ds.core.http.CoreComObserver;

import java.util.HashMap;

public class ConvertManager {
    private volatile static ConvertManager manager;

    private CoreComObserver<HashMap<String, Object>> coreComObserver;

    public CoreComObserver<HashMap<String, Object>> getCoreComObserver() {
        return coreComObserver;
    }

    public void setCoreComObserver(CoreComObserver<HashMap<String, Object>> coreComObserver) {
        this.coreComObserver = coreComObserver;
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked first check skip
     * synchronization once the instance exists, and the second check inside the lock stops two
     * racing threads from each creating one.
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

    private ConvertManager() {
    }

    /**
     * After this call, getCoreComObserver returns null until the setter is called again.
     */
    public void release() {
        coreComObserver = null;
    }

}
