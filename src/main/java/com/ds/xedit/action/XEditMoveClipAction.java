/*
 * Moves a clip along its track. setMovedVideoSource stores the clip, its target start (current
 * offset plus a delta) and its track. onDo passes that target to the engine's
 * setMediaSourceStartTimeOnTrack. Whatever the engine replies, updateUI redraws the track from the
 * engine's source list, so a rejected move snaps back to the engine's positions. Undo and redo use
 * the engine's history and redraw the same track on success, with updateUI reporting the result.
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
import com.ds.xedit.utils.XEditEnumConvertor;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 移动视频源的处理Action
 */
public class XEditMoveClipAction extends XEditBaseAction {
    private XEditClipSource changeClipSource;
    /**
     * An absolute target offset on the track, worked out from the clip's offset at the time the
     * setter ran.
     */
    private long toOffsetInTrack;
    private int trackIndex;
    private XEditIEngine.TrackType trackType;
    public XEditMoveClipAction(Context mContext, XEditITimeLineUI timeLineUI, XEditEngineManager mEngineProjectManager) {
        super(mContext, timeLineUI, mEngineProjectManager);
    }

    /**
     * Must be called before onDo; otherwise changeClipSource is null and onDo only redraws and
     * reports false. The argument is a delta, not a position: a clip at 1000 with a delta of -250
     * gets a target of 750.
     */
    public void setMovedVideoSource(XEditClipSource changeClipSource, int toOffsetInTrack) {
        try {
            this.changeClipSource = changeClipSource;
            this.toOffsetInTrack = changeClipSource.getOffsetInTrack() + toOffsetInTrack;
            this.trackType = XEditEnumConvertor.getTrackType(changeClipSource.getTrack().getTrackType());
            this.trackIndex = changeClipSource.getTrackIndex();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Interleaves gaps and clips from the engine's current sources. Example: clips at 0 (duration
     * 30) and at 80 (duration 20) give gap(0,0), clip, gap(30,50), clip. A null consumer skips the
     * result so the caller can report one itself.
     */
    private void updateUI(Consumer<Boolean> consumer) {
        List<XEditClipSource> list = engineProjectManager.getTrackSources(this.trackType, trackIndex);
        List<XEditIClipItem> iClipItems = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            XEditClipSource clipSource = list.get(i);
            XEditIClipItem clipItem;
            if (i == 0) {
                clipItem = new XEditEmptySource(0, clipSource.getOffsetInTrack());
            } else {
                XEditIClipItem lastItem = iClipItems.get(iClipItems.size() - 1);
                clipItem = new XEditEmptySource(lastItem.getOffsetInTrack() + lastItem.getDuration(),
                        clipSource.getOffsetInTrack() - lastItem.getOffsetInTrack() - lastItem.getDuration());
            }
            iClipItems.add(clipItem);
            iClipItems.add(clipSource);
        }
        if (iClipItems.size() > 0) {
            // updateData receives the rebuilt list, and an empty list takes the clear-and-redraw
            // branch below.
            timeLineUI.updateData(this.trackType, trackIndex,iClipItems, false);
        } else {
            timeLineUI.getTimeLineItemList(this.trackType, trackIndex).clear();
            timeLineUI.updateUI(this.trackType, trackIndex);
        }
        if (consumer != null) {
            resultCall(consumer, true);
        }
    }
    @Override
    public void onDo(Consumer<Boolean> consumer) {
        try {
            if (changeClipSource != null) {
                // The reply is an array of clip sources; any non-null array, even an empty one,
                // counts as success.
                engineProjectManager.setMediaSourceStartTimeOnTrack(changeClipSource, toOffsetInTrack,
                        new XEditBaseMainCallBack<XEditClipSource[]>(consumer) {
                            @Override
                            public void onCallBack(XEditClipSource[] clipSourceArr) {
                                Consumer<Boolean> consumer = (Consumer<Boolean>) params[0];
                                if (clipSourceArr != null) {
                                    updateUI(consumer);
                                } else {
                                    // After a rejected move the track is redrawn without
                                    // reporting, so the clip returns to its engine position; the
                                    // one false result is sent next.
                                    updateUI(null);
                                    resultCall(consumer, false);
                                }
                            }
                        });
            } else {
                // Even with no clip to move the track is redrawn, which relies on the track type
                // and index recorded by the setter.
                updateUI(null);
                resultCall(consumer, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On an exception the display is put back in line with the engine before false is
            // reported.
            updateUI(null);
            resultCall(consumer, false);
        }
    }

    @Override
    public void onUndo(Consumer<Boolean> consumer) {
        try {
            // Undoing returns the clip to its earlier offset in the engine, and updateUI then
            // redraws the track and reports true.
            engineProjectManager.unDo(new XEditBaseMainCallBack<Boolean>(consumer) {
                @Override
                public void onCallBack(Boolean result) {
                    Consumer<Boolean> consumer = (Consumer<Boolean>) params[0];
                    if (result) {
                        updateUI(consumer);
                    } else {
                        resultCall(consumer, false);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            resultCall(consumer, false);
        }
    }

    @Override
    public void onRedo(Consumer<Boolean> consumer) {
        try {
            engineProjectManager.reDo(new XEditBaseMainCallBack<Boolean>(consumer) {
                @Override
                public void onCallBack(Boolean result) {
                    Consumer<Boolean> consumer = (Consumer<Boolean>) params[0];
                    if (result) {
                        updateUI(consumer);
                    } else {
                        resultCall(consumer, false);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            resultCall(consumer, false);
        }
    }
}
