/*
 * Binds MaterialPushListActivity's five views and sends clicks on the cancel and confirm buttons
 * to its onViewClicked through debouncing listeners. The one-argument constructor searches the
 * window's decor view, so the layout must already be set. unbind() clears the activity reference
 * first, so a second call throws. It then nulls the activity's view fields and removes the two
 * listeners held in the private fields.
 */
package com.ds.material.ui.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.core.wedget.HeaderView;
import com.ds.material.R;

public class MaterialPushListActivity_ViewBinding implements Unbinder {
  private MaterialPushListActivity target;

  /**
   * Holds the cancel button only so unbind() can remove its listener; the next field does the same
   * for the confirm button.
   */
  private View view7f0b01a5;

  private View view7f0b01a6;

  @UiThread
  public MaterialPushListActivity_ViewBinding(MaterialPushListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterialPushListActivity_ViewBinding(final MaterialPushListActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws, and so does a view of the wrong class in the typed lookups; the quoted
    // field is named in the message.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", HeaderView.class);
    target.materialPushList = Utils.findRequiredViewAsType(source, R.id.material_push_list, "field 'materialPushList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.push_cancle, "field 'pushCancle' and method 'onViewClicked'");
    target.pushCancle = Utils.castView(view, R.id.push_cancle, "field 'pushCancle'", Button.class);
    view7f0b01a5 = view;
    // Clicks accepted here and on the confirm button share one debounce guard, so two quick taps
    // produce a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.push_sure, "field 'pushSure' and method 'onViewClicked'");
    target.pushSure = Utils.castView(view, R.id.push_sure, "field 'pushSure'", Button.class);
    view7f0b01a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialPushListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.header = null;
    target.materialPushList = null;
    target.pushCancle = null;
    target.pushSure = null;

    view7f0b01a5.setOnClickListener(null);
    view7f0b01a5 = null;
    view7f0b01a6.setOnClickListener(null);
    view7f0b01a6 = null;
  }
}
