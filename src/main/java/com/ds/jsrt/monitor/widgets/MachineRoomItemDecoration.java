/*
 * Draws the gaps between machine-room list rows: each row gets blank space above it whose height
 * depends on its adapter view type, and that space is then filled with the divider color.
 * getItemOffsets reserves the space and onDraw paints it, both through the same type-to-height
 * rule, so the two stay in step. The adapter must be a MachineRoomAdapter or the casts fail.
 */
package com.ds.jsrt.monitor.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ds.core.utils.DisplayUtil;
import com.ds.jsrt.monitor.R;
import com.ds.jsrt.monitor.ui.machineroom.adapter.MachineRoomAdapter;

public class MachineRoomItemDecoration extends RecyclerView.ItemDecoration {
    private int roomHeight;
    private int deviceHeight;
    private Paint paint;

    /**
     * A color resource id, resolved to an actual color in the constructor.
     */
    private int dividerColor = R.color.view_background;

    public MachineRoomItemDecoration(Context context) {
        super();
        // Heights are converted from dp to pixels once; e.g. 10dp on a 3x density screen is 30px.
        roomHeight = DisplayUtil.dip2px(context, 10);
        deviceHeight = DisplayUtil.dip2px(context, 1);
        paint = new Paint();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(context.getResources().getColor(dividerColor));
        /* 采用填充绘制模式 */
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        //获取与该view相关的Adapter
        MachineRoomAdapter mAdapter = (MachineRoomAdapter) parent.getAdapter();
        if (mAdapter != null) {
            // The height goes into the top slot of outRect, so the gap sits above each row rather
            // than below it.
            int type = mAdapter.getItemViewType(parent.getChildAdapterPosition(view));
            int bottom = getDividerHeightByType(type);
            //设置相邻item间的间隔
            outRect.set(0, bottom, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        //获取与RecyclerView相关连的上面的Adapter
        MachineRoomAdapter mAdapter = (MachineRoomAdapter) parent.getAdapter();
        //得到RecyclerView中ItemView的个数
        int childSize = parent.getChildCount();
        if (mAdapter != null && childSize > 0) {
            for (int i = 0; i < childSize; i++) {
                View childView = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) childView.getLayoutParams();
                int position = parent.getChildAdapterPosition(childView);
                // Rows being removed or not yet bound have no adapter position; they are skipped
                // instead of being asked for a type.
                if (position == RecyclerView.NO_POSITION) {
                    continue;
                }
                int type = mAdapter.getItemViewType(position);
                int dividerHeight = getDividerHeightByType(type);
                //left和right即左右的位置
                //不考虑分割线与RecyclerView左右有间隔的情况
                int left = childView.getLeft() - params.leftMargin;
                int right = childView.getRight() + params.rightMargin;

                //分割线上下坐标
                int top = childView.getTop() - params.topMargin - dividerHeight;
                int bottom = top + dividerHeight;

                c.drawRect(left, top, right, bottom, paint);
            }

        }
    }

    /**
     * Type 0 gets the tall room gap, type 1 the thin device gap, and any other type no gap, which
     * also means nothing visible is painted for it.
     */
    private int getDividerHeightByType(int type) {
        switch (type) {
            case 0:
                return roomHeight;
            case 1:
                return deviceHeight;
            default:
                return 0;
        }
    }
}
