/*
 * A horizontal scroll view holds the editing timeline and sorts each touch into a tap on a track's
 * transition icon, a trim drag on the left or right edge of the selected clip, or a plain timeline
 * scroll. On touch-down, onInterceptTouchEvent decides whether to take the gesture, and
 * onTouchEvent carries out edge drags through the selected decoration. It also reports a scroll
 * state: moving the finger sets TOUCH_SCROLL, and after release a runnable polls scrollX every 50
 * ms, reporting FLING until it stops changing and then IDLE. setSelectedDecoration must be called
 * before the first touch, since both touch methods use it directly. The content must nest
 * LinearLayout, XEditTimeLineTracksScrollView and then a LinearLayout whose RelativeLayout
 * children are the track rows.
 */
package com.ds.xedit.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.ds.xedit.api.XEditIClipItem;
import com.ds.xedit.entity.XEditClipSource;
import com.ds.xedit.jni.EClipType;
import com.ds.xedit.ui.adapter.XEditClipItemSelectedDecoration;
import com.ds.xedit.ui.adapter.XEditClipItemTransitionDecoration;

import java.util.ArrayList;
import java.util.List;

public class XEditTimeLineScrollView extends HorizontalScrollView {

    /**
     * Each change is reported through onScrollTypeChanged; FLING is inferred from scrollX still
     * changing after the finger lifts.
     */
    enum ScrollType {
        IDLE,//空闲
        TOUCH_SCROLL,//触摸正在滚动
        FLING//松手之后的惯性滚动
    }

    public interface TimeLineScrollViewListener {
        void onTimelineScrolled(int scrollX);

        void onTransitionAddClick(int trackIndex, int transitionIndex);

        /**
         * 选中时间线item后，后续点击没能找到目标Decoration,也没点在转场页面
         *
         * @param currentView
         */
        void onCanceledSelectedTimeLineItem(View currentView);

        void onShouldPause();

        void onScrollTypeChanged(ScrollType type);
    }

    private TimeLineScrollViewListener timelineScrollViewListener;
    private XEditClipItemSelectedDecoration selectedDecoration;
    /**
     * One decoration per track row, added in row order: the list position is matched against the
     * row's child index in the track container.
     */
    private List<XEditClipItemTransitionDecoration> transitionDecorations = new ArrayList<>();

    /**
     * The three drag flags are set on ACTION_DOWN in onInterceptTouchEvent. Once that method
     * returns true, Android stops calling it for the rest of the gesture, so the flags carry over
     * into onTouchEvent.
     */
    private boolean isDrag = false;
    private boolean isDragLeft = false;
    private boolean isDragRight = false;
    /**
     * Last pointer position: x in content coordinates (touch x plus the scroll offset at
     * touch-down), y relative to the touched row's top. Used to turn move events into deltas.
     */
    private int latestPointX;
    private int latestPointY;
    /**
     * Top of the touched track row, subtracted from touch y to get row-relative coordinates.
     */
    private int recyclerViewY = 0;
    /**
     * scrollX captured at touch-down and added to later move x values, so all x values share the
     * same content coordinates.
     */
    private int offsetWhenTouchDown;
    private Handler mHandler = new Handler();

    // 用于判断是否正在滚轴滚动
    private ScrollType scrollType = ScrollType.IDLE;
    /**
     * scrollX seen at the previous poll; the runnable compares against it to tell whether
     * scrolling has stopped.
     */
    private int currentOffset;
    /**
     * Polling interval in milliseconds.
     */
    private int scrollDelay = 50;
    private Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            // Example: scrollX is 300 at release and currentOffset still holds 120 from earlier,
            // so one FLING is reported and 300 is stored; 50 ms later scrollX is still 300, so
            // IDLE is reported and polling stops.
            if (getScrollX() == currentOffset) {
                scrollType = ScrollType.IDLE;
                if (timelineScrollViewListener != null) {
                    timelineScrollViewListener.onScrollTypeChanged(scrollType);
                }
                // Also drops any second copy queued by both ACTION_UP and ACTION_CANCEL.
                mHandler.removeCallbacks(this);
                return;
            } else {
                scrollType = ScrollType.FLING;
                if (timelineScrollViewListener != null) {
                    timelineScrollViewListener.onScrollTypeChanged(scrollType);
                }
                currentOffset = getScrollX();
                mHandler.postDelayed(this, scrollDelay);
            }
        }
    };

    // 用于判断当前选中的是否是图片资源
    private boolean currentSelectedIsImageSource;


    public XEditTimeLineScrollView(Context context) {
        super(context);
    }

    public XEditTimeLineScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public XEditTimeLineScrollView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Runs for every scroll change, programmatic ones included, passing the new left offset.
        if (timelineScrollViewListener != null) {
            timelineScrollViewListener.onTimelineScrolled(l);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Runs for every intercepted event so the image flag matches the current selection.
        XEditIClipItem selectedItem = selectedDecoration.getSelectedItem();
        if (selectedItem != null) {
            // The flag is cleared first and set only when the selection is an XEditClipSource of
            // image or CG type. Image and CG clips may only be dragged at their right edge.
            currentSelectedIsImageSource = false;
            if (selectedDecoration.getSelectedItem() instanceof XEditClipSource) {
                XEditClipSource clipSource = (XEditClipSource) selectedDecoration.getSelectedItem();
                EClipType eClipType = clipSource.getClip().getType();
                currentSelectedIsImageSource = eClipType == EClipType.EClipType_Image
                        || eClipType == EClipType.EClipType_CG;
            }
        }

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //只要触摸下去，我们就认为要暂停预览
            if (timelineScrollViewListener != null) {
                timelineScrollViewListener.onShouldPause();
            }

            // Kept for the whole gesture so move events can convert to content x the same way.
            offsetWhenTouchDown = getScrollX();

            int x = (int) ev.getX() + offsetWhenTouchDown;
            int y = (int) ev.getY();

            // With no clip selected, a touch-down can only be a transition-icon tap or the start
            // of a scroll.
            if (selectedDecoration.getSelectedItemView() == null) {
                // 未找到触点所在的轨道行时为-1
                int trackIndex = -1;

                // LinearLayout --> XEditTimeLineTracksScrollView --> LinearLayout(轨道容器)
                LinearLayout recyclerContainLayout = (LinearLayout) ((XEditTimeLineTracksScrollView) ((LinearLayout) getChildAt(0)).getChildAt(0)).getChildAt(0);
                // trackIndex is the raw child index i, so any non-RelativeLayout children before a
                // row shift it, and it must line up with the order of transitionDecorations.
                for (int i = 0; i < recyclerContainLayout.getChildCount(); i++) {
                    View containerChildView = recyclerContainLayout.getChildAt(i);
                    // 查找触点所在的轨道行
                    if (containerChildView instanceof RelativeLayout) {
                        // Both bounds are inclusive, so a y on the edge shared by two rows picks
                        // the upper row.
                        if (y >= containerChildView.getTop() && y <= containerChildView.getBottom()) {
                            // 记录所在行的顶部位置，用于转场点击判断
                            recyclerViewY = containerChildView.getTop();

                            trackIndex = i;
                            break;
                        }

                    }
                }
                // If no row matched, recyclerViewY keeps the row top from an earlier touch.
                int yRecyclerView = y - recyclerViewY;
                latestPointX = x;
                latestPointY = yRecyclerView;
                // A row with no matching decoration skips the transition check.
                if (trackIndex >= 0 && trackIndex < transitionDecorations.size()) {
                    // 判断所在行是否有转场
                    XEditClipItemTransitionDecoration transitionDecoration = transitionDecorations.get(trackIndex);
                    // 判断是否在转场图标范围内
                    int transitionIndex = transitionDecoration.touchedTransition(x, yRecyclerView);
                    // touchedTransition returns -1 when the point is outside every transition
                    // icon.
                    if (transitionIndex != -1) {
                        // 在转场图标范围内,点击了转场icon
                        if (timelineScrollViewListener != null) {
                            // The true returned after this call is reached only when a listener is
                            // set; it takes over the gesture so the children get no touches and
                            // the timeline does not scroll.
                            timelineScrollViewListener.onTransitionAddClick(transitionDecoration.getTrackIndex(),
                                    transitionIndex);
                            //增加点击转场icon后，直观不可拖动的体验
                            return true;
                        }
                    }
                }
            } else {
                // 选择了clipView，取其所在行的顶部位置
                ViewGroup clipViewWithoutScroll = (ViewGroup) ((ViewGroup) selectedDecoration.getSelectedItemView().getParent()).getParent();
                // The clip view's grandparent is taken as its row, and that row's top gives the
                // row-relative y.
                recyclerViewY = clipViewWithoutScroll.getTop();
                latestPointX = x;
                latestPointY = y - recyclerViewY;
                // 选择了clipView点击的区域为左侧区域时
                isDragLeft = selectedDecoration.isInLeftRect(x, y, recyclerViewY);
                // 选择了clipView点击的区域为右侧区域时
                isDragRight = selectedDecoration.isInRightRect(x, y, recyclerViewY);
                // A touch outside both edge areas is not a drag and falls through to normal
                // scrolling.
                isDrag = isDragLeft || isDragRight;

                if (isDrag) {
                    // If both edge tests pass, the left edge wins.
                    XEditBaseClipView.DragPosition dragPosition = isDragLeft ? XEditBaseClipView.DragPosition.left
                            : XEditBaseClipView.DragPosition.right;
                    // An image or CG clip starts a drag only on its right edge, but a left-edge
                    // touch still returns true below, which swallows the gesture without trimming.
                    if (!currentSelectedIsImageSource
                            || isDragRight) {
                        selectedDecoration.onDragStart(dragPosition);
                    }
                    return true;
                }
            }

        } else {
            // Every intercepted event other than touch-down clears the drag state, so a gesture
            // that was not taken at touch-down can never become a drag.
            isDrag = false;
            isDragLeft = false;
            isDragRight = false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // 空闲状态下非拖动的移动视为画面拖动,取消当前已有的选中状态
            if (scrollType == ScrollType.IDLE && !isDrag) {
                if (timelineScrollViewListener != null) {
                    timelineScrollViewListener.onCanceledSelectedTimeLineItem(this);
                }
            }

            // 正在滚动时修改为TOUCH_SCROLL状态
            if (scrollType != ScrollType.TOUCH_SCROLL) {
                scrollType = ScrollType.TOUCH_SCROLL;
                if (timelineScrollViewListener != null) {
                    timelineScrollViewListener.onScrollTypeChanged(scrollType);
                }
                // Stops any pending poll from an earlier release while the finger is moving the
                // timeline again.
                mHandler.removeCallbacks(scrollRunnable);
            }
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            // Starts the stop-detection polling once the finger lifts.
            mHandler.post(scrollRunnable);
        } else if (ev.getAction() == MotionEvent.ACTION_CANCEL) {
            mHandler.post(scrollRunnable);
        }

        if (selectedDecoration.getSelectedItemView() != null) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // A touch-down that reaches here without a drag means the tap missed the
                    // selected clip's edges.
                    if (!isDrag) {
                        // 未拖动时点击，取消当前选中
                        if (timelineScrollViewListener != null) {
                            timelineScrollViewListener.onCanceledSelectedTimeLineItem(this);
                        }
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (isDrag) {
                        if (currentSelectedIsImageSource
                                && !isDragRight) {
                            //do nothing
                        } else {
                            // Same coordinate conversion as at touch-down, so moveX and moveY are
                            // deltas since the last event.
                            int x = (int) ev.getX() + offsetWhenTouchDown;
                            int y = (int) ev.getY() - recyclerViewY;
                            int moveX = x - latestPointX;
                            int moveY = y - latestPointY;
                            latestPointX = x;
                            latestPointY = y;
                            Log.e("TAG", "ACTION_MOVE == " + moveX);
                            // Only moves that are mostly horizontal trim. For example, moveX 12
                            // and moveY 5 trims by 12, while moveX 3 and moveY 8 is skipped; the
                            // last point is still updated, so skipped motion is not added later.
                            if (Math.abs(moveX) > Math.abs(moveY)) {
                                if (isDragLeft) {
                                    selectedDecoration.leftDragScroll(moveX);
                                }
                                if (isDragRight) {
                                    selectedDecoration.rightDragScroll(moveX);
                                }
                            }
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (isDrag) {
                        // 拖动结束
                        if (currentSelectedIsImageSource
                                && !isDragRight) {
                            //do nothing
                        } else {
                            // Called once per drag, on finger up or cancel, to close the trim.
                            selectedDecoration.onDragScrollEnd();
                        }
                    }
                    break;
            }
            // Edge drags consume the event so the HorizontalScrollView does not also scroll the
            // timeline.
            if (isDragRight) {
                return true;
            }
            if (isDragLeft) {
                return true;
            }
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Must be set before any touch reaches this view.
     */
    public void setSelectedDecoration(XEditClipItemSelectedDecoration selectedDecoration) {
        this.selectedDecoration = selectedDecoration;
    }

    public XEditClipItemSelectedDecoration getSelectedDecoration() {
        return selectedDecoration;
    }

    /**
     * Call in track-row order, since the list index is matched to the row index.
     */
    public void addTransitionDecoration(XEditClipItemTransitionDecoration transitionDecoration) {
        this.transitionDecorations.add(transitionDecoration);
    }

    public void setTimelineScrollViewListener(TimeLineScrollViewListener listener) {
        this.timelineScrollViewListener = listener;
    }

    public TimeLineScrollViewListener getTimelineScrollViewListener() {
        return timelineScrollViewListener;
    }
}
