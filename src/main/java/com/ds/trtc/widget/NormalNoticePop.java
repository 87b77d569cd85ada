/*
 * A full-screen notice popup with a title, a content text, left and right text buttons and an
 * optional check row. Setters change the texts after construction, and showCheckLl decides whether
 * the left button reports the check state. Each button click first calls the listener and then
 * dismisses the window that the last showPopupWindow call created.
 */
package com.ds.trtc.widget;

import com.ds.core.wedget.CustomPopWindow;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ds.trtc.R;

public class NormalNoticePop {

    private Context mContext;
    private View locationView;
    private View view;
    private CustomPopWindow customPopWindow;
    private TextView titleTextV;
    private TextView contentTextV;
    private TextView leftTextV;
    private TextView rightTextV;
    /**
     * Optional; every click handler checks it for null before calling it.
     */
    private CommonNoticePopListenter commonNoticePopListenter;
    private LinearLayout enter_room_check_ll;
    private ImageView enter_room_check_img;

    public void setCommonNoticePopListenter(CommonNoticePopListenter commonNoticePopListenter) {
        this.commonNoticePopListenter = commonNoticePopListenter;
    }

    /**
     * Views are inflated and click handlers attached here, so the setters can be used straight
     * after construction.
     */
    public NormalNoticePop(Context mContext, View locationView) {
        this.mContext = mContext;
        this.locationView = locationView;
        initPopupWindow();
    }

    private void initPopupWindow() {
        initViews();
        initActions();
    }

    private void initViews() {
        view = LayoutInflater.from(mContext).inflate(R.layout.pop_normal_notice, null);
        titleTextV = view.findViewById(R.id.title_textV);
        contentTextV = view.findViewById(R.id.content_textV);
        leftTextV = view.findViewById(R.id.left_textV);
        rightTextV = view.findViewById(R.id.right_textV);
        enter_room_check_ll = view.findViewById(R.id.enter_room_check_ll);
        enter_room_check_img = view.findViewById(R.id.enter_room_check_img);
    }

    public void setTitleTextV(String text) {
        titleTextV.setText(text);
    }

    public void setContentTextV(String text) {
        contentTextV.setText(text);
    }

    /**
     * Empty or null text hides the left button, giving a single-button popup. An empty left text
     * also changes how the right button's click is reported.
     */
    public void setLeftTextV(String text) {
        leftTextV.setText(text);
        leftTextV.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public void setRightTextV(String text) {
        rightTextV.setText(text);
    }

    /**
     * Follows the check row's visibility and chooses which leftClicked overload the left button
     * calls.
     */
    private boolean isShow = false;

    public void showCheckLl(boolean show) {
        isShow = show;
        enter_room_check_ll.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Flipped by taps on the check row and starts false. Setting it directly does not change the
     * check icon.
     */
    public boolean isCheck = false;

    private void initActions() {
        leftTextV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the check row shown, the one-argument overload receives the current
                // isCheck; otherwise the no-argument overload is called.
                if (isShow) {
                    if (commonNoticePopListenter != null) {
                        commonNoticePopListenter.leftClicked(isCheck);
                    }
                } else {
                    if (commonNoticePopListenter != null) {
                        commonNoticePopListenter.leftClicked();
                    }
                }
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                }
            }
        });
        rightTextV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the right button shows that exact fixed label and the left text is empty,
                // the popup is a lone acknowledge button and reports leftClicked. Any other label,
                // or a non-empty left text, reports rightClicked.
                if (rightTextV.getText().toString().equals("知道了") && TextUtils.isEmpty(leftTextV.getText().toString())) {
                    if (commonNoticePopListenter != null) {
                        commonNoticePopListenter.leftClicked();
                    }
                } else {
                    if (commonNoticePopListenter != null) {
                        commonNoticePopListenter.rightClicked();
                    }
                }
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                }
            }
        });
        enter_room_check_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag and swaps the icon together, so after each tap the image matches
                // isCheck.
                if (isCheck) {
                    isCheck = false;
                    enter_room_check_img.setImageResource(R.mipmap.icon_danxuan_1);
                } else {
                    isCheck = true;
                    enter_room_check_img.setImageResource(R.mipmap.icon_danxuan_2);
                }
            }
        });
    }

    /**
     * Fills the screen and is centred on locationView. Each call wraps the same inflated view in a
     * new window.
     */
    public void showPopupWindow() {
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(view)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(locationView, Gravity.CENTER, 0, 0);
    }

    /**
     * leftClicked(boolean) is called only while the check row is shown; otherwise leftClicked() is
     * used.
     */
    public interface CommonNoticePopListenter {
        void leftClicked();

        void rightClicked();

        void leftClicked(boolean checked);
    }
}
