package com.ds.cms.ui.cmslist.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.cms.R;

/**
 * Connects the recyclerContent field of a CmsListFragment to the recycler_content view under the
 * given root, and clears it on unbind.
 */
public class CmsListFragment_ViewBinding implements Unbinder {
    private CmsListFragment target;

    @UiThread
    public CmsListFragment_ViewBinding(CmsListFragment target, View source) {
        this.target = target;

        // The lookup fails with an error naming the field if the view is missing or is not a
        // RecyclerView.
        target.recyclerContent = Utils.findRequiredViewAsType(source, R.id.recycler_content, "field 'recyclerContent'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CmsListFragment target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerContent = null;
    }
}
