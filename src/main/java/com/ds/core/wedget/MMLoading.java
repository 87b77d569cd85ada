/*
 * A Dialog subclass whose nested Builder assembles a loading indicator: it inflates
 * dialog_loading, starts the loading animation on its image, fills or hides the tip text, and
 * applies the cancel flags before returning the dialog unshown.
 */
package com.ds.core.wedget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ds.core.R;

public class MMLoading extends Dialog {

    public MMLoading(@NonNull Context context) {
        super(context);
    }

    public MMLoading(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {

        private Context context;
        private String message;

        /**
         * Defaults: message shown, dialog not cancelable by the back key or by touching outside.
         */
        private boolean isShowMessage = true;

        private boolean isCancelable = false;

        private boolean isCancelOutside = false;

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
         * Every call builds a new dialog and view, so a builder can be reused; showing the dialog
         * is left to the caller.
         */
        public MMLoading create(){
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading,null);
            MMLoading dialog = new MMLoading(context,R.style.MyDialogStyle);
            TextView tipTextView = view.findViewById(R.id.tipTextView);
            ImageView imageloading = (ImageView) view.findViewById(R.id.dialog_loading_img);
            Animation loadingAnimation = AnimationUtils.loadAnimation(context,R.anim.anim_loading);
            LinearInterpolator lin = new LinearInterpolator();
            // The linear interpolator replaces any interpolator from the animation resource, so
            // the animation runs at a constant rate.
            loadingAnimation.setInterpolator(lin);
            imageloading.startAnimation(loadingAnimation);
            // When the message is shown but was never set, the tip text receives null; with
            // isShowMessage false the view is removed from layout with GONE rather than left
            // blank.
            if (isShowMessage){
                tipTextView.setText(message);
            }else {
                tipTextView.setVisibility(View.GONE);
            }
            dialog.setContentView(view);
            dialog.setCancelable(isCancelable);
            dialog.setCanceledOnTouchOutside(isCancelOutside);
            return dialog;
        }

    }

}
