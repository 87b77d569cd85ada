/*
 * Duplicates the selected clip through the engine manager and redraws its track. The constructor
 * records the selected clip and its track type and index, and onDo asks copySource for the
 * duplicate. A non-null returned copy counts as success. Undo and redo use the engine's history
 * and, on success, rebuild the same track through onUIDo, which also reports true. The track is
 * the one recorded at construction, so the redraw always covers the original clip's track.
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
 * 复制视频源的处理Action
 */
public class XEditCopyClipAction extends XEditBaseAction {
    private XEditClipSource changeClipSource;
    private int trackIndex;
    private XEditIEngine.TrackType trackType;
    /**
     * If the selected item is not a clip source, changeClipSource stays null and onDo reports
     * false without touching the engine.
     */
    public XEditCopyClipAction(Context mContext, XEditITimeLineUI timeLineUI,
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

    /**
     * Reads the track's sources back from the engine and interleaves gap items with clips.
     * Example: after copying a clip at offset 0 with duration 40 so that a second clip sits at
     * offset 40, the result is gap(0,0), clip, gap(40,0), clip. It always finishes by reporting
     * true to the consumer.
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
                // The previous entry is always a clip, because the gap and then the clip are
                // appended on each pass.
                XEditIClipItem lastItem = iClipItems.get(iClipItems.size() - 1);
                clipItem = new XEditEmptySource(lastItem.getOffsetInTrack() + lastItem.getDuration(),
                        clipSource.getOffsetInTrack() - lastItem.getOffsetInTrack() - lastItem.getDuration());
            }
            iClipItems.add(clipItem);
            iClipItems.add(clipSource);
        }
        // An empty source list would give updateData nothing to show, so the track's item list is
        // cleared and redrawn instead.
        if (iClipItems.size() > 0) {
            timeLineUI.updateData(this.trackType, trackIndex, iClipItems, false);
        } else {
            timeLineUI.getTimeLineItemList(this.trackType, trackIndex).clear();
            timeLineUI.updateUI(this.trackType, trackIndex);
        }
        resultCall(consumer, true);
    }
    @Override
    public void onDo(Consumer<Boolean> consumer) {
        try {
            if (changeClipSource != null) {
                // This callback is typed with the clip source the engine returns, not a Boolean.
                // The consumer travels inside it as params[0].
                engineProjectManager.copySource(changeClipSource, new XEditBaseMainCallBack<XEditClipSource>(consumer) {
                            @Override
                            public void onCallBack(XEditClipSource clipSource) {
                                Consumer<Boolean> consumer = (Consumer<Boolean>) params[0];
                                // A null copy is taken as failure: the track is not redrawn and
                                // false is reported.
                                if (clipSource != null) {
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
            // The engine undo removes the copy; on success the track is rebuilt from the engine's
            // list, which no longer holds it.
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
            // Redo restores the copy in the engine; the rebuilt track then shows it again in
            // whatever position the engine reports.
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
