/*
 * Binds ColumnSelectActivity's back button, top-right text and two recycler views, and routes both
 * clicks to the single onViewClicked(View), which tells them apart by id. The one-argument
 * constructor uses the window's decor view as the search root, so the content view must be set
 * first. unbind clears the fields and the two stored listeners.
 */
package com.ds.cms.ui.cmscreate.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.cms.R;

public class ColumnSelectActivity_ViewBinding implements Unbinder {
  private ColumnSelectActivity target;

  /**
   * view5d3 and view5d6 keep the clickable views so unbind can detach their listeners after the
   * activity fields are nulled.
   */
  private View view5d3;

  private View view5d6;

  @UiThread
  public ColumnSelectActivity_ViewBinding(ColumnSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ColumnSelectActivity_ViewBinding(final ColumnSelectActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws, with the quoted field name in the message.
    view = Utils.findRequiredView(source, R.id.image_back, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.image_back, "field 'imageBack'", ImageView.class);
    view5d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_top_right, "field 'textTopRight' and method 'onViewClicked'");
    target.textTopRight = Utils.castView(view, R.id.text_top_right, "field 'textTopRight'", TextView.class);
    view5d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerSelected = Utils.findRequiredViewAsType(source, R.id.recycler_selected, "field 'recyclerSelected'", RecyclerView.class);
    target.recyclerAll = Utils.findRequiredViewAsType(source, R.id.recycler_all, "field 'recyclerAll'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnSelectActivity target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.textTopRight = null;
    target.recyclerSelected = null;
    target.recyclerAll = null;

    view5d3.setOnClickListener(null);
    view5d3 = null;
    view5d6.setOnClickListener(null);
    view5d6 = null;
  }
}
