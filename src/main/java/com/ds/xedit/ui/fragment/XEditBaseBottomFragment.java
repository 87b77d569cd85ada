/*
 * Inflates a shared bottom-panel layout, caches the context and activity, and passes the layout's
 * content FrameLayout to setBottomContentView so that subclasses can fill it.
 */
package com.ds.xedit.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ds.xedit.R;

/**
 * 底部弹出layout
 */
public class XEditBaseBottomFragment extends Fragment {

    protected Context context;
    protected Activity activity;
    protected View rootView;
    protected FrameLayout contentView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context = getContext();
        activity = getActivity();
        // Inflated with a null parent, so the layout_ attributes on the root of the XML are not
        // applied.
        rootView = inflater.inflate(R.layout.xedit_base_bottom_fragment_layout, null);
        contentView = rootView.findViewById(R.id.xedit_base_bottom_fragment_content_fl);
        setBottomContentView(contentView);
        return rootView;
    }

    /**
     * Empty hook. It runs inside onCreateView before the root view is returned, so any views a
     * subclass adds here already exist by onViewCreated.
     */
    protected void setBottomContentView(FrameLayout contentView) {

    }
}
