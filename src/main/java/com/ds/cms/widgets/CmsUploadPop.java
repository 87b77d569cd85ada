/*
 * Shows a full-screen confirmation popup for upload actions and reports which button was pressed.
 * The constructor inflates the layout and wires both buttons once. show then sets the icon and
 * message for a numeric type and centres the popup. The listener gets 0 for cancel and 1 for
 * confirm, and dismissWindow hides the popup.
 */
package com.ds.cms.widgets;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ds.cms.R;
import com.ds.core.wedget.CustomPopWindow;

public class CmsUploadPop implements View.OnClickListener {
    private View rootView;
    private Context context;
    private CustomPopWindow popWindow;
    private ImageView cmsImagePop;
    private  int popType;

    private TextView textCancle;
    private TextView textSure;
    private TextView textContent;

    private OnTypeListener onTypeListener;

    public CmsUploadPop(Context context, OnTypeListener listener) {
        this.context = context;
        this.onTypeListener = listener;

        initView();
    }

    /**
     * The window is built on the first show and reused until dismissWindow drops it. Types 1 to 5
     * pick the icon and text, and any other type keeps whatever the previous call set.
     */
    public void show(View view,int type) {
        popType = type;
        if (popWindow == null) {
            popWindow = new CustomPopWindow.PopupWindowBuilder(context)
                    .setView(rootView)
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    .create();
        }
        // Only type 1 uses the success icon. Types 2 and 5 show the same delete-file text, type 3
        // the delete-task text, and type 4 the back text.
        if (type == 1){//图标跟文字
            cmsImagePop.setImageResource(R.mipmap.cms_upload_success);
            textContent.setText(context.getResources().getString(R.string.cms_upload_pop_finish_text));
        }else if (type == 2){
            cmsImagePop.setImageResource(R.mipmap.cms_upload_fail);
            textContent.setText(context.getResources().getString(R.string.cms_upload_pop_deletefile_text));
        }else if (type == 3){
            cmsImagePop.setImageResource(R.mipmap.cms_upload_fail);
            textContent.setText(context.getResources().getString(R.string.cms_upload_pop_deletetask_text));
        }else if (type==4){
            cmsImagePop.setImageResource(R.mipmap.cms_upload_fail);
            textContent.setText(context.getResources().getString(R.string.cms_upload_pop_back_text));
        }else if (type==5){
            cmsImagePop.setImageResource(R.mipmap.cms_upload_fail);
            textContent.setText(context.getResources().getString(R.string.cms_upload_pop_deletefile_text));
        }

        popWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    private void initView() {
        rootView = LayoutInflater.from(context).inflate(R.layout.cms_upload_pop, null);

        textCancle=rootView.findViewById(R.id.cms_pop_cancle);
        textSure=rootView.findViewById(R.id.cms_pop_sure);
        textContent=rootView.findViewById(R.id.cms_pop_content);
        cmsImagePop=rootView.findViewById(R.id.cms_pop_img);

        textCancle.setOnClickListener(this);
        textSure.setOnClickListener(this);
    }


    /**
     * Clicks do not close the popup, so the listener has to call dismissWindow itself.
     */
    @Override
    public void onClick(View v) {
        if (v==textCancle){
            if (onTypeListener!=null)
                onTypeListener.onType(0);
        }else if (v==textSure){
            if (onTypeListener!=null)
                onTypeListener.onType(1);
        }
    }

    /**
     * Clearing the field makes the next show build a new window around the same inflated rootView,
     * and makes a repeated call do nothing.
     */
    public void dismissWindow(){
        if (popWindow!=null) {
            popWindow.dissmiss();
            popWindow = null;
        }
    }

    public interface OnTypeListener {
        void onType(int type);
    }
}
