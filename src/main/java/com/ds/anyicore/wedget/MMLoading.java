/*
 * Loading dialog built by a nested builder. Callers chain the setters for the message and the
 * cancel behaviour, then call create. create inflates the loading layout, starts a linear spinning
 * animation on its image and applies the flags to a new themed dialog. The dialog comes back
 * unshown, so the caller decides when to show and dismiss it.
 */
package com.ds.anyicore.wedget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.ds.anyicore.R;

public class MMLoading extends Dialog {

    public MMLoading(Context context) {
        super(context);
    }

    public MMLoading(Context context, int theme) {
        super(context, theme);
    }

    /**
     * 建造者类
     */
    public static class Builder {
        private boolean isShowMessage = true;// 是否显示Message提示
        private boolean isCancelable = false;// 点击任何地方能否Cancel
        private boolean isCancelOutside = false;// 点击对话框外部能否Cancel
        private String message;
        private Context context;

        public Builder(Context context) {
            this.context = context;
        }
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }
        public Builder setShowMessage(boolean isShowMessage) {
            this.isShowMessage = isShowMessage;
            return this;
        }
        public Builder setCancelable(boolean isCancelable) {
            this.isCancelable = isCancelable;
            return this;
        }
        public Builder setCancelOutside(boolean isCancelOutside) {
            this.isCancelOutside = isCancelOutside;
            return this;
        }
        /**
         * Each call builds a fresh view and dialog, so one builder can produce several independent
         * dialogs with the same settings.
         */
        public MMLoading create() {

            LayoutInflater inflater = LayoutInflater.from(context);
            View v = inflater.inflate(R.layout.dialog_loading, null);

            MMLoading loadingDialog = new MMLoading(context, R.style.MyDialogStyle);
            TextView tipTextView = v.findViewById(R.id.tipTextView);
            ImageView loadingImage = v.findViewById(R.id.dialog_loading_img);

            // The animation starts on the image before the dialog is shown. Setting a linear
            // interpolator replaces any interpolator from the XML, so the rotation speed stays
            // constant.
            Animation loadingAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_loading);
            LinearInterpolator lin = new LinearInterpolator();
            loadingAnimation.setInterpolator(lin);
            loadingImage.startAnimation(loadingAnimation);

            // With isShowMessage false the tip view is removed from layout entirely, so no empty
            // space sits beside the spinner, and the message is ignored.
            if(isShowMessage){
                tipTextView.setText(message);
            } else {
                tipTextView.setVisibility(View.GONE);
            }

            loadingDialog.setContentView(v);
            // Both flags default to false, so unless the builder says otherwise the dialog cannot
            // be closed by the back key or an outside touch, only from code.
            loadingDialog.setCancelable(isCancelable);
            loadingDialog.setCanceledOnTouchOutside(isCancelOutside);

            return loadingDialog;
        }
    }
}
