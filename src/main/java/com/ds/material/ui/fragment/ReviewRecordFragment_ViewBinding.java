/*
 * Links the list and refresh layout views of ReviewRecordFragment to its fields, looking them up
 * by id in the inflated layout. unbind clears those fields and may run only once.
 */
package com.ds.material.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.material.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@UiThread
public class ReviewRecordFragment_ViewBinding implements Unbinder {
  private ReviewRecordFragment target;

  @UiThread
  public ReviewRecordFragment_ViewBinding(ReviewRecordFragment target, View source) {
    this.target = target;

    // A required lookup fails at once if the layout has no view with this id or the view has the
    // wrong type.
    target.notationRecycle = Utils.findRequiredViewAsType(source, R.id.notation_recycle, "field 'notationRecycle'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewRecordFragment target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notationRecycle = null;
    target.smartRefreshLayout = null;
  }
}
