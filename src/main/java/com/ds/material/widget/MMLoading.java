/*
 * Builds a loading dialog with an animated image and an optional message, using the MyDialogStyle
 * theme. Callers set options on a Builder and call create(), which returns the dialog without
 * showing it. By default the message is shown and neither the back key nor an outside touch closes
 * the dialog.
 */
package com.ds.material.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.ds.material.R;

public class MMLoading extends Dialog{
    public MMLoading(Context context) {
        super(context);
    }

    public MMLoading(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Holds the options until create(); each setter returns the builder so calls can be chained.
     */
    public static class Builder{
        private Context context;
        private String message;
        private boolean isShowMessage=true;
        private boolean isCancelable=false;
        private boolean isCancelOutside=false;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * 设置提示信息
         */
        public MMLoading.Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * 设置是否显示提示信息
         */
        public MMLoading.Builder setShowMessage(boolean isShowMessage) {
            this.isShowMessage = isShowMessage;
            return this;
        }

        /**
         * 设置是否可以按返回键取消
         */
        public MMLoading.Builder setCancelable(boolean isCancelable) {
            this.isCancelable = isCancelable;
            return this;
        }

        /**
         * 设置是否可以取消
         */
        public MMLoading.Builder setCancelOutside(boolean isCancelOutside) {
            this.isCancelOutside = isCancelOutside;
            return this;
        }

        public MMLoading create(){
            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflated without a parent, then installed as the dialog's whole content further
            // down.
            View view=inflater.inflate(R.layout.dialog_loading, null);
            MMLoading mmLoading=new MMLoading(context, R.style.MyDialogStyle);

            TextView tipTextView=view.findViewById(R.id.tipTextView);
            ImageView dialog_loading_img = view.findViewById(R.id.dialog_loading_img);
            //加载动画
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.anim_loading);
            //匀速
            LinearInterpolator lin = new LinearInterpolator();
            animation.setInterpolator(lin);
            dialog_loading_img.startAnimation(animation);

            // A shown message that was never set leaves the text empty; hiding uses GONE so the
            // text takes up no space.
            if(isShowMessage){
                tipTextView.setText(message);
            }else{
                tipTextView.setVisibility(View.GONE);
            }

            mmLoading.setContentView(view);

            // Both flags default to false, so unless enabled the dialog closes only from code.
            mmLoading.setCancelable(isCancelable);
            mmLoading.setCanceledOnTouchOutside(isCancelOutside);

            return mmLoading;
        }
    }
}
