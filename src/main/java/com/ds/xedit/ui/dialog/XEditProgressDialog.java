/*
 * Progress dialog with a custom theme and a rotating indeterminate drawable, which stays open when
 * the user touches outside it; the static show helper creates, labels and displays one in a single
 * call.
 */
package com.ds.xedit.ui.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.ds.xedit.R;

public class XEditProgressDialog extends ProgressDialog {

    /**
     * Context kept so onCreate can load the drawable.
     */
    private Context mContent;

    public XEditProgressDialog(Context context) {
        super(context, R.style.theme_customer_progress_dialog);
        this.mContent = context;
    }

    public XEditProgressDialog(Context context, int theme) {
        super(context, theme);
        this.mContent = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Drawable indeterminateDrawable = this.mContent.getResources().getDrawable(R.drawable.xedit_progress_dialog_rotate);
        this.setIndeterminateDrawable(indeterminateDrawable);
        this.setCanceledOnTouchOutside(false);
    }

    /**
     * Returns the dialog already showing, so the caller can dismiss it when its work finishes.
     */
    public static XEditProgressDialog show(Context context, String content){
        XEditProgressDialog dialog = new XEditProgressDialog(context);
        dialog.setMessage(content);
        dialog.show();
        return dialog;
    }
}
