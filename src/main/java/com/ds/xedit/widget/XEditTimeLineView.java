/*
 * Builds a multi-track editing timeline: a fixed vertical time line over a horizontally scrolling
 * area holds one stacked RecyclerView row per video, subtitle (CG) and audio track. The caller
 * sets the track counts, calls createTracksUI, attaches listeners, then feeds clip lists per track
 * type and index through updateData or updateUI. Scroll offsets are turned into a current frame by
 * dividing by TIMELINE_PER_FRAME_WIDTH, and frames are turned back into pixels the same way when
 * scrolling by frame. Every query about selection, ownership and end times walks the video, CG and
 * audio adapter lists in that order. Outward events go through TimeLineViewListener and the drag
 * listener.
 */
package com.ds.xedit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ds.xedit.R;
import com.ds.xedit.api.XEditIClipEventListener;
import com.ds.xedit.api.XEditIClipItem;
import com.ds.xedit.api.XEditIEngine;
import com.ds.xedit.api.XEditITimeLineUI;
import com.ds.xedit.entity.XEditClipSource;
import com.ds.xedit.entity.XEditEmptySource;
import com.ds.xedit.ui.adapter.XEditClipItemSelectedDecoration;
import com.ds.xedit.ui.adapter.XEditTrackAdapter;
import com.ds.xedit.ui.adapter.XEditTrackItemOffsetDecoration;
import com.ds.xedit.ui.adapter.XEditTrackItemTouchHelperCallback;
import com.ds.xedit.utils.PixelUtil;
import com.ds.xedit.utils.StringUtil;
import com.ds.xedit.utils.XEditLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the timeline UI for the engine interface and also listens to layout changes of its own
 * current-time line, so the line's left edge can be passed to the track adapters as a header
 * width.
 */
public class XEditTimeLineView extends FrameLayout implements XEditITimeLineUI, View.OnLayoutChangeListener {
    /**
     * Vertical container inside the scroll view; each created track is appended to it wrapped in a
     * RelativeLayout, so row order follows creation order.
     */
    private LinearLayout tracksScrollView;
    private XEditTimeLineScrollView timeLineScrollView;

    /**
     * The three view lists and the three adapter lists below are filled together by the create
     * methods, so the same index refers to the same track in both lists of one type.
     */
    private List<XEditTrackRecyclerView> videoTrackViews = new ArrayList<>(); //视频轨道项
    private List<XEditTrackRecyclerView> cgTrackViews = new ArrayList<>();//字幕轨道项
    private List<XEditTrackRecyclerView> audioTrackViews = new ArrayList<>();  //音频轨道项

    private List<XEditTrackAdapter> videoTrackViewAdapters = new ArrayList<>();
    private List<XEditTrackAdapter> cgTrackViewAdapters = new ArrayList<>();
    private List<XEditTrackAdapter> audioTrackViewAdapters = new ArrayList<>();

    /**
     * Fixed marker showing the playhead; its left position is tracked through onLayoutChange.
     */
    private View timeIndexLine;
    private TextView timeLineTextView;
    private TextView timeAllTextView;
    /**
     * A single decoration instance shared by every track row, so the selected clip is drawn the
     * same way whichever track holds it.
     */
    private XEditClipItemSelectedDecoration selectedDecoration;
    /**
     * Last known left edge of timeIndexLine in pixels; it starts at 0, so a line laid out at left
     * 0 never triggers a header width update.
     */
    private int timeLineLeftMargin;

    /**
     * Number of rows of each type that createTracksUI builds; they have no effect once the rows
     * exist.
     */
    private int videoTrackCount;
    private int cgTrackCount;
    private int audioTrackCount;
    private Context context;
    /**
     * Outer drag listener; the per-adapter listeners forward to it only after refreshing the
     * total-time text themselves.
     */
    private XEditBaseClipView.OnDragSizeChangeListener dragSizeChangeListener;
    /**
     * Supplies the timeline duration and path conversion and receives time, scroll and selection
     * events; when it is null, the end time counts as 0 and paths pass through unchanged.
     */
    private TimeLineViewListener timeLineViewListener;

    /**
     * Current playhead frame. It is -1 until the first scroll or updateCurrentLineTimeFrame, which
     * clamps it to 0.
     */
    private long currentLineTime = -1;

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only the time line view's own changes count, and only when its left edge has moved.
        // Adapters are updated only when the value changes, so an adapter added later gets the
        // width at the next change of the left edge.
        if (v == timeIndexLine && left != timeLineLeftMargin) {
            timeLineLeftMargin = left;
            onLineViewLayoutReset(left);
        }
    }

    public XEditTimeLineView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public XEditTimeLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public XEditTimeLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }


    /**
     * Runs from every constructor. It inflates the layout into this FrameLayout and then wires the
     * shared decoration and scroll callbacks. No track rows exist yet.
     */
    private void init() {
        LayoutInflater.from(context).inflate(R.layout.xedit_timeline_view_layout, this);

        timeIndexLine = findViewById(R.id.xedit_timeline_current_time_line_view);
        timeLineScrollView = findViewById(R.id.xedit_timeline_scroll_view);
        tracksScrollView = findViewById(R.id.xedit_timeline_tracks_scroll_view);

        timeLineTextView = findViewById(R.id.xedit_timeline_current_time_tv);
        timeAllTextView = findViewById(R.id.xedit_timeline_total_time_tv);


        // Registered before any track exists; see onLayoutChange for how the left edge becomes
        // each adapter's header width.
        timeIndexLine.addOnLayoutChangeListener(this);

        //选中项的Decoration绘制时，把TimeLine移动到该项范围内
        selectedDecoration = new XEditClipItemSelectedDecoration(context);
        // The same decoration is later added to every track row, so the scroll view and all rows
        // share it.
        timeLineScrollView.setSelectedDecoration(selectedDecoration);
        // Keeps the playhead inside the selected clip whenever the decoration draws it. The clip
        // spans frames offset to offset + duration - 1. For an offset of 100 and a duration of 50,
        // a playhead at 90 scrolls to 100, one at 160 scrolls to 149, and one at 120 is left as it
        // is.
        selectedDecoration.setDrawOverListener(new XEditClipItemSelectedDecoration.OnSelectedDecorationDrawOverListener() {
            @Override
            public void onDrawOver(XEditIClipItem cv) {
                long headTime = cv.getOffsetInTrack();
                long footTime = cv.getOffsetInTrack() + cv.getDuration() - 1;
                if (currentLineTime < headTime) {
                    scrollToTimeLineTime(headTime);
                } else if (currentLineTime > footTime) {
                    scrollToTimeLineTime(footTime);
                }
            }
        });
        timeLineScrollView.setTimelineScrollViewListener(new XEditTimeLineScrollView.TimeLineScrollViewListener() {
            @Override
            public void onShouldPause() {
                if (timeLineViewListener != null) {
                    timeLineViewListener.onTimeLineShouldPause();
                }
            }

            @Override
            public void onCanceledSelectedTimeLineItem(View v) {
                // Tapping away from a clip clears the selection; the listener is told even when
                // nothing was selected, in which case the item is null.
                XEditIClipItem item = clearSelected();
                if (timeLineViewListener != null) {
                    timeLineViewListener.onTimeLineItemCancelSelected(item);
                }
            }

            @Override
            public void onTimelineScrolled(int scrollX) {
                // Negative overscroll is clamped first. The frame is the pixel offset divided by
                // the per-frame width, rounded: with a width of 10 px, scrollX 25 gives 2.5, which
                // rounds to frame 3.
                scrollX = Math.max(scrollX, 0);
                currentLineTime = Math.max(0, Math.round((float) scrollX / (float) XEditITimeLineUI.TIMELINE_PER_FRAME_WIDTH));
                setTimeLineText(currentLineTime);
                if (timeLineViewListener != null) {
                    timeLineViewListener.onTimeLineTimeChangeListener(currentLineTime);
                }
            }

            @Override
            public void onScrollTypeChanged(XEditTimeLineScrollView.ScrollType type) {
                // Touch scrolls and flings both count as the start of a scroll, and only IDLE
                // counts as the end; other scroll types fire nothing.
                switch (type) {
                    case IDLE:
                        if (timeLineViewListener != null) {
                            timeLineViewListener.onTimeLineScrollEnd();
                        }
                        break;
                    case TOUCH_SCROLL:
                    case FLING:
                        if (timeLineViewListener != null) {
                            timeLineViewListener.onTimeLineScrollBegin();
                        }
                        break;
                }

            }

            @Override
            public void onTransitionAddClick(int leftPostion, int rightPostion) {
                // Adding a transition between two clips only shows a short toast; the two
                // positions are not used.
                Toast.makeText(context,"暂不支持添加转场动画",Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 创建轨道界面
     */
    public void createTracksUI() {
        // Builds all video rows first, then CG, then audio. The setters for the three counts must
        // be called before this. Calling it again appends further rows instead of replacing the
        // existing ones.
        int i;
        for (i = 0; i < videoTrackCount; ++i) {
            createVideoNormalTrackView();
        }

        for (i = 0; i < cgTrackCount; ++i) {
            createCGTrackView();
        }


        for (i = 0; i < audioTrackCount; ++i) {
            createAudioTrackView();
        }

    }

    /**
     * 组件级别的事件监听，和TrakcAdapter中的不同
     */
    public void setOnDragSizeChangeListener(XEditBaseClipView.OnDragSizeChangeListener dragSizeChangeListener) {
        // Kept for forwarding by every track's drag callbacks. Each track adapter has its own
        // separate listener that wraps this one.
        this.dragSizeChangeListener = dragSizeChangeListener;
    }

    //取消选中的item
    public XEditIClipItem clearSelected() {
        // Finds the first selected item in video, CG, audio order and deselects it only if some
        // adapter holds it. It returns that item, or null if nothing was deselected.
        XEditIClipItem selectedItem = getSelectedItem();
        if (selectedItem != null) {
            XEditTrackAdapter adapter = getItemHoldAdapter(selectedItem);
            if (null != adapter) {
                selectedItem.setSelected(false);
                // Asks the owning adapter to redraw so the selection state change shows.
                adapter.notifyItemChanged(0);
                return selectedItem;
            }
        }

        return null;
    }

    @Override
    public long getLineTime() {
        return this.currentLineTime;
    }

    @Override
    public void updateCurrentLineTimeFrame() {
        // Re-publishes the current frame to the text view and the listener. Clamping turns the
        // initial -1 into 0.
        this.currentLineTime = Math.max(0, currentLineTime);
        setTimeLineText(currentLineTime);
        if (timeLineViewListener != null) {
            timeLineViewListener.onTimeLineTimeChangeListener(currentLineTime);
        }
    }


    @Override
    public void cancelCurrentSelected() {
        // Same as the scroll view's cancel callback: the listener is told after clearing, with
        // null when nothing was selected.
        XEditIClipItem item = this.clearSelected();
        if (timeLineViewListener != null) {
            timeLineViewListener.onTimeLineItemCancelSelected(item);
        }
    }

    @Override
    public List<XEditIClipItem> getTimeLineItemList(XEditIEngine.TrackType trackType, int trackIndex) {
        // Returns the adapter's own data list for the track, or null when the index is past the
        // last created track of that type. A negative index is not checked.
        List<XEditIClipItem> result = null;
        switch (trackType) {
            case AV:
                if (trackIndex < videoTrackViewAdapters.size()) {
                    result = videoTrackViewAdapters.get(trackIndex).getData();
                }
                break;
            case CG:
                if (trackIndex < cgTrackViewAdapters.size()) {
                    result = cgTrackViewAdapters.get(trackIndex).getData();
                }

                break;
            case AUDIO:
                if (trackIndex < audioTrackViewAdapters.size()) {
                    result = audioTrackViewAdapters.get(trackIndex).getData();
                }
                break;
        }
        return result;
    }


    //获取选中的item
    @Override
    public XEditIClipItem getSelectedItem() {
        // Scans video tracks first, then CG, then audio, and returns the first item flagged
        // selected. Tracks with null data are skipped, and null means no selection.
        for (XEditTrackAdapter adapter : videoTrackViewAdapters) {
            if (adapter.getData() != null) {
                for (XEditIClipItem item : adapter.getData()) {
                    if (item.isSelected()) {
                        return item;
                    }
                }
            }
        }
        for (XEditTrackAdapter adapter : cgTrackViewAdapters) {
            if (adapter.getData() != null) {
                for (XEditIClipItem item : adapter.getData()) {
                    if (item.isSelected()) {
                        return item;
                    }
                }
            }
        }

        for (XEditTrackAdapter adapter : audioTrackViewAdapters) {
            if (adapter.getData() != null) {
                for (XEditIClipItem item : adapter.getData()) {
                    if (item.isSelected()) {
                        return item;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public XEditTrackAdapter getItemHoldAdapter(XEditIClipItem item) {
        // Finds the first adapter, in video, CG, audio order, whose data list contains the item;
        // contains uses the items' equals. Returns null if no track holds it.
        for (XEditTrackAdapter adapter : videoTrackViewAdapters) {
            if (adapter.getData() != null) {
                if (adapter.getData().contains(item)) {
                    return adapter;
                }
            }
        }

        for (XEditTrackAdapter adapter : cgTrackViewAdapters) {
            if (adapter.getData() != null) {
                if (adapter.getData().contains(item)) {
                    return adapter;
                }
            }
        }

        for (XEditTrackAdapter adapter : audioTrackViewAdapters) {
            if (adapter.getData() != null) {
                if (adapter.getData().contains(item)) {
                    return adapter;
                }
            }
        }

        return null;
    }


    @Override
    public XEditClipSource getTimeLineAVTracksFirstClipSource() {
        // Among all video track items that are XEditClipSource, picks the one with the smallest
        // track offset. On a tie the earliest found wins, because the comparison is strict. Empty
        // source items and other types are ignored.
        XEditClipSource result = null;
        for (int i = 0; i < videoTrackCount; ++i) {
            List<XEditIClipItem> itemList = getTimeLineItemList(XEditIEngine.TrackType.AV, i);
            if (itemList == null || itemList.isEmpty()) {
                continue;
            }
            for (XEditIClipItem item : itemList) {
                if (item instanceof XEditClipSource) {
                    XEditClipSource source = (XEditClipSource) item;
                    if (null == result || source.getOffsetInTrack() < result.getOffsetInTrack()) {
                        result = source;
                    }
                }
            }
        }
        return result;
    }


    /**
     * Pushes the time line's left edge to every existing track adapter as the header width.
     */
    private void onLineViewLayoutReset(int headerViewWidth) {
        for (XEditTrackAdapter adapter : videoTrackViewAdapters) {
            adapter.setHeaderViewWidth(headerViewWidth);
        }
        for (XEditTrackAdapter adapter : cgTrackViewAdapters) {
            adapter.setHeaderViewWidth(headerViewWidth);
        }
        for (XEditTrackAdapter adapter : audioTrackViewAdapters) {
            adapter.setHeaderViewWidth(headerViewWidth);
        }
    }


    /**
     * 添加事件
     *
     * @param listener 设置给所有轨道Adapter的事件监听
     */
    @Override
    public void addTimeLineEventListener(XEditIClipEventListener listener) {
        // The same listener instance is set on every adapter that exists now; adapters created
        // afterwards do not get it.
        for (XEditTrackAdapter adapter : videoTrackViewAdapters) {
            adapter.setEventListener(listener);
        }

        for (XEditTrackAdapter adapter : cgTrackViewAdapters) {
            adapter.setEventListener(listener);
        }

        for (XEditTrackAdapter adapter : audioTrackViewAdapters) {
            adapter.setEventListener(listener);
        }
    }

    @Override
    public void removeTimeLineEventListener(XEditIClipEventListener listener) {
        // Sets every adapter's listener to null whatever listener is passed in.
        for (XEditTrackAdapter adapter : videoTrackViewAdapters) {
            adapter.setEventListener(null);
        }

        for (XEditTrackAdapter adapter : cgTrackViewAdapters) {
            adapter.setEventListener(null);
        }


        for (XEditTrackAdapter adapter : audioTrackViewAdapters) {
            adapter.setEventListener(null);
        }
    }


    @Override
    public void updateData(XEditIEngine.TrackType trackType, int trackIndex, List<XEditIClipItem> data, boolean updateUI) {
        // A null or empty list is ignored completely: the selection is kept and the total time is
        // not refreshed.
        if (data != null && data.size() > 0) {
            // Any selection is dropped before the data changes, and the listener is told even when
            // nothing was selected.
            XEditIClipItem item = this.clearSelected();
            if (timeLineViewListener != null) {
                timeLineViewListener.onTimeLineItemCancelSelected(item);
            }
            switch (trackType) {
                case AV:
                    // Both the adapter list and the view list are bounds-checked, so an index past
                    // the created rows silently does nothing.
                    if (trackIndex < videoTrackViewAdapters.size() && trackIndex < videoTrackViews.size()) {
                        videoTrackViewAdapters.get(trackIndex).update(data, updateUI);
                        // Requests a new layout because the clip widths, and with them the row
                        // width, may have changed.
                        videoTrackViews.get(trackIndex).requestLayout();
                    }
                    break;

                case CG:
                    if (trackIndex < cgTrackViewAdapters.size() && trackIndex < cgTrackViews.size()) {
                        cgTrackViewAdapters.get(trackIndex).update(data, updateUI);
                        cgTrackViews.get(trackIndex).requestLayout();

                    }
                    break;
                case AUDIO:
                    if (trackIndex < audioTrackViewAdapters.size() && trackIndex < audioTrackViews.size()) {
                        audioTrackViewAdapters.get(trackIndex).update(data, updateUI);
                        audioTrackViews.get(trackIndex).requestLayout();
                    }
                    break;
            }
            // The total shown comes from the listener's duration, not from this data.
            this.updateTimeLineTotalTime();
        }
    }

    @Override
    public void scrollToTimeLineTime(long frame) {
        // Converts frames to pixels by multiplying by the per-frame width. The frame is cast to
        // int before the multiplication.
        int supposedOffset = (int) frame * XEditITimeLineUI.TIMELINE_PER_FRAME_WIDTH;

        timeLineScrollView.scrollTo(supposedOffset, 0);
    }

    @Override
    public void scrollToTimelineBegin() {
        scrollToTimeLineTime(0);
    }

    @Override
    public void scrollToTimelineEnd() {
        // Scrolls to the last frame, which is the duration minus one. With no listener or a zero
        // duration it is clamped to frame 0.
        scrollToTimeLineTime(Math.max(0, this.getTimeLineEndTime() - 1));
    }

    @Override
    public void updateUI(XEditIEngine.TrackType trackType, int trackIndex) {
        // Same flow as updateData, but it refreshes the existing data in place with
        // notifyDataSetChanged and always runs, even for an index that matches no row.
        XEditIClipItem item = this.clearSelected();
        if (timeLineViewListener != null) {
            timeLineViewListener.onTimeLineItemCancelSelected(item);
        }
        switch (trackType) {
            case AV:
                if (trackIndex < videoTrackViewAdapters.size() && trackIndex < videoTrackViews.size()) {
                    videoTrackViewAdapters.get(trackIndex).notifyDataSetChanged();
                    videoTrackViews.get(trackIndex).requestLayout();
                }
                break;

            case CG:
                if (trackIndex < cgTrackViewAdapters.size() && trackIndex < cgTrackViews.size()) {
                    cgTrackViewAdapters.get(trackIndex).notifyDataSetChanged();
                    cgTrackViews.get(trackIndex).requestLayout();
                }
                break;
            case AUDIO:
                if (trackIndex < audioTrackViewAdapters.size() && trackIndex < audioTrackViews.size()) {
                    audioTrackViewAdapters.get(trackIndex).notifyDataSetChanged();
                    audioTrackViews.get(trackIndex).requestLayout();
                }
                break;
        }
        this.updateTimeLineTotalTime();
    }

    @Override
    public long getTimeLineValidTime(XEditIEngine.TrackType trackType, int trackIndex, long frame) {

        List<XEditIClipItem> originList = getTimeLineItemList(trackType, trackIndex);

        // A missing or empty track accepts any frame unchanged.
        if (null == originList || originList.size() <= 0) {
            return frame;
        }

        for (int i = 0; i < originList.size(); ++i) {
            XEditIClipItem item = originList.get(i);
            // Both bounds are inclusive, so the clip end frame matches too. Items are checked in
            // list order and the first match wins: with one clip at 10 of length 20 followed by
            // another starting at 30, frame 30 matches the first clip.
            if (frame >= item.getOffsetInTrack() && frame <= (item.getOffsetInTrack() + item.getDuration())) {
                // A frame over an empty slot stays where it is.
                if (item instanceof XEditEmptySource) {
                    return frame;
                } else {
                    // A frame inside a real clip is moved to the clip's end: a clip at offset 10
                    // with duration 20 turns frame 15 into 30.
                    return item.getOffsetInTrack() + item.getDuration();
                }
            }
        }
        // A frame beyond every item is returned unchanged.
        return frame;
    }

    @Override
    public void setCurrentTimeViewsHidden(boolean hidden) {
        // INVISIBLE, not GONE, so the line keeps its layout position and onLayoutChange does not
        // see a new left edge.
        timeIndexLine.setVisibility(hidden ? View.INVISIBLE : View.VISIBLE);
        timeLineTextView.setVisibility(hidden ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void scrollToSelectedItemBegin() {
        // Does nothing when no item is selected.
        XEditIClipItem item = getSelectedItem();
        if (null != item)
            scrollToTimeLineTime(item.getOffsetInTrack());
    }

    @Override
    public void scrollToSelectedItemEnd() {
        XEditIClipItem item = getSelectedItem();
        // Targets the selected clip's last frame, offset plus duration minus one, matching the
        // footTime used by the decoration.
        if (null != item)
            scrollToTimeLineTime(item.getOffsetInTrack() + item.getDuration() - 1);
    }

    @Override
    public void updateTimeLineTotalTime() {
        // Reads the duration from the listener; setAllTimeText shows it minus one.
        setAllTimeText(this.getTimeLineEndTime());
    }

    private String parseStringTime(long frameTime) {
        return StringUtil.parseStringFramesTime(frameTime);
    }

    private void setTimeLineText(long frameTime) {
        timeLineTextView.setText(parseStringTime(frameTime));
    }

    private void setAllTimeText(long frameTime) {
        // The total is shown as the index of the last frame: a duration of 100 shows frame 99, and
        // 0 stays 0 instead of going to -1.
        frameTime = Math.max(frameTime - 1, 0);
        timeAllTextView.setText(parseStringTime(frameTime));
    }

    private long getTimeLineEndTime() {
        // Without a listener the timeline counts as empty.
        if (timeLineViewListener != null) {
            return timeLineViewListener.onTimeLineDurationGet();
        }
        return 0;
    }

    private long getTimeLineTempEndTime() {
        // Takes the largest temp end over all tracks. This gives a live total while clips are
        // dragged, before the engine's duration is updated; the result is 0 when no item has a
        // temp range.
        long maxEndTime = 0L;

        for (XEditTrackAdapter adapter : videoTrackViewAdapters) {
            long length = getTimeLineListTempEndTime(adapter.getData());
            if (length > maxEndTime) {
                maxEndTime = length;
            }
        }

        for (XEditTrackAdapter adapter : cgTrackViewAdapters) {
            long length = getTimeLineListTempEndTime(adapter.getData());
            if (length > maxEndTime) {
                maxEndTime = length;
            }
        }


        for (XEditTrackAdapter adapter : audioTrackViewAdapters) {
            long length = getTimeLineListTempEndTime(adapter.getData());
            if (length > maxEndTime) {
                maxEndTime = length;
            }
        }

        return maxEndTime;
    }

    private long getTimeLineListTempEndTime(List<XEditIClipItem> list) {
        // The list is scanned from the end. The result is the end of the last item that has a temp
        // range, which is index 1 of getTempRange(). A null list or one with no temp ranges yields 0.
        if (list == null) {
            return 0;
        }
        // An item with a temp range is assumed to carry at least two entries in it.
        for (int i = list.size() - 1; i >= 0; --i) {
            if (list.get(i).getTempRange() != null) {
                return list.get(i).getTempRange()[1];
            }
        }
        return 0;
    }

    public void setVideoTrackCount(int videoTrackCount) {
        // These counts only take effect at the next createTracksUI.
        this.videoTrackCount = videoTrackCount;
    }


    public void setCgTrackCount(int cgTrackCount) {
        this.cgTrackCount = cgTrackCount;
    }


    public void setAudioTrackCount(int audioTrackCount) {
        this.audioTrackCount = audioTrackCount;
    }

    /**
     * Used for both event delivery and duration lookups, so set it before relying on the total
     * time text.
     */
    public void setTimeLineViewListener(TimeLineViewListener timeLineViewListener) {
        this.timeLineViewListener = timeLineViewListener;
    }

    /**
     * Builds one 76 dp video row, registers its adapter and view at the same index in their lists,
     * and appends it to the stack.
     */
    private void createVideoNormalTrackView() {
        XEditTrackRecyclerView recyclerView = new XEditTrackRecyclerView(this.context);
        // Horizontal movement comes from the outer timeline scroll view. The row itself does not
        // scroll: nested scrolling is off and the layout manager is told it cannot scroll.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        // A newly created view has no layout params yet, so the first branch normally runs. The
        // else branch keeps the same width and height in case params already exist.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        if (params == null) {
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, PixelUtil.dp2px(this.context, 76));
        } else {
            params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            params.height = PixelUtil.dp2px(this.context, 76);
        }
        recyclerView.setLayoutParams(params);
        // The 3 dp top and bottom padding comes out of the 76 dp height, leaving 70 dp for clips.
        recyclerView.setPadding(0, PixelUtil.dp2px(this.context, 3), 0, PixelUtil.dp2px(this.context, 3));
        recyclerView.setHorizontalScrollBarEnabled(false);
        recyclerView.setVerticalScrollBarEnabled(false);
        XEditLinearLayoutManager layoutManager = new XEditLinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false);
        layoutManager.setCanScroll(false);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter gets the same 76 dp height as the row.
        XEditTrackAdapter adapter = new XEditTrackAdapter(this.context, PixelUtil.dp2px(this.context, 76));
        videoTrackViewAdapters.add(adapter);
        // Lets the pool keep up to 5 spare views of the AV item type.
        recyclerView.getRecycledViewPool().setMaxRecycledViews(XEditIClipItem.ItemType.TYPE_AV.getTypeCount(), 5);
        recyclerView.setAdapter(adapter);
        // Adds the shared selection decoration, which draws the highlight and, through its
        // draw-over callback, pulls the playhead into the selected clip.
        recyclerView.addItemDecoration(selectedDecoration);
        // Adds an offset of one frame width, passed as the third offset argument.
        recyclerView.addItemDecoration(new XEditTrackItemOffsetDecoration(0, 0, XEditITimeLineUI.TIMELINE_PER_FRAME_WIDTH, 0));
        // Zero durations for every animation make clip edits show at once, so the row never lags
        // behind the time grid.
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.getItemAnimator().setAddDuration(0);
        recyclerView.getItemAnimator().setMoveDuration(0);
        recyclerView.getItemAnimator().setRemoveDuration(0);

        // Touch handling for items is delegated to the track callback bound to this adapter.
        XEditTrackItemTouchHelperCallback callback = new XEditTrackItemTouchHelperCallback(adapter);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(recyclerView);
        // Wraps the outer drag listener. Each size or offset change first refreshes the total-time
        // text from the temp ranges, so the total follows the drag live, and only then forwards
        // the event. Start events are forwarded without refreshing.
        adapter.setOnDragSizeChangeListener(new XEditBaseClipView.OnDragSizeChangeListener() {
            @Override
            public void onDragStart(View view, XEditBaseClipView.DragPosition dragPosition) {
                if (dragSizeChangeListener != null) {
                    dragSizeChangeListener.onDragStart(view, dragPosition);
                }
            }

            @Override
            public void onDragSizeChange(View view, XEditBaseClipView.DragPosition dragPosition, int position, int oriSize, int lastLeft, int lastRight) {
                XEditTimeLineView.this.setAllTimeText(getTimeLineTempEndTime());
                if (dragSizeChangeListener != null) {
                    dragSizeChangeListener.onDragSizeChange(view, dragPosition, position, oriSize, lastLeft, lastRight);
                }
            }

            @Override
            public void onDragEnd(View view, XEditBaseClipView.DragPosition dragPosition, int position, int oriSize, int finalSize) {
                XEditTimeLineView.this.setAllTimeText(getTimeLineTempEndTime());
                if (dragSizeChangeListener != null) {
                    dragSizeChangeListener.onDragEnd(view, dragPosition, position, oriSize, finalSize);
                }
            }

            @Override
            public void onOffsetInTrackChangeBegin(XEditClipSource clipSource) {
                if (dragSizeChangeListener != null) {
                    dragSizeChangeListener.onOffsetInTrackChangeBegin(clipSource);
                }
            }

            @Override
            public void onOffsetInTrackChange(XEditClipSource clipSource, int dur) {
                XEditTimeLineView.this.setAllTimeText(getTimeLineTempEndTime());
                if (dragSizeChangeListener != null) {
                    dragSizeChangeListener.onOffsetInTrackChange(clipSource, dur);
                }
            }

            @Override
            public void onOffsetInTrackChangeEnd(XEditClipSource clipSource, int dur) {
                XEditTimeLineView.this.setAllTimeText(getTimeLineTempEndTime());
                if (dragSizeChangeListener != null) {
                    dragSizeChangeListener.onOffsetInTrackChangeEnd(clipSource, dur);
                }
            }
        });
        // Lets the listener rewrite clip media paths before the row uses them; without a listener
        // the path is returned unchanged.
        adapter.setPathListener(new XEditBaseClipView.OnConverPathListener() {
            @Override
            public String onConvertPath(String path) {
                if (timeLineViewListener != null) {
                    return timeLineViewListener.onTimeLineShouldConvertPath(path);
                }
                return path;
            }
        });

        // Added to the view list at the same index as its adapter, which updateData and updateUI
        // depend on.
        videoTrackViews.add(recyclerView);
        RelativeLayout relativeLayout = new RelativeLayout(this.context);
        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // The wrapper blocks focus for its descendants, so rows do not take focus.
        relativeLayout.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        relativeLayout.addView(recyclerView);
        // Rows stack in creation order inside the vertical container.
        tracksScrollView.addView(relativeLayout);
    }

    /**
     * Builds one 41 dp subtitle row in the same way as a video row, with the subtitle item type in
     * the recycled pool. No path listener is set on this adapter.
     */
    public void createCGTrackView() {
        XEditTrackRecyclerView recyclerView = new XEditTrackRecyclerView(this.context);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        if (params == null) {
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, PixelUtil.dp2px(this.context, 41));
        } else {
            params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            params.height = PixelUtil.dp2px(this.context, 41);
        }
        recyclerView.setLayoutParams(params);
        recyclerView.setPadding(0, PixelUtil.dp2px(this.context, 3), 0, PixelUtil.dp2px(this.context, 3));
        recyclerView.setHorizontalScrollBarEnabled(false);
        recyclerView.setVerticalScrollBarEnabled(false);
        XEditLinearLayoutManager layoutManager = new XEditLinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false);
        layoutManager.setCanScroll(false);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter height matches the 41 dp row height.
        XEditTrackAdapter adapter = new XEditTrackAdapter(this.context, PixelUtil.dp2px(this.context, 41));
        cgTrackViewAdapters.add(adapter);
        recyclerView.getRecycledViewPool().setMaxRecycledViews(XEditIClipItem.ItemType.TYPE_SUBTITLE.getTypeCount(), 5);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(selectedDecoration);
        recyclerView.addItemDecoration(new XEditTrackItemOffsetDecoration(0, 0, XEditITimeLineUI.TIMELINE_PER_FRAME_WIDTH, 0));
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.getItemAnimator().setAddDuration(0);
        recyclerView.getItemAnimator().setMoveDuration(0);
        recyclerView.getItemAnimator().setRemoveDuration(0);

        XEditTrackItemTouchHelperCallback callback = new XEditTrackItemTouchHelperCallback(adapter);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(recyclerView);
        adapter.setOnDragSizeChangeListener(new XEditBaseClipView.OnDragSizeChangeListener() {
            @Override
            public void onDragStart(View view, XEditBaseClipView.DragPosition dragPosition) {
                if (dragSizeChangeListener != null) {
                    dragSizeChangeListener.onDragStart(view, dragPosition);
                }
            }

            @Override
            public void onDragSizeChange(View view, XEditBaseClipView.DragPosition dragPosition, int position, int oriSize, int lastLeft, int lastRight) {
                XEditTimeLineView.this.setAllTimeText(getTimeLineTempEndTime());
                if (dragSizeChangeListener != null) {
                    dragSizeChangeListener.onDragSizeChange(view, dragPosition, position, oriSize, lastLeft, lastRight);
                }
            }

            @Override
            public void onDragEnd(View view, XEditBaseClipView.DragPosition dragPosition, int position, int oriSize, int finalSize) {
                XEditTimeLineView.this.setAllTimeText(getTimeLineTempEndTime());
                if (dragSizeChangeListener != null) {
                    dragSizeChangeListener.onDragEnd(view, dragPosition, position, oriSize, finalSize);
                }
            }

            @Override
            public void onOffsetInTrackChangeBegin(XEditClipSource clipSource) {
                if (dragSizeChangeListener != null) {
                    dragSizeChangeListener.onOffsetInTrackChangeBegin(clipSource);
                }
            }

            @Override
            public void onOffsetInTrackChange(XEditClipSource clipSource, int dur) {
                XEditTimeLineView.this.setAllTimeText(getTimeLineTempEndTime());
                if (dragSizeChangeListener != null) {
                    dragSizeChangeListener.onOffsetInTrackChange(clipSource, dur);
                }
            }

            @Override
            public void onOffsetInTrackChangeEnd(XEditClipSource clipSource, int dur) {
                XEditTimeLineView.this.setAllTimeText(getTimeLineTempEndTime());
                if (dragSizeChangeListener != null) {
                    dragSizeChangeListener.onOffsetInTrackChangeEnd(clipSource, dur);
                }
            }
        });
        // Keeps the CG view index aligned with cgTrackViewAdapters.
        cgTrackViews.add(recyclerView);
        RelativeLayout relativeLayout = new RelativeLayout(this.context);
        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        relativeLayout.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        relativeLayout.addView(recyclerView);
        tracksScrollView.addView(relativeLayout);
    }


    /**
     * Builds one 41 dp audio row like the subtitle row, with the audio item type in the pool. Like
     * video rows, it gets path conversion through the listener.
     */
    public void createAudioTrackView() {
        XEditTrackRecyclerView recyclerView = new XEditTrackRecyclerView(this.context);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        if (params == null) {
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, PixelUtil.dp2px(this.context, 41));
        } else {
            params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            params.height = PixelUtil.dp2px(this.context, 41);
        }
        recyclerView.setLayoutParams(params);
        recyclerView.setPadding(0, PixelUtil.dp2px(this.context, 3), 0, PixelUtil.dp2px(this.context, 3));
        recyclerView.setHorizontalScrollBarEnabled(false);
        recyclerView.setVerticalScrollBarEnabled(false);
        XEditLinearLayoutManager layoutManager = new XEditLinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false);
        layoutManager.setCanScroll(false);
        recyclerView.setLayoutManager(layoutManager);
        XEditTrackAdapter adapter = new XEditTrackAdapter(this.context, PixelUtil.dp2px(this.context, 41));
        audioTrackViewAdapters.add(adapter);
        recyclerView.getRecycledViewPool().setMaxRecycledViews(XEditIClipItem.ItemType.TYPE_AUDIO.getTypeCount(), 5);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(selectedDecoration);
        recyclerView.addItemDecoration(new XEditTrackItemOffsetDecoration(0, 0, XEditITimeLineUI.TIMELINE_PER_FRAME_WIDTH, 0));
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.getItemAnimator().setAddDuration(0);
        recyclerView.getItemAnimator().setMoveDuration(0);
        recyclerView.getItemAnimator().setRemoveDuration(0);

        XEditTrackItemTouchHelperCallback callback = new XEditTrackItemTouchHelperCallback(adapter);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(recyclerView);
        adapter.setOnDragSizeChangeListener(new XEditBaseClipView.OnDragSizeChangeListener() {
            @Override
            public void onDragStart(View view, XEditBaseClipView.DragPosition dragPosition) {
                if (dragSizeChangeListener != null) {
                    dragSizeChangeListener.onDragStart(view, dragPosition);
                }
            }

            @Override
            public void onDragSizeChange(View view, XEditBaseClipView.DragPosition dragPosition, int position, int oriSize, int lastLeft, int lastRight) {
                XEditTimeLineView.this.setAllTimeText(getTimeLineTempEndTime());
                if (dragSizeChangeListener != null) {
                    dragSizeChangeListener.onDragSizeChange(view, dragPosition, position, oriSize, lastLeft, lastRight);
                }
            }

            @Override
            public void onDragEnd(View view, XEditBaseClipView.DragPosition dragPosition, int position, int oriSize, int finalSize) {
                XEditTimeLineView.this.setAllTimeText(getTimeLineTempEndTime());
                if (dragSizeChangeListener != null) {
                    dragSizeChangeListener.onDragEnd(view, dragPosition, position, oriSize, finalSize);
                }
            }

            @Override
            public void onOffsetInTrackChangeBegin(XEditClipSource clipSource) {
                if (dragSizeChangeListener != null) {
                    dragSizeChangeListener.onOffsetInTrackChangeBegin(clipSource);
                }
            }

            @Override
            public void onOffsetInTrackChange(XEditClipSource clipSource, int dur) {
                XEditTimeLineView.this.setAllTimeText(getTimeLineTempEndTime());
                if (dragSizeChangeListener != null) {
                    dragSizeChangeListener.onOffsetInTrackChange(clipSource, dur);
                }
            }

            @Override
            public void onOffsetInTrackChangeEnd(XEditClipSource clipSource, int dur) {
                XEditTimeLineView.this.setAllTimeText(getTimeLineTempEndTime());
                if (dragSizeChangeListener != null) {
                    dragSizeChangeListener.onOffsetInTrackChangeEnd(clipSource, dur);
                }
            }
        });
        // Same path conversion as on video rows.
        adapter.setPathListener(new XEditBaseClipView.OnConverPathListener() {
            @Override
            public String onConvertPath(String path) {
                if (timeLineViewListener != null) {
                    return timeLineViewListener.onTimeLineShouldConvertPath(path);
                }
                return path;
            }
        });
        audioTrackViews.add(recyclerView);
        RelativeLayout relativeLayout = new RelativeLayout(this.context);
        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        relativeLayout.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        relativeLayout.addView(recyclerView);
        tracksScrollView.addView(relativeLayout);
    }

    /**
     * Callbacks from the timeline to its host. onTimeLineDurationGet is pulled on demand for the
     * total time and the scroll end, while the others are pushed as events.
     */
    public interface TimeLineViewListener {
        void onTimeLineShouldPause();

        /**
         * Expected in frames, since it is shown as a frame time and passed to
         * scrollToTimeLineTime.
         */
        long onTimeLineDurationGet();


        /**
         * Called with the new playhead frame after every scroll and on updateCurrentLineTimeFrame.
         */
        void onTimeLineTimeChangeListener(long frameTime);

        void onTimeLineScrollBegin();

        void onTimeLineScrollEnd();


        /**
         * May receive null when a cancel happens with nothing selected.
         */
        void onTimeLineItemCancelSelected(XEditIClipItem clipItem);

        /**
         * The returned path is handed to the track adapter in place of the original.
         */
        String onTimeLineShouldConvertPath(String oriPath);

    }
}
