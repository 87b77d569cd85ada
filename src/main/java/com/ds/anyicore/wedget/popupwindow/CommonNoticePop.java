/*
 * Builds a notice pop with a title, a message and up to two buttons as soon as it is constructed.
 * showPopupWindow then shows it full-screen and centered over a dimmed background. Each button
 * first calls its listener method and then closes the window, if one has been shown.
 */
package com.ds.anyicore.wedget.popupwindow;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ds.anyicore.R;
import com.ds.core.wedget.CustomPopWindow;

public class CommonNoticePop {

    private Context mContext;
    private View locationView;
    /**
     * Null until showPopupWindow runs; each call to it replaces this field with a new window built
     * around the same view.
     */
    private CustomPopWindow customPopWindow;
    private CommonNoticePopListenter commonNoticePopListenter;
    private View view;
    private TextView titleTextV,contentTextV,leftTextV,rightTextV;

    public interface CommonNoticePopListenter{
        void leftClicked();
        void rightClicked();
    }

    public void setCommonNoticePopListenter(CommonNoticePopListenter commonNoticePopListenter) {
        this.commonNoticePopListenter = commonNoticePopListenter;
    }


    /**
     * @param leftStr 空字符串隐藏取消按钮
     */
    public CommonNoticePop(Context mContext, View locationView, String titleStr, String contentStr, String leftStr, String rightStr, CommonNoticePopListenter commonNoticePopListenter) {
        // Views and click handlers are fully set up here, so the setter only swaps the listener
        // that the handlers read on each click.
        this.mContext = mContext;
        this.locationView = locationView;
        initPopupWindow(titleStr, contentStr, leftStr, rightStr,commonNoticePopListenter);
    }



    private void initPopupWindow(String titleStr, String contentStr, String leftStr, String rightStr, CommonNoticePopListenter commonNoticePopListenter){
        this.commonNoticePopListenter = commonNoticePopListenter;
        initViews(titleStr,contentStr,leftStr,rightStr);
        initActions();
    }


    private void initViews(String titleStr,String contentStr,String leftStr,String rightStr){
        //初始化pop
        view = LayoutInflater.from(mContext).inflate(R.layout.pop_common_notice, null);
        titleTextV = view.findViewById(R.id.title_textV);
        contentTextV = view.findViewById(R.id.content_textV);
        leftTextV = view.findViewById(R.id.left_textV);
        rightTextV = view.findViewById(R.id.right_textV);
        titleTextV.setText(titleStr);
        contentTextV.setText(contentStr);
        leftTextV.setText(leftStr);
        // An empty or null left label hides that button; the right button is always shown, even
        // when its text is empty.
        leftTextV.setVisibility(TextUtils.isEmpty(leftStr) ? View.GONE : View.VISIBLE);
        rightTextV.setText(rightStr);
    }

    private void initActions(){
        leftTextV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so the pop is still open while it runs; the
                // right button follows the same order.
                if (commonNoticePopListenter != null){
                    commonNoticePopListenter.leftClicked();
                }
                if (customPopWindow != null){
                    customPopWindow.dissmiss();
                }
            }
        });

        rightTextV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commonNoticePopListenter != null){
                    commonNoticePopListenter.rightClicked();
                }
                if (customPopWindow != null){
                    customPopWindow.dissmiss();
                }
            }
        });
    }

    /**
     * Sizes the window to the full screen with background alpha 0.5 and centers it on
     * locationView's window. The buttons close whichever window this method stored last.
     */
    public void showPopupWindow(){
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(view)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.5f)
                .size(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(locationView, Gravity.CENTER,0,0);
    }

}
