/*
 * Engine observer, registered with addEngineObserver, told of playhead position changes, playback
 * and export status, and tracks being created or removed.
 */
package com.ds.xedit.api;

import com.ds.xedit.entity.XEditTrack;

public interface XEditITimeLineObserver {

    enum PlayStatus{
        None,
        Playing,
        Pause,
        PlayEnd,
        DropFrame,
        PlayFailed,
        Error,

        Generating,
        GenerateFinish,
        GenerateFailed,
    }

    void onPositionDidChanged(long position);

    void onPlayStatusChanged(PlayStatus playStatus);

    void onTrackCreated(XEditTrack track);

    void onTrackRemoved(XEditTrack track);
}
