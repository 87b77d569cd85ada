/*
 * Butterknife binder for MaterialTaskFragment: the constructor finds the tab strip and the pager
 * in the inflated view and assigns them to the fragment's fields, failing with the quoted field
 * name if either is missing or has another type, and unbind sets those fields back to null.
 */
package com.norrenia.docx.app.ui.taskpage.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrenia.docx.app.R;
import com.ds.core.wedget.EnhanceTabLayout;

public class MaterialTaskFragment_ViewBinding implements Unbinder {
  private MaterialTaskFragment target;

  @UiThread
  public MaterialTaskFragment_ViewBinding(MaterialTaskFragment target, View source) {
    this.target = target;

    target.materialTaskLayout = Utils.findRequiredViewAsType(source, R.id.material_task_layout, "field 'materialTaskLayout'", EnhanceTabLayout.class);
    target.materialTaskViewPage = Utils.findRequiredViewAsType(source, R.id.material_task_viewPage, "field 'materialTaskViewPage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MaterialTaskFragment target = this.target;
    // A second unbind throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.materialTaskLayout = null;
    target.materialTaskViewPage = null;
  }
}
