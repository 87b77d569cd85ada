/*
 * Connects `CommonMaterialFragment`'s annotated fields to the views found under `source`. It sends
 * clicks on the left, right, cancel and confirm text views to `onViewClicked`, which branches on
 * the view id. `unbind` undoes all of this once.
 */
package com.ds.material.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.material.R;

public class CommonMaterialFragment_ViewBinding implements Unbinder {
  private CommonMaterialFragment target;

  /**
   * `view177`, `view181`, `view176` and `view180` keep the clickable views so that `unbind` can
   * remove their listeners.
   */
  private View view177;

  private View view181;

  private View view176;

  private View view180;

  public CommonMaterialFragment_ViewBinding(final CommonMaterialFragment target, View source) {
    this.target = target;

    View view;
    // `findRequiredView` fails when the id is absent from `source`, and `castView` checks that the
    // view has the expected type; the message strings name the field and method for that error.
    view = Utils.findRequiredView(source, R.id.text_left, "field 'textLeft' and method 'onViewClicked'");
    target.textLeft = Utils.castView(view, R.id.text_left, "field 'textLeft'", TextView.class);
    view177 = view;
    // Each of the four clickable views gets its own debouncing listener, and all of them call the
    // same `onViewClicked`.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_right, "field 'textRight' and method 'onViewClicked'");
    target.textRight = Utils.castView(view, R.id.text_right, "field 'textRight'", TextView.class);
    view181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerContent = Utils.findRequiredViewAsType(source, R.id.recycler_content, "field 'recyclerContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.text_cancel, "field 'textCancel' and method 'onViewClicked'");
    target.textCancel = Utils.castView(view, R.id.text_cancel, "field 'textCancel'", TextView.class);
    view176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_confirm, "field 'textConfirm' and method 'onViewClicked'");
    target.textConfirm = Utils.castView(view, R.id.text_confirm, "field 'textConfirm'", TextView.class);
    view180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textSelected = Utils.findRequiredViewAsType(source, R.id.text_selected, "field 'textSelected'", TextView.class);
    target.recyclerFolder = Utils.findRequiredViewAsType(source, R.id.recycler_folder, "field 'recyclerFolder'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CommonMaterialFragment target = this.target;
    // `target` is cleared on the first call, so a second `unbind` throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textLeft = null;
    target.textRight = null;
    target.recyclerContent = null;
    target.textCancel = null;
    target.textConfirm = null;
    target.textSelected = null;
    target.recyclerFolder = null;

    // Removing the listeners stops the views from still calling into the fragment after unbinding.
    view177.setOnClickListener(null);
    view177 = null;
    view181.setOnClickListener(null);
    view181 = null;
    view176.setOnClickListener(null);
    view176 = null;
    view180.setOnClickListener(null);
    view180 = null;
  }
}
