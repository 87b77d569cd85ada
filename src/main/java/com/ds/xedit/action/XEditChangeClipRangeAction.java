/*
 * Changes the selected clip's range inside its media: either where it starts within the media or
 * how long it runs. The engine manager applies the change, and the timeline track is then rebuilt
 * or refreshed. The constructor records the selected clip with its track type and index, and one
 * of the two setters picks the edit that onDo performs. When a request fails, onUICancelDo redraws
 * the whole track from the engine's current source list. Undo and redo replay through the engine's
 * history and then redraw with that same method.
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
 * 改变源 在 素材内部的偏移 和 裁剪 处理Action
 */
public class XEditChangeClipRangeAction extends XEditBaseAction {
    /**
     * Null when the selected item could not be read as a clip source; onDo then reports false
     * without calling the engine.
     */
    private XEditClipSource changeClipSource;
    /**
     * -1 marks "not set". If both values are set, onDo applies only the left offset, because it is
     * checked first.
     */
    private long toSetLeft = -1;
    private long toDuration = -1;
    private int trackIndex;
    private XEditIEngine.TrackType trackType;
    /**
     * If the selected item cannot be cast, changeClipSource stays null. If reading its track fails
     * after the cast, the clip is kept but the track type and index keep their defaults.
     */
    public XEditChangeClipRangeAction(Context mContext, XEditITimeLineUI timeLineUI,
                                      XEditEngineManager mEngineProjectManager) {
        super(mContext, timeLineUI, mEngineProjectManager);
        try {
            this.changeClipSource = (XEditClipSource) timeLineUI.getSelectedItem();
            this.trackType = XEditEnumConvertor.getTrackType(changeClipSource.getTrack().getTrackType());
            this.trackIndex = changeClipSource.getTrackIndex();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setLeftTimeOfMedia(long toSetLeft) {
        this.toSetLeft = toSetLeft;
    }

    public void setMediaDuration(long toDuration) {
        this.toDuration = toDuration;
    }

    @Override
    public void onDo(Consumer<Boolean> consumer) {
        try {
            if (changeClipSource != null) {
                // If neither setter was called, neither branch runs: no engine call is made and
                // the consumer is never invoked.
                if (toSetLeft != -1) {
                    engineProjectManager.changeSourceOffsetInMedia(changeClipSource, toSetLeft, new XEditBaseMainCallBack<Boolean>(consumer) {
                        @Override
                        public void onCallBack(Boolean result) {
                            // The consumer handed to the callback's constructor is read back from
                            // params[0], and it is the one that receives the result.
                            Consumer<Boolean> consumer = (Consumer<Boolean>) params[0];
                            if (result) {
                                timeLineUI.updateTimeLineTotalTime();
                                // A change of start offset moves the clip's left edge, so the view
                                // scrolls to the item's beginning; the duration branch scrolls to
                                // its end instead.
                                timeLineUI.scrollToSelectedItemBegin();
                                resultCall(consumer, true);
                            } else {
                                // Passes a null consumer so the redraw reports nothing, and the
                                // single false result comes from the next line.
                                onUICancelDo(null);
                                resultCall(consumer, false);
                            }
                        }
                    });
                } else if (toDuration != -1) {
                    engineProjectManager.changeSourceDuration(changeClipSource, toDuration, new XEditBaseMainCallBack<Boolean>(consumer) {
                        @Override
                        public void onCallBack(Boolean result) {
                            Consumer<Boolean> consumer = (Consumer<Boolean>) params[0];
                            if (result) {
                                timeLineUI.updateTimeLineTotalTime();
                                timeLineUI.scrollToSelectedItemEnd();
                                resultCall(consumer, true);
                            } else {
                                onUICancelDo(null);
                                resultCall(consumer, false);
                            }
                        }
                    });
                }
            } else {
                onUICancelDo(null);
                resultCall(consumer, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            onUICancelDo(null);
            resultCall(consumer, false);
        }
    }

    /**
     * Rebuilds the track as alternating gap and clip items, with each gap spanning from the
     * previous clip's end to the next clip's start. Example: clips at offset 100 with duration 50
     * and at offset 200 with duration 30 give gap(0,100), clip, gap(150,50), clip. A clip at
     * offset 0 gets a zero-length leading gap. A clip that starts before the previous one ends
     * gets a negative gap duration.
     */
    public void onUICancelDo(Consumer<Boolean> consumer) {
        List<XEditClipSource> list = engineProjectManager.getTrackSources(trackType, trackIndex);
        List<XEditIClipItem> iClipItems = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            XEditClipSource clipSource = list.get(i);
            XEditIClipItem clipItem;
            if (i == 0) {
                clipItem = new XEditEmptySource(0, clipSource.getOffsetInTrack());
            } else {
                // The last entry added is always the previous clip, not a gap, because each pass
                // appends the gap and then the clip.
                XEditIClipItem lastItem = iClipItems.get(iClipItems.size() - 1);
                clipItem = new XEditEmptySource(lastItem.getOffsetInTrack() + lastItem.getDuration(),
                        clipSource.getOffsetInTrack() - lastItem.getOffsetInTrack() - lastItem.getDuration());
            }
            iClipItems.add(clipItem);
            iClipItems.add(clipSource);
        }
        // A track with no sources cannot go through updateData, so its item list is cleared and
        // the track redrawn directly.
        if (iClipItems.size() > 0) {
            timeLineUI.updateData(this.trackType, trackIndex, iClipItems, false);
        } else {
            timeLineUI.getTimeLineItemList(this.trackType, trackIndex).clear();
            timeLineUI.updateUI(this.trackType, trackIndex);
        }
        // A null consumer means the caller reports the result itself, as the failure paths of onDo
        // do.
        if (consumer != null) {
            resultCall(consumer, true);
        }
    }

    @Override
    public void onUndo(Consumer<Boolean> consumer) {
        try {
            // A successful engine undo is followed by a track redraw that also reports true; a
            // failed undo reports false and leaves the display as it is.
            engineProjectManager.unDo(new XEditBaseMainCallBack<Boolean>(consumer) {
                @Override
                public void onCallBack(Boolean result) {
                    Consumer<Boolean> consumer = (Consumer<Boolean>) params[0];
                    if (result) {
                        onUICancelDo(consumer);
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
                        onUICancelDo(consumer);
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
