/*
 * Deletes the selected clip through the engine manager and then rebuilds its track from the
 * engine's remaining sources. The constructor records the clip and its track type and index. onDo
 * calls deleteSource, and a true reply leads to onUIDo, which redraws the track and reports true.
 * Undo and redo run the engine's history and redraw that same track on success. Every failure or
 * exception reports false without touching the timeline.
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
 * 删除源的处理Action
 */
public class XEditDeleteClipAction extends XEditBaseAction {
    /**
     * Null when the selected item could not be cast; onDo then reports false without asking the
     * engine to delete anything.
     */
    private XEditClipSource changeClipSource;
    /**
     * Recorded before deletion, because the clip is gone from the engine afterwards and the track
     * must still be known for the redraw.
     */
    private XEditIEngine.TrackType trackType;
    private int trackIndex;
    public XEditDeleteClipAction(Context mContext, XEditITimeLineUI timeLineUI, XEditEngineManager mEngineProjectManager) {
        super(mContext, timeLineUI, mEngineProjectManager);
        try {
            this.changeClipSource = (XEditClipSource) timeLineUI.getSelectedItem();
            this.trackType = XEditEnumConvertor.getTrackType(changeClipSource.getTrack().getTrackType());
            this.trackIndex = changeClipSource.getTrackIndex();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds gap and clip pairs from the engine's remaining sources. Example: deleting the middle
     * one of clips at 0 (duration 10), 10 (duration 10) and 20 (duration 10) leaves gap(0,0),
     * clip, gap(10,10), clip, so the removed span shows as a gap.
     */
    private void onUIDo(Consumer<Boolean> consumer) {
        List<XEditClipSource> list = engineProjectManager.getTrackSources(trackType, trackIndex);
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
        // Deleting the only clip on a track leaves an empty list, so this branch clears the
        // track's items and redraws it directly.
        if (iClipItems.size() > 0) {
            timeLineUI.updateData(this.trackType, trackIndex, iClipItems, false);
        } else {
            timeLineUI.getTimeLineItemList(this.trackType, trackIndex).clear();
            timeLineUI.updateUI(this.trackType, trackIndex);
        }
        // True is reported here, after the redraw, so the consumer sees the result only once the
        // timeline matches the engine.
        resultCall(consumer, true);
    }
    @Override
    public void onDo(Consumer<Boolean> consumer) {
        try {
            if (changeClipSource != null) {
                engineProjectManager.deleteSource(changeClipSource, new XEditBaseMainCallBack<Boolean>(consumer) {
                    @Override
                    public void onCallBack(Boolean result) {
                        Consumer<Boolean> consumer = (Consumer<Boolean>) params[0];
                        if (result) {
                            onUIDo(consumer);
                        } else {
                            resultCall(consumer, false);
                        }
                    }
                });
            } else {
                resultCall(consumer, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            resultCall(consumer, false);
        }
    }

    @Override
    public void onUndo(Consumer<Boolean> consumer) {
        try {
            // Undoing the deletion brings the clip back in the engine, and the rebuild then picks
            // it up at its engine-reported offset.
            engineProjectManager.unDo(new XEditBaseMainCallBack<Boolean>(consumer) {
                @Override
                public void onCallBack(Boolean result) {
                    Consumer<Boolean> consumer = (Consumer<Boolean>) params[0];
                    if (result) {
                        onUIDo(consumer);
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
            // Redo deletes the clip again in the engine; the rebuild uses the track recorded at
            // construction.
            engineProjectManager.reDo(new XEditBaseMainCallBack<Boolean>(consumer) {
                @Override
                public void onCallBack(Boolean result) {
                    Consumer<Boolean> consumer = (Consumer<Boolean>) params[0];
                    if (result) {
                        onUIDo(consumer);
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
