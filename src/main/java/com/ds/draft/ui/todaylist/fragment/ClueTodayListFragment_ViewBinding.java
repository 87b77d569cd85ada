/*
 * Binds the fragment's recyclerContent field to the recycler_content view found under the given
 * root, and clears it again on unbind.
 */
package com.ds.draft.ui.todaylist.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.core.R;

public class ClueTodayListFragment_ViewBinding implements Unbinder {
    private ClueTodayListFragment target;

    public ClueTodayListFragment_ViewBinding(ClueTodayListFragment target, View source) {
        this.target = target;

        target.recyclerContent = Utils.findRequiredViewAsType(source, R.id.recycler_content, "field 'recyclerContent'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ClueTodayListFragment target = this.target;
        // A second unbind throws, because target is set to null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerContent = null;
    }
}
