/*
 * Contract of the timeline view. Each track, keyed by type and index, holds a list of clip and gap
 * items; actions replace it with updateData or edit it in place and then call updateUI. The view
 * also exposes the playhead time, selection, scrolling and listener registration, plus the shared
 * track and frame sizes.
 */
package com.ds.xedit.api;

import com.ds.xedit.R;
import com.ds.xedit.entity.XEditClipSource;
import com.ds.xedit.ui.adapter.XEditTrackAdapter;
import com.ds.xedit.utils.XEditProtocolManager;

import java.util.List;

public interface XEditITimeLineUI {

    /**
     * These sizes are read from the application's resources when the interface is first
     * initialized. The protocol manager must therefore already provide the application by then,
     * and each float dimension is truncated to int.
     */
    int TIMELINE_VIDEO_TRACK_HEIGHT = (int) XEditProtocolManager.getInstance().getProtocol().getApplication().getResources().getDimension(R.dimen.timeline_video_track_height);
    int TIMELINE_SUBTITLE_TRACK_HEIGHT = (int) XEditProtocolManager.getInstance().getProtocol().getApplication().getResources().getDimension(R.dimen.timeline_cg_track_height);
    int TIMELINE_PER_FRAME_WIDTH = (int) XEditProtocolManager.getInstance().getProtocol().getApplication().getResources().getDimension(R.dimen.timeline_per_frame_width);

    /**
     * The last flag controls whether the view redraws at once; the split action passes false.
     */
    void updateData(XEditIEngine.TrackType trackType, int trackIndex, List<XEditIClipItem> itemList, boolean updateUI);

    /**
     * The returned list is edited directly by callers, as the split action does when it clears a
     * track and then calls updateUI.
     */
    List<XEditIClipItem> getTimeLineItemList(XEditIEngine.TrackType trackType, int trackIndex);

    void addTimeLineEventListener(XEditIClipEventListener listener);

    void removeTimeLineEventListener(XEditIClipEventListener listener);

    XEditClipSource getTimeLineAVTracksFirstClipSource();

    /**
     * The split action casts the selected item to XEditClipSource, so selecting a gap makes its
     * constructor's cast fail.
     */
    XEditIClipItem getSelectedItem();

    void cancelCurrentSelected();

    void setCurrentTimeViewsHidden(boolean hidden);

    void updateUI(XEditIEngine.TrackType trackType, int trackIndex);

    long getTimeLineValidTime(XEditIEngine.TrackType trackType, int trackIndex, long timeLineTime);

    void scrollToTimelineEnd();

    void scrollToTimelineBegin();

    void scrollToSelectedItemEnd();

    void scrollToSelectedItemBegin();

    void scrollToTimeLineTime(long timeLineTime);

    /**
     * Playhead time on the timeline, which the split action compares against a clip's offset to
     * find the split point.
     */
    long getLineTime();

    XEditTrackAdapter getItemHoldAdapter(XEditIClipItem item);

    void updateTimeLineTotalTime();

    void updateCurrentLineTimeFrame();
}
