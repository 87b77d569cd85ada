/*
 * Binds HomeSettingFragment's single RecyclerView field to its view, and clears the field again on
 * unbind.
 */
package com.norrenia.docx.app.ui.usercenter.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrenia.docx.app.R;

public class HomeSettingFragment_ViewBinding implements Unbinder {
  private HomeSettingFragment target;

  public HomeSettingFragment_ViewBinding(HomeSettingFragment target, View source) {
    this.target = target;

    target.recyclerContent = Utils.findRequiredViewAsType(source, R.id.recycler_content, "field 'recyclerContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeSettingFragment target = this.target;
    // A second unbind throws, because the target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerContent = null;
  }
}
