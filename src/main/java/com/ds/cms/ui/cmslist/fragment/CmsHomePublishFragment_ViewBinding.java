/*
 * Connects the recyclerContent field of a CmsHomePublishFragment to the recycler_content view
 * under the given root, and clears it again on unbind.
 */
package com.ds.cms.ui.cmslist.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.cms.R;

public class CmsHomePublishFragment_ViewBinding implements Unbinder {
    private CmsHomePublishFragment target;

    @UiThread
    public CmsHomePublishFragment_ViewBinding(CmsHomePublishFragment target, View source) {
        this.target = target;

        // The lookup fails with an error naming the field if the view is missing or is not a
        // RecyclerView.
        target.recyclerContent = Utils.findRequiredViewAsType(source, R.id.recycler_content, "field 'recyclerContent'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CmsHomePublishFragment target = this.target;
        // A second unbind throws, because target is already null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerContent = null;
    }
}
