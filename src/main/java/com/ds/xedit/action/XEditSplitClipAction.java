/*
 * Splits the timeline's selected clip at the playhead and keeps that track's view in step with the
 * engine. The constructor reads the selected clip, its track type and its index once. onDo, onUndo
 * and onRedo each hand a callback to the engine manager, and on success the callback calls
 * updateUI, which rebuilds the track's item list from the engine's current sources. Outcomes reach
 * the caller's consumer through resultCall, with false on rejection, failure or exception.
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

public class XEditSplitClipAction extends XEditBaseAction {

    /**
     * Selected item cast to a clip source. If reading the selection throws, the constructor's
     * catch leaves it null and onDo reports false.
     */
    private XEditClipSource changeClipSource;
    /**
     * Track type and index are fixed at construction, so undo and redo reload the same track the
     * split was made on.
     */
    private XEditIEngine.TrackType trackType;
    private int trackIndex;

    public XEditSplitClipAction(Context context, XEditITimeLineUI timeLineUI, XEditEngineManager engineProjectManager) {
        super(context, timeLineUI, engineProjectManager);
        try {
            changeClipSource = (XEditClipSource) timeLineUI.getSelectedItem();
            trackType = XEditEnumConvertor.getTrackType(changeClipSource.getTrack().getTrackType());
            trackIndex = changeClipSource.getTrackIndex();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Rebuilds the track's items by putting a gap item before each clip. For clips at offset 100
     * (duration 50) and offset 200 (duration 30) this gives gap(0,100), clip, gap(150,50), clip.
     * Clips that touch get a zero-length gap.
     */
    private void updateUI(Consumer<Boolean> resultCallBack){
        List<XEditClipSource> sourceList = engineProjectManager.getTrackSources(trackType, trackIndex);

        List<XEditIClipItem> dataList = new ArrayList<>();
        for (int i = 0; i < sourceList.size(); i++) {
            XEditClipSource source = sourceList.get(i);
            XEditEmptySource emptySource;
            if (i == 0) {
                emptySource = new XEditEmptySource(0, source.getOffsetInTrack());
            } else {
                // The previous item is always the clip added in the last pass, because each pass
                // adds a gap and then a clip.
                XEditIClipItem preItem = dataList.get(dataList.size() - 1);
                emptySource = new XEditEmptySource(preItem.getOffsetInTrack() + preItem.getDuration(), source.getOffsetInTrack() - preItem.getOffsetInTrack() - preItem.getDuration());
            }
            dataList.add(emptySource);
            dataList.add(source);
        }
        // With no sources, the UI's own list is cleared and redrawn instead of being given an
        // empty list.
        if(dataList.size() > 0){
            timeLineUI.updateData(trackType, trackIndex, dataList, false);
        }else {
            timeLineUI.getTimeLineItemList(trackType, trackIndex).clear();
            timeLineUI.updateUI(trackType, trackIndex);
        }

        // Reports success however many sources were found.
        resultCall(resultCallBack, true);
    }

    @Override
    public void onDo(Consumer<Boolean> resultCallBack) {
        try {
            if (changeClipSource != null) {
                // Position of the playhead inside the clip, plus one. For offset 100 and line time
                // 149 this gives 50; with duration 50 that equals the duration and is rejected, as
                // is line time 99, which gives 0. Splits exactly on a clip's edges are refused.
                long time = timeLineUI.getLineTime() - changeClipSource.getOffsetInTrack() + 1;
                if(time ==0 || time == changeClipSource.getDuration()){
                    resultCall(resultCallBack, false);
                }else {
                    // The caller's consumer goes into the callback and is read back as params[0].
                    // A null or empty result array counts as failure; anything else reloads the
                    // track.
                    XEditBaseMainCallBack<XEditClipSource[]> callBack = new XEditBaseMainCallBack<XEditClipSource[]>(resultCallBack) {
                        @Override
                        public void onCallBack(XEditClipSource[] sources) {
                            Consumer consumer = (Consumer) params[0];
                            if (sources == null || sources.length == 0) {
                                resultCall(consumer, false);
                            } else {
                                updateUI(consumer);
                            }
                        }
                    };
                    engineProjectManager.splitSource(changeClipSource, time, callBack);
                }
            } else {
                resultCall(resultCallBack, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            resultCall(resultCallBack, false);
        }
    }

    @Override
    public void onUndo(Consumer<Boolean> resultCallBack) {
        try {
            // If undo reports false the view is left as it is. Otherwise the track is rebuilt from
            // the engine's sources.
            XEditBaseMainCallBack<Boolean> callBack = new XEditBaseMainCallBack<Boolean>(resultCallBack) {
                @Override
                public void onCallBack(Boolean v) {
                    Consumer consumer = (Consumer) params[0];
                    if (!v) {
                        resultCall(consumer, false);
                    } else {
                        updateUI(consumer);
                    }
                }
            };
            engineProjectManager.unDo(callBack);
        } catch (Exception e) {
            e.printStackTrace();
            resultCall(resultCallBack, false);
        }
    }

    @Override
    public void onRedo(Consumer<Boolean> resultCallBack) {
        try {
            // Mirrors onUndo: a false result reports failure, and true reloads the stored track.
            XEditBaseMainCallBack<Boolean> callBack = new XEditBaseMainCallBack<Boolean>(resultCallBack) {
                @Override
                public void onCallBack(Boolean v) {
                    Consumer consumer = (Consumer) params[0];
                    if (!v) {
                        resultCall(consumer, false);
                    } else {
                        updateUI(consumer);
                    }
                }
            };
            engineProjectManager.reDo(callBack);
        } catch (Exception e) {
            e.printStackTrace();
            resultCall(resultCallBack, false);
        }
    }
}
