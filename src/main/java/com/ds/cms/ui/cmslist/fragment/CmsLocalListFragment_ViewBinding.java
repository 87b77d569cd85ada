/*
 * Binds the recycler_content view into CmsLocalListFragment.recyclerContent and clears the field
 * on unbind. findRequiredViewAsType fails if the view is missing or has the wrong type.
 */
package com.ds.cms.ui.cmslist.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.cms.R;

public class CmsLocalListFragment_ViewBinding implements Unbinder {
  private CmsLocalListFragment target;

  public CmsLocalListFragment_ViewBinding(CmsLocalListFragment target, View source) {
    this.target = target;

    target.recyclerContent = Utils.findRequiredViewAsType(source, R.id.recycler_content, "field 'recyclerContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CmsLocalListFragment target = this.target;
    // Calling unbind a second time throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerContent = null;
  }
}
