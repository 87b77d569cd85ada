/*
 * Lets a timeline RecyclerView reorder items by long-press drag on the horizontal axis only, and
 * hands every decision and event to a TimeLineRecyclerTouchHelperListener. getMovementFlags
 * records the RecyclerView and the item view it is asked about. isLongPressDragEnabled then uses
 * that recorded view to allow dragging only for XEditBaseClipView items, and onSelectedChanged
 * reuses the recorded RecyclerView. Moves, per-frame horizontal offsets and the end of each drag
 * go to the listener, which decides whether items swap and how far the dragged view may travel.
 */
package com.ds.xedit.ui.adapter;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ds.xedit.widget.XEditBaseClipView;

public class XEditTrackItemTouchHelperCallback extends ItemTouchHelper.Callback {

    /**
     * Implemented by the owner: onItemShouldExchanged returns whether the swap was performed, and
     * onItemShouldMovingDx returns the horizontal offset that is actually drawn.
     */
    public interface TimeLineRecyclerTouchHelperListener {
        boolean onItemShouldExchanged(RecyclerView.ViewHolder src, RecyclerView.ViewHolder target);
        void    onItemWillSelected();
        float   onItemShouldMovingDx(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX);
        void    onItemDidSelected(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);
        void    onItemDidCanceled(RecyclerView recyclerView, RecyclerView.ViewHolder selectedVH);
    }

    /**
     * Item view seen by the most recent getMovementFlags call; isLongPressDragEnabled decides from
     * it.
     */
    private View currentLongPressedView;

    /**
     * Stored by getMovementFlags because onSelectedChanged receives no RecyclerView of its own.
     */
    private RecyclerView recyclerView;
    private TimeLineRecyclerTouchHelperListener listener;
    public XEditTrackItemTouchHelperCallback(TimeLineRecyclerTouchHelperListener listener){
        this.listener = listener;
    }

    /***
     * 不支持侧滑
     */

    @Override
    public boolean isItemViewSwipeEnabled() {

        return false;
    }
    /***
     * 描述拖拽的方向
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        this.recyclerView = recyclerView;
        this.currentLongPressedView = viewHolder.itemView;
        // Drag is allowed left and right only; swipe flags of zero mean onSwiped is not triggered.
        int dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        int swipeFlags = 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    /***
     * 当用户长按itemView
     * 返回true时，用户可以长按拖拽itemView
     * 返回false时，无法拖拽，需要手动调用  mItemTouchHelper.startDrag(holder) 来触发拖拽
     */
    @Override
    public boolean isLongPressDragEnabled() {
        // Only clip views may be dragged by long press; any other item type, or no recorded view
        // yet (null), returns false. The listener hears onItemWillSelected each time a clip view
        // is approved, before the drag state begins.
        if (this.currentLongPressedView instanceof XEditBaseClipView){
            if (this.listener != null){
                this.listener.onItemWillSelected();
            }
            return true;
        }
        return false;
    }

    /***
     * 拖拽切换itemView时会回调
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        if (this.listener != null){
            // The listener's return value becomes ItemTouchHelper's answer: true counts the swap
            // as done, false leaves positions unchanged. With no listener nothing moves.
            return this.listener.onItemShouldExchanged(viewHolder, target);
        }
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    /***
     * 取得当前拖拽 View 返回
     */
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        if (this.listener == null){
            return ;
        }
        // The move back to idle when a drag ends is not forwarded here; that end is reported
        // through clearView instead.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE){
            this.listener.onItemDidSelected(this.recyclerView, viewHolder);
        }
    }


    /***
     * 取消拖拽
     */
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (this.listener == null){
            return ;
        }
        // Runs once the interaction on this holder is over and its animation has finished, so it
        // reports the end of every drag, whether the item was dropped or cancelled.
        this.listener.onItemDidCanceled(recyclerView, viewHolder);
    }

    /***
     * 横向的限制Dx(水平移动)
     */
    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Only dX is passed through the listener; dY and the other arguments reach the default
        // drawing unchanged.
        super.onChildDraw(c, recyclerView, viewHolder, getLimitedDx(recyclerView, viewHolder, dX), dY, actionState, isCurrentlyActive);
    }

    /**
     * Returns dX unchanged unless the layout is a LinearLayoutManager (or a subclass) laid out
     * horizontally and a listener is set. In that case the listener's value is drawn instead, for
     * example 0 to hold the view in place.
     */
    private float getLimitedDx(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX){
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof LinearLayoutManager == false){
            return dX;
        }
        if (((LinearLayoutManager)manager).getOrientation() == RecyclerView.HORIZONTAL){
            if (this.listener != null){
                return this.listener.onItemShouldMovingDx(recyclerView, viewHolder, dX);
            }
        }
        return dX;
    }
}
