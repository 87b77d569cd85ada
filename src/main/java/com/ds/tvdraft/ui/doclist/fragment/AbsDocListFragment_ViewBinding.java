/*
 * Connects the fragment's annotated fields to views found by id in the given root. The two text
 * views and the add button each get a debouncing click listener that calls the fragment's
 * onViewClicked. The clickable views are also kept here, so unbind can detach their listeners and
 * clear the fragment's fields.
 */
package com.ds.tvdraft.ui.doclist.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.tvdraft.R;

public class AbsDocListFragment_ViewBinding implements Unbinder {
  private AbsDocListFragment target;

  private View viewTextLeft;

  private View viewTextRight;

  private View viewImageAdd;

  /**
   * Each lookup is required, so a layout without one of these ids fails here instead of leaving a
   * null field.
   */
  public AbsDocListFragment_ViewBinding(final AbsDocListFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerDraft = Utils.findRequiredViewAsType(source, R.id.recycler_draft, "field 'recyclerDraft'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.text_left, "field 'textLeft' and method 'onViewClicked'");
    target.textLeft = Utils.castView(view, R.id.text_left, "field 'textLeft'", TextView.class);
    viewTextLeft = view;
    // The debouncing listener drops clicks that arrive too quickly in a row, then routes the view
    // to the shared onViewClicked switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_right, "field 'textRight' and method 'onViewClicked'");
    target.textRight = Utils.castView(view, R.id.text_right, "field 'textRight'", TextView.class);
    viewTextRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_add, "field 'imageAdd' and method 'onViewClicked'");
    target.imageAdd = Utils.castView(view, R.id.image_add, "field 'imageAdd'", ImageButton.class);
    viewImageAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared first, so a second call throws instead of unbinding twice.
    AbsDocListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerDraft = null;
    target.textLeft = null;
    target.textRight = null;
    target.imageAdd = null;

    // Listeners are removed from the kept views so that they no longer reach the fragment after
    // unbind.
    viewTextLeft.setOnClickListener(null);
    viewTextLeft = null;
    viewTextRight.setOnClickListener(null);
    viewTextRight = null;
    viewImageAdd.setOnClickListener(null);
    viewImageAdd = null;
  }
}
