/*
 * Binds the user-select fragment's RecyclerView field to the recycler_content view of the given
 * root and clears it on unbind; a second unbind throws IllegalStateException because the target is
 * already null.
 */
package com.ds.cms.ui.cmscreate.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.cms.R;

public class UserSelectFragment_ViewBinding implements Unbinder {
  private UserSelectFragment target;

  public UserSelectFragment_ViewBinding(UserSelectFragment target, View source) {
    this.target = target;

    target.recyclerContent = Utils.findRequiredViewAsType(source, R.id.recycler_content, "field 'recyclerContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UserSelectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerContent = null;
  }
}
