/*
 * Connects DistriTaskFragment's view fields to views looked up in the given root view, and routes
 * taps on the two filter rows to the fragment's onViewClicked. The constructor does all lookups
 * and listener setup in one pass, keeping the two clickable views in fields. unbind reverses this
 * by nulling the fragment's fields and removing those listeners. After unbind the binding holds no
 * fragment, and a second call fails.
 */
package com.ds.material.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.material.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DistriTaskFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private DistriTaskFragment target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View shaixuanLeftLlView;

  private View shaixuanRightLlView;

  @UiThread
  public DistriTaskFragment_ViewBinding(final DistriTaskFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups fail when the id is missing from the layout, so every bound view must exist
    // in the layout.
    target.shaixuanLeftName = Utils.findRequiredViewAsType(source, R.id.shaixuan_left_name, "field 'shaixuanLeftName'", TextView.class);
    target.shaixuanLeftImg = Utils.findRequiredViewAsType(source, R.id.shaixuan_left_img, "field 'shaixuanLeftImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.shaixuan_left_ll, "field 'shaixuanLeftLl' and method 'onViewClicked'");
    target.shaixuanLeftLl = Utils.castView(view, R.id.shaixuan_left_ll, "field 'shaixuanLeftLl'", LinearLayout.class);
    shaixuanLeftLlView = view;
    // Debouncing listener filters rapid repeat taps before forwarding to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.downloadTaskRecycle = Utils.findRequiredViewAsType(source, R.id.download_task_recycle, "field 'downloadTaskRecycle'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.noMaterialLl = Utils.findRequiredViewAsType(source, R.id.no_material_ll, "field 'noMaterialLl'", LinearLayout.class);
    target.shaixuanRightName = Utils.findRequiredViewAsType(source, R.id.shaixuan_right_name, "field 'shaixuanRightName'", TextView.class);
    target.shaixuanRightImg = Utils.findRequiredViewAsType(source, R.id.shaixuan_right_img, "field 'shaixuanRightImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.shaixuan_right_ll, "field 'shaixuanRightLl' and method 'onViewClicked'");
    target.shaixuanRightLl = Utils.castView(view, R.id.shaixuan_right_ll, "field 'shaixuanRightLl'", LinearLayout.class);
    shaixuanRightLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DistriTaskFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shaixuanLeftName = null;
    target.shaixuanLeftImg = null;
    target.shaixuanLeftLl = null;
    target.downloadTaskRecycle = null;
    target.smartRefreshLayout = null;
    target.noMaterialLl = null;
    target.shaixuanRightName = null;
    target.shaixuanRightImg = null;
    target.shaixuanRightLl = null;

    // Listeners are removed so the views no longer reference the fragment.
    shaixuanLeftLlView.setOnClickListener(null);
    shaixuanLeftLlView = null;
    shaixuanRightLlView.setOnClickListener(null);
    shaixuanRightLlView = null;
  }
}
