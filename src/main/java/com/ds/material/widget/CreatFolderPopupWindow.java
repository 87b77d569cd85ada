/*
 * Shows a full-screen dimmed popup with a text field for entering a name and hands the entered
 * text to a registered callback. The constructor stores the context and anchor view. showPop
 * inflates the layout, wires the clear, cancel and confirm buttons, then builds and shows the
 * window and stores it in customPopWindow. The click handlers read that field later, so they
 * dismiss the window from the most recent showPop call and then clear the field so a second tap
 * does not dismiss again.
 */
package com.ds.material.widget;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ds.core.wedget.CustomPopWindow;
import com.ds.material.R;

public class CreatFolderPopupWindow {

    private CustomPopWindow customPopWindow;
    private Context mContext;
    private View locationView;
    private OnSureClickListenter listenter;

    /**
     * The listener is read only when confirm is clicked, so it may be set before or after showPop.
     * If it is null, confirming just closes the popup.
     */
    public void setOnSureClickListenter(OnSureClickListenter listenter) {
        this.listenter = listenter;
    }

    public CreatFolderPopupWindow(Context mContext, View locationView) {
        this.mContext = mContext;
        this.locationView = locationView;
    }

    public void showPop() {
        View popView = LayoutInflater.from(mContext).inflate(R.layout.pop_show_edit, null);
        TextView pop_title = (TextView) popView.findViewById(R.id.pop_title);
        EditText pop_edit = (EditText) popView.findViewById(R.id.pop_edit);
        TextView pop_cha = (TextView) popView.findViewById(R.id.pop_cha);
        TextView cancel = (TextView) popView.findViewById(R.id.pop_cancle);
        TextView sure = (TextView) popView.findViewById(R.id.pop_sure);
        pop_cha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears only the text and leaves the popup open.
                pop_edit.setText("");
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                    customPopWindow = null;
                }
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only exactly empty text is rejected, and silently: a single space passes and is
                // reported as is.
                if (!pop_edit.getText().toString().equals("")){
                    if (customPopWindow != null) {
                        customPopWindow.dissmiss();
                        customPopWindow = null;
                    }
                    if (listenter != null) {
                        listenter.sureClick(pop_edit.getText().toString());
                    }
                }

            }
        });

        // The field is assigned after the handlers are attached. The handlers run only on later
        // clicks, by which time the field holds this window.
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(popView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .size(MATCH_PARENT, MATCH_PARENT)
                .create()
                .showAtLocation(locationView, Gravity.CENTER, 0, 0);

    }

    public interface OnSureClickListenter {
        void sureClick(String name);
    }


}
