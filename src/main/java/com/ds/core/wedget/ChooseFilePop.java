/*
 * Shows a full-screen, dimmed popup menu of upload choices centred over a given view, and reports
 * which choice was tapped. showView inflates the layout, wires each row and keeps the created
 * popup in popWindow. Each choice handler dismisses that popup, clears the field, then passes the
 * tapped row view to chooseClickListenter. The listener must be set before any choice is tapped,
 * because the handlers call it without a null check.
 */
package com.ds.core.wedget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.ds.core.R;

public class ChooseFilePop {
    /**
     * Set by showView and cleared by a row or close-button tap, so a second tap skips the dismiss
     * instead of repeating it.
     */
    private CustomPopWindow popWindow;
    private Context mContext;
    private View showMian;
    private LinearLayout uploadVideoLl, uploadImgLl,uploadFileLl,uploadRadioLl,creatFileLl;
    private ImageButton dismissTxt;
    private LinearLayout creatFile;
    /**
     * Receives the tapped row view itself, so the caller can tell choices apart by the view's id.
     */
    public OnChooseClickListenter chooseClickListenter;

    public void setOnChooseClickListenter(OnChooseClickListenter listenter){
        chooseClickListenter=listenter;
    }

    public interface OnChooseClickListenter{
        void onClick(View view);
    }
    /**
     * A value of 1 hides the create-file row; any other value shows it.
     */
    private int type;
    public ChooseFilePop(Context context, View showMian,int type){
        this.mContext=context;
        this.showMian=showMian;
        this.type=type;
    }
    /**
     * Each call inflates a new layout, rebinds every view field and replaces popWindow with a new
     * popup.
     */
    public void showView() {
        View popViiew = LayoutInflater.from(mContext).inflate(R.layout.pop_show_choose, null);
        uploadVideoLl = (LinearLayout) popViiew.findViewById(R.id.upload_video_ll);
        uploadImgLl = (LinearLayout) popViiew.findViewById(R.id.upload_img_ll);
        uploadFileLl = (LinearLayout) popViiew.findViewById(R.id.upload_file_ll);
        uploadRadioLl = (LinearLayout) popViiew.findViewById(R.id.upload_radio_ll);
        creatFileLl = (LinearLayout) popViiew.findViewById(R.id.creat_file_ll);
        creatFile = (LinearLayout) popViiew.findViewById(R.id.creat_file);
        dismissTxt = (ImageButton) popViiew.findViewById(R.id.dismiss_txt);
        // For example, type 1 sets GONE so the row takes no space, while type 0 or 2 leaves it
        // VISIBLE.
        if(type==1){
            creatFileLl.setVisibility(View.GONE);
        }else {
            creatFileLl.setVisibility(View.VISIBLE);
        }
        uploadVideoLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is closed before the callback runs, so whatever the listener opens
                // comes after the menu is gone.
                if (popWindow != null) {
                    popWindow.dissmiss();
                    popWindow = null;
                }
                chooseClickListenter.onClick(v);

            }
        });
        uploadImgLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popWindow != null) {
                    popWindow.dissmiss();
                    popWindow = null;
                }
                chooseClickListenter.onClick(v);

            }
        });
        uploadFileLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popWindow != null) {
                    popWindow.dissmiss();
                    popWindow = null;
                }
                chooseClickListenter.onClick(v);

            }
        });
        uploadRadioLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popWindow != null) {
                    popWindow.dissmiss();
                    popWindow = null;
                }
                chooseClickListenter.onClick(v);

            }
        });
        // The click is handled on creatFile, while the type check above controls the visibility of
        // creatFileLl.
        creatFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popWindow != null) {
                    popWindow.dissmiss();
                    popWindow = null;
                }
                chooseClickListenter.onClick(v);

            }
        });
        // The close button only dismisses and does not call the listener.
        dismissTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popWindow != null) {
                    popWindow.dissmiss();
                    popWindow = null;
                }

            }
        });
        // The popup fills the screen, dims the background to alpha 0.7, closes on an outside touch
        // and is shown centred with no offset relative to showMian.
        popWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(popViiew)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .enableOutsideTouchableDissmiss(true)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(showMian, Gravity.CENTER, 0, 0);//弹出popWindow

    }
}
