/*
 * Base for dialog fragments that inflate the layout given by getLayoutRes. When isFullScreenStyle
 * returns true, the dialog window is also made title-less, transparent and full-size. Subclasses
 * supply the layout and can opt into that window style. The context and activity are cached in
 * onCreateView for subclasses to use.
 */
package com.ds.xedit.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

public abstract class XEditBaseDialogFragment extends DialogFragment {

    protected Context context;
    protected Activity activity;

    public abstract int getLayoutRes();

    protected boolean isFullScreenStyle() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context = getContext();
        activity = getActivity();
        return inflater.inflate(getLayoutRes(), container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Must come before super. DialogFragment's onActivityCreated puts the view into the
        // dialog, and a window feature can only be requested before content is added.
        if (isFullScreenStyle()) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        super.onActivityCreated(savedInstanceState);
        // Runs after super, once the content is in place. The background and size are applied to
        // the window that now holds the view.
        if (isFullScreenStyle()) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }
}
