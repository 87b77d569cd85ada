/*
 * Connects an UploadShenheFragment to its layout. Each view is looked up by id and stored in the
 * fragment's matching field. The two filter containers also get click listeners that call the
 * fragment's onViewClicked. Those two views are kept here so unbind can detach their listeners
 * after clearing the fragment's fields.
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

/**
 * Binds once in the constructor and releases once in unbind. A null target marks a binding that is
 * already cleared.
 */
public class UploadShenheFragment_ViewBinding implements Unbinder {
  private UploadShenheFragment target;
  private View viewShaixuanLeftLl;
  private View viewShaixuanRightLl;

  public UploadShenheFragment_ViewBinding(UploadShenheFragment target, View source) {
    // target is set first, so even if a later lookup throws for a missing or mistyped view, the
    // fields bound before it stay assigned.
    this.target = target;

    View view;
    target.shaixuanLeftName = Utils.findRequiredViewAsType(source, R.id.shaixuan_left_name, "field 'shaixuanLeftName'", TextView.class);
    target.shaixuanLeftImg = Utils.findRequiredViewAsType(source, R.id.shaixuan_left_img, "field 'shaixuanLeftImg'", ImageView.class);
    // Fetched as a plain View so the same reference can be kept for unbind and also cast for the
    // LinearLayout field.
    view = Utils.findRequiredView(source, R.id.shaixuan_left_ll, "field 'shaixuanLeftLl' and method 'onViewClicked'");
    target.shaixuanLeftLl = Utils.castView(view, R.id.shaixuan_left_ll, "field 'shaixuanLeftLl'", LinearLayout.class);
    viewShaixuanLeftLl = view;
    // Taps on either filter container reach onViewClicked, which switches on the view id to pick
    // the state or kind list. Repeat taps in quick succession are dropped by the debouncing
    // listener.
    viewShaixuanLeftLl.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.uploadShenheRecycle = Utils.findRequiredViewAsType(source, R.id.upload_shenhe_recycle, "field 'uploadShenheRecycle'", RecyclerView.class);
    target.noMaterialLl = Utils.findRequiredViewAsType(source, R.id.no_material_ll, "field 'noMaterialLl'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.shaixuanRightName = Utils.findRequiredViewAsType(source, R.id.shaixuan_right_name, "field 'shaixuanRightName'", TextView.class);
    target.shaixuanRightImg = Utils.findRequiredViewAsType(source, R.id.shaixuan_right_img, "field 'shaixuanRightImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.shaixuan_right_ll, "field 'shaixuanRightLl' and method 'onViewClicked'");
    target.shaixuanRightLl = Utils.castView(view, R.id.shaixuan_right_ll, "field 'shaixuanRightLl'", LinearLayout.class);
    viewShaixuanRightLl = view;
    viewShaixuanRightLl.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    UploadShenheFragment target = this.target;
    // Calling unbind twice fails here, because the first call nulls target before clearing
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, fragment code that touches these fields sees null.
    target.shaixuanLeftName = null;
    target.shaixuanLeftImg = null;
    target.shaixuanLeftLl = null;
    target.uploadShenheRecycle = null;
    target.noMaterialLl = null;
    target.smartRefreshLayout = null;
    target.shaixuanRightName = null;
    target.shaixuanRightImg = null;
    target.shaixuanRightLl = null;

    // Removing the listeners drops their captured reference to the fragment; only the two filter
    // containers carry listeners.
    viewShaixuanLeftLl.setOnClickListener(null);
    viewShaixuanLeftLl = null;
    viewShaixuanRightLl.setOnClickListener(null);
    viewShaixuanRightLl = null;
  }
}
