/*
 * Draws an add-transition button on the right edge of qualifying clip rows and remembers where
 * each button is, so a touch can be mapped back to a clip. Each onDrawOver pass clears the map and
 * draws nothing at all while any item in the adapter is selected. Otherwise it stores one rect per
 * drawn button, keyed by data index. touchedTransition reads only that latest map, so it returns
 * -1 before the first draw and while a clip is selected.
 */
package com.ds.xedit.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ds.xedit.R;
import com.ds.xedit.api.XEditIClipItem;
import com.ds.xedit.utils.PixelUtil;
import com.ds.xedit.widget.XEditClipView;

import java.util.HashMap;
import java.util.Map;

public class XEditClipItemTransitionDecoration extends RecyclerView.ItemDecoration {

    private Context context;
    /**
     * Keyed by data index. Cleared and rebuilt on every draw.
     */
    private Map<Integer,Rect> transitionRects = new HashMap<>();
    /**
     * Icon decoded once in the constructor and scaled into each button rect on every draw.
     */
    private Bitmap bitmap;
    private Paint paint;
    /**
     * Index supplied by the caller; it is only handed back by getTrackIndex.
     */
    private int trackIndex;
    public XEditClipItemTransitionDecoration(Context context,int trackIndex){
        this.context = context;
        bitmap = BitmapFactory.decodeResource(context.getResources(),R.mipmap.xedit_icon_add_transition);
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#383838"));
        this.trackIndex = trackIndex;
    }
    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        transitionRects.clear();
        int count = parent.getChildCount();
        // The cast requires the list to be backed by an XEditBaseClipAdapter.
        XEditBaseClipAdapter adapter = (XEditBaseClipAdapter) parent.getAdapter();
        // no transition buttons while a clip is selected
        if (adapter.getData() != null){
            for (XEditIClipItem iClipItem : adapter.getData()){
                if (iClipItem.isSelected()){
                    return;
                }
            }
        }
        if(count > 0 && adapter.getItemCount() > 0){

            for(int i = 0; i < count; i++){
                View view = parent.getChildAt(i);
                int pos = parent.getChildAdapterPosition(view);
                if(pos != RecyclerView.NO_POSITION){
                    // Skips adapter position 0 and the last two positions, so with 10 rows only
                    // positions 1 through 7 can get a button, and only if the row is an
                    // XEditClipView.
                    if(pos != 0 && pos != adapter.getItemCount() - 1 && pos != adapter.getItemCount() - 2){
                        if(view instanceof XEditClipView){
                            // Builds a 20dp square centred vertically on the row's right edge,
                            // half inside and half outside the row: with right 300, top 0, height
                            // 100 and 10dp equal to 20px, it is (280, 30, 320, 70).
                            int left = view.getRight() - PixelUtil.dp2px(context,10);
                            int top = view.getTop() + (view.getHeight()/2 - PixelUtil.dp2px(context,10));
                            int right = view.getRight() + PixelUtil.dp2px(context,10);
                            int bottom = view.getBottom() - (view.getHeight()/2 - PixelUtil.dp2px(context,10));
                            // The key subtracts the header count, so callers get a data index
                            // rather than an adapter position.
                            transitionRects.put(pos - adapter.getHeaderViewCount(),new Rect(left,top,right,bottom));
                            c.drawRect(left,top,right,bottom,paint);
                            // The icon is inset 5dp on every side of the dark square.
                            int padding = PixelUtil.dp2px(context,5);
                            Rect src = new Rect(0,0,bitmap.getWidth(),bitmap.getHeight());
                            Rect dst = new Rect(left + padding,top + padding,right - padding,bottom - padding);
                            c.drawBitmap(bitmap,src,dst,paint);
                        }
                    }
                }

            }
        }
    }

    /**
     * Returns the data index of a button rect that contains the point, in the same coordinates the
     * rects were drawn in, or -1 when none does.
     */
    public int touchedTransition(int x,int y){
        for(Map.Entry<Integer,Rect> entry : transitionRects.entrySet()){
            if(entry.getValue().contains(x,y)){
                return entry.getKey();
            }
        }
        return -1;
    }

    public int getTrackIndex(){
        return trackIndex;
    }
}
