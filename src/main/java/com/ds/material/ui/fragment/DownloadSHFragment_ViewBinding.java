/*
 * Binds DownloadSHFragment's annotated view fields to views in the inflated layout and sends
 * clicks on the two filter bars to its onViewClicked. The constructor runs on the UI thread with
 * the fragment's root view as source. unbind reverses the binding, clearing the fields and
 * listeners so they no longer point at views from the destroyed layout.
 */
package com.ds.material.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.material.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DownloadSHFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; set to null by unbind, which marks the bindings as cleared.
   */
  private DownloadSHFragment target;

  /**
   * Clickable views are kept so that unbind can remove the listeners it set on them.
   */
  private View shaixuanLeftLlView;

  private View shaixuanRightLlView;

  @UiThread
  public DownloadSHFragment_ViewBinding(final DownloadSHFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted description names the field in that error.
    target.shaixuanLeftName = Utils.findRequiredViewAsType(source, R.id.shaixuan_left_name, "field 'shaixuanLeftName'", TextView.class);
    target.shaixuanLeftImg = Utils.findRequiredViewAsType(source, R.id.shaixuan_left_img, "field 'shaixuanLeftImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.shaixuan_left_ll, "field 'shaixuanLeftLl' and method 'onViewClicked'");
    target.shaixuanLeftLl = Utils.castView(view, R.id.shaixuan_left_ll, "field 'shaixuanLeftLl'", LinearLayout.class);
    shaixuanLeftLlView = view;
    // Debounced listener, so a burst of taps triggers onViewClicked once, not several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.uploadShenheRecycle = Utils.findRequiredViewAsType(source, R.id.upload_shenhe_recycle, "field 'uploadShenheRecycle'", RecyclerView.class);
    target.noMaterialLl = Utils.findRequiredViewAsType(source, R.id.no_material_ll, "field 'noMaterialLl'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.shaixuanRightName = Utils.findRequiredViewAsType(source, R.id.shaixuan_right_name, "field 'shaixuanRightName'", TextView.class);
    target.shaixuanRightImg = Utils.findRequiredViewAsType(source, R.id.shaixuan_right_img, "field 'shaixuanRightImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.shaixuan_right_ll, "field 'shaixuanRightLl' and method 'onViewClicked'");
    target.shaixuanRightLl = Utils.castView(view, R.id.shaixuan_right_ll, "field 'shaixuanRightLl'", LinearLayout.class);
    shaixuanRightLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DownloadSHFragment target = this.target;
    // A second unbind call throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shaixuanLeftName = null;
    target.shaixuanLeftImg = null;
    target.shaixuanLeftLl = null;
    target.uploadShenheRecycle = null;
    target.noMaterialLl = null;
    target.smartRefreshLayout = null;
    target.shaixuanRightName = null;
    target.shaixuanRightImg = null;
    target.shaixuanRightLl = null;

    // Removing the listeners drops the inner classes that hold the fragment.
    shaixuanLeftLlView.setOnClickListener(null);
    shaixuanLeftLlView = null;
    shaixuanRightLlView.setOnClickListener(null);
    shaixuanRightLlView = null;
  }
}
