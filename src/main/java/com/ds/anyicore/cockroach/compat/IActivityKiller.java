/*
 * Four handlers, each given an android.os.Message, for finishing activities at launch, resume,
 * pause or stop.
 */
package com.ds.anyicore.cockroach.compat;

import android.os.Message;

public interface IActivityKiller {
    void finishLaunchActivity(Message message);
    void finishResumeActivity(Message message);
    void finishPauseActivity(Message message);
    void finishStopActivity(Message message);
}
