/*
 * Shows a small vertical menu of playback speeds above an anchor view and reports the picked speed
 * as a float. The constructor builds the content view once, with one TextView per entry of arr.
 * Each showPop wraps that same view in a new PopupWindow centred above locationView. A click on
 * any item reports its speed and then dismisses the window.
 */
package com.ds.material.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ds.core.utils.DisplayUtil;
import com.ds.material.R;

import java.util.ArrayList;
import java.util.List;

public class VideoSpeedPop {

    private Context mContext;
    private LinearLayout pop_video_speed_ll;

    private PopupWindow customPopWindow;

    public SpeedItemClickListenter clickListenter;//条目点击监听

    private View view;

    private List<String> list = new ArrayList<>();
    /**
     * Labels from top to bottom; the click handler maps each label back to its float, so a new
     * label needs a matching branch there.
     */
    private String[] arr = {"2.0X","1.5X","1.0X","0.5X"};

    private View locationView;

    public VideoSpeedPop(Context con, View view) {
        mContext = con;
        locationView = view;

        initPop();
    }


    public void setSpeedItemClickListenter(SpeedItemClickListenter listenter) {
        clickListenter = listenter;
    }

    private void initPop() {
        view = LayoutInflater.from(mContext).inflate(R.layout.pop_video_speed, null);
        pop_video_speed_ll = view.findViewById(R.id.pop_video_speed_ll);
        // list mirrors arr and is used only for its size when sizing the window.
        for(int i = 0;i<arr.length;i++){
            list.add(arr[i]);
        }
        for (int i = 0;i<arr.length;i++){
            TextView view = new TextView(mContext);
            // Each item is 30dp by 20dp, matching the window width and the per-item height used in
            // showPop.
            view.setLayoutParams(new ViewGroup.LayoutParams(DisplayUtil.dip2px(mContext, 30),DisplayUtil.dip2px(mContext, 20)));
            view.setTextColor(mContext.getResources().getColor(R.color.white));
            view.setText(arr[i]);
            final int position = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The speed is chosen by comparing the label text, and clickListenter must be
                    // set before an item is tapped.
                    if(arr[position].equals("0.5X")){
                        clickListenter.getItem(0.5f);
                    }else if(arr[position].equals("1.0X")){
                        clickListenter.getItem(1.0f);
                    }else if(arr[position].equals("1.5X")){
                        clickListenter.getItem(1.5f);
                    }else if(arr[position].equals("2.0X")){
                        clickListenter.getItem(2.0f);
                    }

                    dismissPop();
                }
            });
            pop_video_speed_ll.addView(view);
        }
    }

    public void showPop() {
        // Height is one 20dp row per item plus one pixel between rows, so four items give 4 × 20dp
        // + 3 px.
        customPopWindow = new PopupWindow(view,DisplayUtil.dip2px(mContext, 30), DisplayUtil.dip2px(mContext, 20) * list.size() + list.size()-1);
        customPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Measuring with 0 specs (MeasureSpec.UNSPECIFIED) gives the content's natural size, which
        // is used to centre the window.
        view.measure(0, 0);
        final int popupWidth = view.getMeasuredWidth();
        final int popupHeight = view.getMeasuredHeight();

        int[] location = new int[2];
        //设置空背景
        customPopWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置点击弹窗外部PopupWindow消失
        customPopWindow.setOutsideTouchable(true);
        // Focus, outside touch and the empty background set above together let a tap outside close
        // the window.
        customPopWindow.setFocusable(true);

        // With gravity 0, x and y are screen coordinates: x is the anchor's centre minus half the
        // popup width, and y is the anchor's top minus the popup height.
        locationView.getLocationOnScreen(location);
        //显示在锚点控件正上方并水平居中
        customPopWindow.showAtLocation(locationView, 0, location[0] + (locationView.getWidth()/2) - popupWidth/2, location[1] - popupHeight);
    }

    /**
     * Does nothing when no window is showing, and nulling the field makes repeat calls no-ops.
     */
    public void dismissPop(){
        if (customPopWindow != null) {
            customPopWindow.dismiss();
            customPopWindow = null;
        }
    }

    public interface SpeedItemClickListenter{
        void getItem(float content);
    }


}
