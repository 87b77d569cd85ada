/*
 * An undoable action that puts a static CG clip on the first CG track. setAddParams must be called
 * before onDo: it stores the source size, render path, text and image areas, filters, placement
 * and requested start, and sets the track index to 0. onDo moves the start to a valid timeline
 * time, asks the engine manager to add the clip and, on success, rebuilds the track's timeline
 * items. onUndo and onRedo go through the engine's undo and redo, then rebuild the same way, and
 * every outcome is reported through resultCall.
 */
package com.ds.xedit.action;

import android.content.Context;
import android.graphics.Point;
import android.util.Size;

import com.ds.xedit.api.XEditIClipItem;
import com.ds.xedit.api.XEditIEngine;
import com.ds.xedit.api.XEditITimeLineUI;
import com.ds.xedit.entity.XEditBaseAction;
import com.ds.xedit.entity.XEditBaseMainCallBack;
import com.ds.xedit.entity.XEditClipSource;
import com.ds.xedit.entity.XEditEmptySource;
import com.ds.xedit.jni.CImageElement;
import com.ds.xedit.jni.CTextElement;
import com.ds.xedit.jni.IFilter;
import com.ds.xedit.utils.XEditEngineManager;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：添加CG片源的Action
 *
 */
public class XEditAddCGClipAction extends XEditBaseAction {
    private Size mediaInfoSize;//CG素材的原始宽和高
    private String renderPath;
    private int trackIndex;
    private List<CTextElement> textAreas;
    private List<CImageElement> imageAreas;
    private List<IFilter> filters;
    private Point displayPoint;//CG素材左上角在视频画面中的位置
    private Size displaySize;//CG素材显示在视频画面中的大小
    /**
     * Requested start on the track. onDo passes it through getTimeLineValidTime before the engine
     * sees it.
     */
    private long startTime;

    /**
     * Fixed to the CG track type. Together with trackIndex, it selects which timeline row updateUI
     * rebuilds.
     */
    private XEditIEngine.TrackType trackType = XEditIEngine.TrackType.CG;

    public XEditAddCGClipAction(Context context, XEditITimeLineUI timeLineUI, XEditEngineManager engineProjectManager) {
        super(context, timeLineUI, engineProjectManager);
    }

    public void setAddParams(Size mediaInfoSize, String renderPath, List<CTextElement> textAreas, List<CImageElement> imageAreas, List<IFilter> filters, Point displayPoint, Size displaySize, long startTime) {
        this.mediaInfoSize = mediaInfoSize;
        this.renderPath = renderPath;
        this.textAreas = textAreas;
        this.imageAreas = imageAreas;
        this.filters = filters;
        this.displayPoint = displayPoint;
        this.displaySize = displaySize;
        this.startTime = startTime;

        // Always targets the first track of the CG type, overwriting any earlier index.
        this.trackIndex = 0;
    }

    /**
     * Rebuilds the timeline row from the engine's current clip list and puts a gap item before
     * each clip. Example: clips at offset 100 (duration 50) and offset 300 give a gap from 0 of
     * length 100, the first clip, a gap from 150 of length 150, then the second clip. It reports
     * true even when the track ends up empty.
     */
    private void updateUI(Consumer<Boolean> callback) {
        List<XEditClipSource> clipSources = engineProjectManager.getTrackSources(trackType, trackIndex);
        List<XEditIClipItem> clipItemList = new ArrayList<>();
        for (int i = 0; i < clipSources.size(); i++) {
            XEditClipSource currentClipSource = clipSources.get(i);
            XEditEmptySource emptySource;
            if (i == 0) {
                emptySource = new XEditEmptySource(0, currentClipSource.getOffsetInTrack());
            } else {
                // Gap and clip are appended in pairs, so the last item is always the previous
                // clip. Its end marks where the next gap starts.
                XEditIClipItem previousClipItem = clipItemList.get(clipItemList.size() - 1);
                emptySource = new XEditEmptySource(previousClipItem.getOffsetInTrack() + previousClipItem.getDuration(), currentClipSource.getOffsetInTrack() - previousClipItem.getOffsetInTrack() - previousClipItem.getDuration());
            }

            clipItemList.add(emptySource);
            clipItemList.add(currentClipSource);
        }

        if (clipItemList.size() > 0) {
            timeLineUI.updateData(trackType, trackIndex, clipItemList, false);
        } else {
            // An empty engine track must also empty the UI list; otherwise clips removed by undo
            // would stay drawn.
            timeLineUI.getTimeLineItemList(trackType, trackIndex).clear();
            timeLineUI.updateUI(trackType, trackIndex);
        }

        resultCall(callback, true);
    }

    @Override
    public void onDo(Consumer<Boolean> callback) {
        try {
            // Converts the requested start into a time that the timeline accepts on this track.
            long offsetInTimeLine = timeLineUI.getTimeLineValidTime(trackType, trackIndex, startTime);
            engineProjectManager.addStaticCGSourceInTimeLine(mediaInfoSize, renderPath, textAreas, imageAreas, filters, displayPoint, displaySize, offsetInTimeLine, new XEditBaseMainCallBack<XEditClipSource>(callback) {
                @Override
                public void onCallBack(XEditClipSource clipSource) {
                    // The outer callback was handed to the anonymous callback's constructor and is
                    // read back from params[0].
                    Consumer<Boolean> callback = (Consumer<Boolean>) params[0];

                    // A null clip source means the engine did not add the clip, so the row is not
                    // rebuilt and false is reported.
                    if (clipSource != null) {
                        XEditAddCGClipAction.this.updateUI(callback);
                    } else {
                        XEditAddCGClipAction.this.resultCall(callback, false);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Exceptions thrown while starting the add are turned into a false result instead of
            // propagating.
            resultCall(callback, false);
        }
    }

    @Override
    public void onUndo(Consumer<Boolean> callback) {
        try {
            // Undo relies on the engine's own history. The action keeps no record of the added
            // clip and only redraws the track afterwards.
            engineProjectManager.unDo(new XEditBaseMainCallBack<Boolean>(callback) {
                @Override
                public void onCallBack(Boolean isSuccess) {
                    Consumer<Boolean> callback = (Consumer<Boolean>) params[0];

                    if (isSuccess) {
                        XEditAddCGClipAction.this.updateUI(callback);
                    } else {
                        XEditAddCGClipAction.this.resultCall(callback, false);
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
                        XEditAddCGClipAction.this.updateUI(callback);
                    } else {
                        XEditAddCGClipAction.this.resultCall(callback, false);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            resultCall(callback, false);
        }
    }
}
