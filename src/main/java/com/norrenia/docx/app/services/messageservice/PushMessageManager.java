/*
 * Fans incoming push messages out to registered listeners through one lazily created instance.
 * Listeners are kept in registration order without duplicates, and onNoticeReceive calls each of
 * them on the calling thread.
 */
package com.norrenia.docx.app.services.messageservice;

import java.util.ArrayList;
import java.util.List;

public class PushMessageManager {

    private List<OnPushListener> onPushListeners = new ArrayList<>();

    private PushMessageManager() {

    }

    public void addOnPushListener(OnPushListener onPushListener) {
        if (!onPushListeners.contains(onPushListener))
            this.onPushListeners.add(onPushListener);
    }

    public void removeOnPushListener(OnPushListener onPushListener) {
        this.onPushListeners.remove(onPushListener);
    }

    public void clear() {
        onPushListeners.clear();
    }

    /**
     * A listener must not add or remove listeners while it is being called, since changing the
     * ArrayList during the for-each throws ConcurrentModificationException.
     */
    public void onNoticeReceive(Message notice) {
        for (OnPushListener onPushListener : onPushListeners) {
            onPushListener.onMessageReceive(notice);
        }
    }


    public interface OnPushListener {

        void onMessageReceive(Message notice);


    }


    /**
     * volatile makes the double-checked creation in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile  PushMessageManager pushMessageManager;

    public static PushMessageManager getInstance() {
        if (pushMessageManager == null) {
            synchronized (PushMessageManager.class) {
                if (pushMessageManager == null) {
                    pushMessageManager = new PushMessageManager();
                }
            }
        }

        return pushMessageManager;
    }
}
