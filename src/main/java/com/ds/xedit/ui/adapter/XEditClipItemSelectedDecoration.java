/*
 * Draws a filled frame around the selected clip of a track list and routes edge-drag gestures to
 * the clip view inside that row. Each onDrawOver pass clears the shared selection state and then
 * rebuilds it. It scans the visible children, and for a selected XEditClipSource item it sizes
 * four rects around the child, paints them with white grip dots and tells the draw-over listener.
 * The hit tests read the rects left by the latest pass. The drag methods act on the row and item
 * that pass recorded, so until a draw has found a selection they do nothing or return 0.
 */
package com.ds.xedit.ui.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ds.xedit.R;
import com.ds.xedit.api.XEditIClipItem;
import com.ds.xedit.entity.XEditClipSource;
import com.ds.xedit.jni.EClipType;
import com.ds.xedit.utils.PixelUtil;
import com.ds.xedit.widget.XEditAudioClipView;
import com.ds.xedit.widget.XEditBaseClipView;
import com.ds.xedit.widget.XEditCGClipView;
import com.ds.xedit.widget.XEditClipView;

public class XEditClipItemSelectedDecoration extends RecyclerView.ItemDecoration {

    private Context context;
    /**
     * Child view of the selected row, or null when the latest draw found no selected
     * XEditClipSource; every drag method is skipped while it is null.
     */
    private View selectedItemView;
    /**
     * Assigned as soon as a selected data item is found, before the XEditClipSource check, so it
     * can be non-null while selectedItemView is still null.
     */
    private XEditIClipItem selectedItem;
    /**
     * Frame pieces in parent coordinates, reused across draws; the left and right rects span the
     * full frame height including the top and bottom bars, while the top and bottom rects span
     * only the clip width.
     */
    private Rect leftRect;
    private Rect rightRect;
    private Rect topRect;
    private Rect bottomRect;
    private Paint rectPaint;
    /**
     * Overwritten in onDrawOver for each selected clip: 5dp for image and CG clips and 20dp
     * otherwise, so it always matches the selection drawn last.
     */
    private int leftWidth;
    private int rightWidth;
    private int topHeight;
    private int bottomHeight;
    /**
     * Public, and also written by setDrawOverListener; null means no callback is made.
     */
    public OnSelectedDecorationDrawOverListener drawOverListener;

    /**
     * Fixes the frame paint and converts the handle and bar sizes through PixelUtil once; only
     * leftWidth changes afterwards.
     */
    public XEditClipItemSelectedDecoration(Context context){
        this.context = context;
        leftRect = new Rect();
        rightRect = new Rect();
        topRect = new Rect();
        bottomRect = new Rect();
        rectPaint = new Paint();
        rectPaint.setStyle(Paint.Style.FILL);
        rectPaint.setColor(Color.parseColor("#FFC107"));
        leftWidth = PixelUtil.dp2px(context,20);
        rightWidth = PixelUtil.dp2px(context,20);
        topHeight = PixelUtil.dp2px(context,3);
        bottomHeight = PixelUtil.dp2px(context,3);

    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // Reset before scanning so that when no visible child is selected, the getters return null
        // and the drag methods do nothing.
        selectedItemView = null;
        selectedItem = null;
        int count = parent.getChildCount();
        RecyclerView.Adapter adapter = parent.getAdapter();

        // Only XEditBaseClipAdapter supplies the header count and data list needed to map rows to
        // items; with any other adapter nothing is drawn.
        if(count > 0 && adapter.getItemCount() > 0   && adapter instanceof XEditBaseClipAdapter){

            for(int i = 0; i < count; i++){
                View view = parent.getChildAt(i);
                int pos = parent.getChildAdapterPosition(view);
                if(pos != RecyclerView.NO_POSITION){
                    // Adapter positions include header rows, so subtracting getHeaderViewCount
                    // gives the index into getData; with one header, adapter position 3 maps to
                    // data index 2, and header rows give a negative index that the next check
                    // skips.
                    int dataPos = pos - ((XEditBaseClipAdapter) adapter).getHeaderViewCount();
                    // The bounds and null checks keep rows past the end of the data list out; only
                    // an item reporting isSelected gets the frame.
                    if(dataPos >= 0 && ((XEditBaseClipAdapter) adapter).getData() != null  && ((XEditBaseClipAdapter) adapter).getData().size() > dataPos && ((XEditBaseClipAdapter) adapter).getData().get(dataPos).isSelected()){
                        selectedItem = ((XEditBaseClipAdapter) adapter).getData().get(dataPos);
                        if (selectedItem instanceof XEditClipSource){
                            // images and CG clips have no left drag handle
                            boolean isImage =  ((XEditClipSource) selectedItem).getClip().getType() == EClipType.EClipType_Image || ((XEditClipSource) selectedItem).getClip().getType() == EClipType.EClipType_CG;
                            if (isImage){
                                leftWidth = PixelUtil.dp2px(context,5);
                            } else {
                                leftWidth = PixelUtil.dp2px(context,20);

                            }
                            selectedItemView = view;
                            int left = view.getLeft();
                            int top = view.getTop();
                            int right = view.getRight();
                            int bottom = view.getBottom();
                            // The pieces wrap the child: with left 100, top 10, right 300, bottom
                            // 90, a 40px leftWidth and a 6px topHeight, leftRect becomes (60, 4,
                            // 100, 96) and topRect becomes (100, 4, 300, 10).
                            leftRect.set(left - leftWidth,top-topHeight,left,bottom + bottomHeight);
                            rightRect.set(right,top-topHeight,right + rightWidth,bottom + bottomHeight);
                            topRect.set(left,top-topHeight,right,top);
                            bottomRect.set(left,bottom,right,bottom + bottomHeight);
                            c.drawRect(leftRect,rectPaint);
                            c.drawRect(rightRect,rectPaint);
                            c.drawRect(topRect,rectPaint);
                            c.drawRect(bottomRect,rectPaint);
                            // White paint for three grip dots of radius 5px spaced 20px apart
                            // around each handle centre; these sizes are raw pixels, not converted
                            // from dp.
                            Paint paintP = new Paint();
                            paintP.setStyle(Paint.Style.FILL);
                            paintP.setColor(Color.WHITE);
                            // The narrow left edge of image and CG clips gets no dots; the right
                            // handle always gets them.
                            if(!isImage){
                                c.drawCircle(leftRect.centerX(),leftRect.centerY() - 20,5,paintP);
                                c.drawCircle(leftRect.centerX(),leftRect.centerY(),5,paintP);
                                c.drawCircle(leftRect.centerX(),leftRect.centerY() + 20,5,paintP);
                            }

                            c.drawCircle(rightRect.centerX(),rightRect.centerY() - 20,5,paintP);
                            c.drawCircle(rightRect.centerX(),rightRect.centerY(),5,paintP);
                            c.drawCircle(rightRect.centerX(),rightRect.centerY() + 20,5,paintP);
                            // Called for each selected row on every pass, so the listener runs on
                            // each redraw, not only when the selection changes.
                            if(drawOverListener != null){
                                drawOverListener.onDrawOver(selectedItem);
                            }
                        }


                    }
                }
            }
        }
    }

    /**
     * Tests a point against the left handle from the latest draw. The offset shifts only top and
     * bottom, so a rect spanning y 4 to 96 with offset 50 accepts y from 54 up to, but not
     * including, 146, while x is compared unshifted. Rect.contains excludes the right and bottom
     * edges.
     */
    public boolean isInLeftRect(int x,int y,int offset){
        Rect rect = new Rect(leftRect.left,leftRect.top + offset,leftRect.right,leftRect.bottom + offset);
        if(rect.contains(x,y)){
            return true;
        }else{
            return false;
        }

    }

    /**
     * Same test against the right handle rect, with the same vertical-only offset.
     */
    public boolean isInRightRect(int x, int y,int offset){
        Rect rect = new Rect(rightRect.left,rightRect.top + offset,rightRect.right,rightRect.bottom + offset);
        if(rect.contains(x,y)){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Starts a drag on the clip view inside the selected row, looked up by the view id that
     * matches the item type; item types other than these three are ignored.
     */
    public void onDragStart(XEditBaseClipView.DragPosition position){
        if(selectedItemView != null && selectedItem != null){
            switch (selectedItem.getItemType()){
                case TYPE_AV:
                    XEditClipView avView = selectedItemView.findViewById(R.id.xedit_clip_view);
                    avView.dragStart(position);
                    break;
                case TYPE_AUDIO:
                    XEditAudioClipView auView = selectedItemView.findViewById(R.id.xedit_audio_clip_view);
                    auView.dragStart(position);
                    break;
                case TYPE_SUBTITLE:
                    XEditCGClipView subView = selectedItemView.findViewById(R.id.xedit_cg_clip_view);
                    subView.dragStart(position);
                    break;

            }
        }
    }

    /**
     * Forwards the scroll amount to the left-edge drag of the selected clip view and returns its
     * result; returns 0 when there is no selection or the type is not handled.
     */
    public int leftDragScroll(int scrollX){
        if(selectedItemView != null && selectedItem != null){
            switch (selectedItem.getItemType()){
                case TYPE_AV:
                    XEditClipView avView = selectedItemView.findViewById(R.id.xedit_clip_view);
                    return avView.leftDrag(scrollX);
                case TYPE_AUDIO:
                    XEditAudioClipView audioClipView = selectedItemView.findViewById(R.id.xedit_audio_clip_view);
                    return audioClipView.leftDrag(scrollX);
                case TYPE_SUBTITLE:
                    XEditCGClipView cgClipView = selectedItemView.findViewById(R.id.xedit_cg_clip_view);
                    return cgClipView.leftDrag(scrollX);

            }
        }
        return 0;
    }

    /**
     * Mirror of leftDragScroll for the right edge, with the same fallback of 0.
     */
    public int rightDragScroll(int scrollX){
        if(selectedItemView != null && selectedItem != null){
            switch (selectedItem.getItemType()){
                case TYPE_AV:
                    XEditClipView avView = selectedItemView.findViewById(R.id.xedit_clip_view);
                    return avView.rightDrag(scrollX);
                case TYPE_AUDIO:
                    XEditAudioClipView audioClipView = selectedItemView.findViewById(R.id.xedit_audio_clip_view);
                    return audioClipView.rightDrag(scrollX);
                case TYPE_SUBTITLE:
                    XEditCGClipView cgClipView = selectedItemView.findViewById(R.id.xedit_cg_clip_view);
                    return cgClipView.rightDrag(scrollX);

            }
        }
        return 0;
    }

    /**
     * Ends the drag on the clip view in the row recorded by the latest draw, so it reaches the
     * view that onDragStart used only if that draw found the same selected row.
     */
    public void onDragScrollEnd(){
        if(selectedItemView != null && selectedItem != null){
            switch (selectedItem.getItemType()){
                case TYPE_AV:
                    XEditClipView avView = selectedItemView.findViewById(R.id.xedit_clip_view);
                    avView.onDragEnd();
                    break;
                case TYPE_AUDIO:
                    XEditAudioClipView audioClipView = selectedItemView.findViewById(R.id.xedit_audio_clip_view);
                    audioClipView.onDragEnd();
                    break;
                case TYPE_SUBTITLE:
                    XEditCGClipView cgClipView = selectedItemView.findViewById(R.id.xedit_cg_clip_view);
                    cgClipView.onDragEnd();
                    break;

            }
        }
    }

    /**
     * Both getters reflect the latest onDrawOver pass, not the adapter data at the time of the
     * call.
     */
    public View getSelectedItemView(){
        return selectedItemView;
    }

    public XEditIClipItem getSelectedItem(){
        return selectedItem;
    }


    public void setDrawOverListener(OnSelectedDecorationDrawOverListener drawOverListener) {
        this.drawOverListener = drawOverListener;
    }

    public OnSelectedDecorationDrawOverListener getDrawOverListener() {
        return drawOverListener;
    }



    /**
     * Receives the selected item after its frame has been painted in each pass.
     */
    public interface OnSelectedDecorationDrawOverListener{
        void onDrawOver(XEditIClipItem clipItem);
    }
}
