/*
 * An undoable action that inserts one or more media files into track 0 of a chosen track type at a
 * requested time. Call setAddParams before onDo. The engine reports which paths failed; those
 * indexes are kept for getFailureIndexes, and the timeline row is rebuilt from the engine's clip
 * list, with gap items between clips. Undo and redo go through the engine manager's history, then
 * rebuild the same row.
 */
package com.ds.xedit.action;

import android.content.Context;

import com.ds.xedit.api.XEditIClipItem;
import com.ds.xedit.api.XEditIEngine;
import com.ds.xedit.api.XEditITimeLineUI;
import com.ds.xedit.entity.XEditBaseAction;
import com.ds.xedit.entity.XEditBaseMainCallBack;
import com.ds.xedit.entity.XEditClipSource;
import com.ds.xedit.entity.XEditEmptySource;
import com.ds.xedit.utils.XEditEngineManager;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：添加Clip的Action
 *
 */
public class XEditAddClipAction extends XEditBaseAction {
    private XEditIEngine.TrackType trackType;
    private List<String> mediaPaths;
    private int trackIndex;
    private long startTimeOnTrack;
    /**
     * Positions in mediaPaths that the engine could not add. The list starts empty and is replaced
     * by the engine's list in each onDo callback.
     */
    private List<Integer> failureIndexes;

    public XEditAddClipAction(Context context, XEditITimeLineUI timeLineUI, XEditEngineManager engineProjectManager) {
        super(context, timeLineUI, engineProjectManager);
        this.failureIndexes = new ArrayList<>();
    }

    public void setAddParams(XEditIEngine.TrackType trackType, List<String> mediaPaths, long startTimeOnTrack) {
        this.trackType = trackType;
        this.mediaPaths = mediaPaths;
        this.startTimeOnTrack = startTimeOnTrack;
        // The track index is set back to 0 every time parameters are set.
        this.trackIndex = 0;
    }

    /**
     * Returns the held list itself. It reflects a result only after onDo's callback has run.
     */
    public List<Integer> getFailureIndexes() {
        return failureIndexes;
    }

    /**
     * Same rebuild as in the CG action: each clip is preceded by a gap that starts where the
     * previous clip ends. For example, a first clip at offset 40 gets a gap of length 40 starting
     * at 0.
     */
    private void onUpdateUI(Consumer<Boolean> callback) {
        List<XEditClipSource> clipSources = engineProjectManager.getTrackSources(trackType, trackIndex);
        List<XEditIClipItem> clipItemList = new ArrayList<>();
        for (int i = 0; i < clipSources.size(); i++) {
            XEditClipSource currentClipSource = clipSources.get(i);
            XEditEmptySource emptySource;
            if (i == 0) {
                emptySource = new XEditEmptySource(0, currentClipSource.getOffsetInTrack());
            } else {
                XEditIClipItem previousClipItem = clipItemList.get(clipItemList.size() - 1);
                emptySource = new XEditEmptySource(previousClipItem.getOffsetInTrack() + previousClipItem.getDuration(), currentClipSource.getOffsetInTrack() - previousClipItem.getOffsetInTrack() - previousClipItem.getDuration());
            }

            clipItemList.add(emptySource);
            clipItemList.add(currentClipSource);
        }

        if (clipItemList.size() > 0) {
            timeLineUI.updateData(trackType, trackIndex, clipItemList, false);
        } else {
            timeLineUI.getTimeLineItemList(trackType, trackIndex).clear();
            timeLineUI.updateUI(trackType, trackIndex);
        }

        resultCall(callback, true);
    }

    @Override
    public void onDo(Consumer<Boolean> callback) {
        // This handler has no try/catch, so an exception thrown here reaches the caller instead of
        // becoming a false result.
        long offsetInTimeLine = timeLineUI.getTimeLineValidTime(trackType, trackIndex, startTimeOnTrack);
        engineProjectManager.addSourcesInTimeLineTime(mediaPaths, trackType, trackIndex, offsetInTimeLine, new XEditBaseMainCallBack<List<Integer>>(callback) {
            @Override
            public void onCallBack(List<Integer> failureIndexes) {
                Consumer<Boolean> callback = (Consumer<Boolean>) params[0];
                // A non-null list, even an empty one, counts as success and triggers the rebuild.
                // Only null reports false.
                if (failureIndexes != null) {
                    XEditAddClipAction.this.failureIndexes = failureIndexes;
                    XEditAddClipAction.this.onUpdateUI(callback);
                } else {
                    XEditAddClipAction.this.resultCall(callback, false);
                }
            }
        });
    }

    @Override
    public void onUndo(Consumer<Boolean> callback) {
        try {
            // Undo does not look at failureIndexes; it reverts whatever the engine recorded for
            // this add.
            engineProjectManager.unDo(new XEditBaseMainCallBack<Boolean>(callback) {
                @Override
                public void onCallBack(Boolean isSuccess) {
                    Consumer<Boolean> callback = (Consumer<Boolean>) params[0];

                    if (isSuccess) {
                        XEditAddClipAction.this.onUpdateUI(callback);
                    } else {
                        XEditAddClipAction.this.resultCall(callback, false);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            resultCall(callback, false);
        }
    }

    @Override
    public void onRedo(Consumer<Boolean> callback) {
        try {
            engineProjectManager.reDo(new XEditBaseMainCallBack<Boolean>(callback) {
                @Override
                public void onCallBack(Boolean isSuccess) {
                    Consumer<Boolean> callback = (Consumer<Boolean>) params[0];

                    if (isSuccess) {
                        XEditAddClipAction.this.onUpdateUI(callback);
                    } else {
                        XEditAddClipAction.this.resultCall(callback, false);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            resultCall(callback, false);
        }
    }
}
