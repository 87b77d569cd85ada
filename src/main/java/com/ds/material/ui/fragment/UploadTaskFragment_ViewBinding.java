/*
 * Binds the views of UploadTaskFragment's layout to the fragment's fields and sends clicks on two
 * rows to its onViewClicked handler, following ButterKnife's Unbinder contract. The constructor
 * finds each required view in source and casts it to the field's type. It keeps the two clickable
 * rows in its own fields so that unbind can detach their listeners later. unbind is meant to run
 * once after construction: it nulls every field the constructor set on the fragment and removes
 * both listeners, and a second call throws.
 */
package com.ds.material.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.material.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UploadTaskFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind runs; a null value here marks the bindings as already cleared.
   */
  private UploadTaskFragment target;

  /**
   * The row is kept here as well as in the fragment's field, because unbind nulls the fragment's
   * fields first and still needs this view to remove its listener.
   */
  private View shaixuanLeftLlView;
  private View shaixuanRightLlView;

  public UploadTaskFragment_ViewBinding(final UploadTaskFragment target, View source) {
    this.target = target;

    View view;
    // Every lookup is required, so a layout missing one of these ids makes construction fail
    // instead of leaving that field null.
    target.rootLl = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'rootLl'", LinearLayout.class);
    target.shaixuanLeftName = Utils.findRequiredViewAsType(source, R.id.shaixuan_left_name, "field 'shaixuanLeftName'", TextView.class);
    target.shaixuanLeftImg = Utils.findRequiredViewAsType(source, R.id.shaixuan_left_img, "field 'shaixuanLeftImg'", ImageView.class);
    // The row is fetched as a plain View first so that one reference can be cast into the field,
    // remembered for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.shaixuan_left_ll, "field 'shaixuanLeftLl' and method 'onViewClicked'");
    target.shaixuanLeftLl = Utils.castView(view, R.id.shaixuan_left_ll, "field 'shaixuanLeftLl'", LinearLayout.class);
    shaixuanLeftLlView = view;
    // Both rows call the same onViewClicked, so the fragment must tell them apart by the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.uploadTaskRecycle = Utils.findRequiredViewAsType(source, R.id.upload_task_recycle, "field 'uploadTaskRecycle'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.noMaterialLl = Utils.findRequiredViewAsType(source, R.id.no_material_ll, "field 'noMaterialLl'", LinearLayout.class);
    target.shaixuanRightName = Utils.findRequiredViewAsType(source, R.id.shaixuan_right_name, "field 'shaixuanRightName'", TextView.class);
    target.shaixuanRightImg = Utils.findRequiredViewAsType(source, R.id.shaixuan_right_img, "field 'shaixuanRightImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.shaixuan_right_ll, "field 'shaixuanRightLl' and method 'onViewClicked'");
    target.shaixuanRightLl = Utils.castView(view, R.id.shaixuan_right_ll, "field 'shaixuanRightLl'", LinearLayout.class);
    shaixuanRightLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    UploadTaskFragment target = this.target;
    // Guards against a second unbind, which would otherwise reach the already-nulled row fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLl = null;
    target.shaixuanLeftName = null;
    target.shaixuanLeftImg = null;
    target.shaixuanLeftLl = null;
    target.uploadTaskRecycle = null;
    target.smartRefreshLayout = null;
    target.noMaterialLl = null;
    target.shaixuanRightName = null;
    target.shaixuanRightImg = null;
    target.shaixuanRightLl = null;

    // The anonymous listeners captured target, so clearing them stops the views from keeping the
    // fragment reachable after unbind.
    shaixuanLeftLlView.setOnClickListener(null);
    shaixuanLeftLlView = null;
    shaixuanRightLlView.setOnClickListener(null);
    shaixuanRightLlView = null;
  }
}
