/*
 * Binds MaterialMineFragment's filter-bar rows, two recycler views, empty-state layout, add button
 * and refresh layout into its fields. It also sends taps on the left filter row, the right filter
 * row and the add button to the fragment's single onViewClicked method. Each of those three
 * clickable views is also kept in a field here so that unbind can remove its listener later. The
 * centre filter row is bound as a field but gets no listener. unbind nulls every fragment field,
 * detaches the three listeners and throws if called a second time.
 */
package com.ds.material.ui.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.material.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MaterialMineFragment_ViewBinding implements Unbinder {
  private MaterialMineFragment target;

  /**
   * Left filter row, kept only so unbind can remove its click listener.
   */
  private View view288;

  /**
   * Right filter row, kept for the same reason.
   */
  private View view293;

  /**
   * Add button, kept for the same reason.
   */
  private View view287;

  public MaterialMineFragment_ViewBinding(final MaterialMineFragment target, View source) {
    this.target = target;

    // Reused as scratch for each clickable view: it is found untyped, cast for the field, and then
    // given a listener.
    View view;
    target.shaixuanLeftName = Utils.findRequiredViewAsType(source, R.id.shaixuan_left_name, "field 'shaixuanLeftName'", TextView.class);
    target.shaixuanLeftImg = Utils.findRequiredViewAsType(source, R.id.shaixuan_left_img, "field 'shaixuanLeftImg'", ImageView.class);
    // The error text names both the field and the click method, because a missing id breaks both
    // bindings.
    view = Utils.findRequiredView(source, R.id.shaixuan_left_ll, "field 'shaixuanLeftLl' and method 'onViewClicked'");
    target.shaixuanLeftLl = Utils.castView(view, R.id.shaixuan_left_ll, "field 'shaixuanLeftLl'", LinearLayout.class);
    view288 = view;
    // The anonymous listener captures the final target, so the view keeps a reference to the
    // fragment until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three listeners call the same method with the tapped view, so onViewClicked must
        // tell the views apart by their id.
        target.onViewClicked(clicked);
      }
    });
    target.shaixuanCenterName = Utils.findRequiredViewAsType(source, R.id.shaixuan_center_name, "field 'shaixuanCenterName'", TextView.class);
    target.shaixuanCenterImg = Utils.findRequiredViewAsType(source, R.id.shaixuan_center_img, "field 'shaixuanCenterImg'", ImageView.class);
    // Bound only as a field; this class does not handle taps on the centre row.
    target.shaixuanCenterLl = Utils.findRequiredViewAsType(source, R.id.shaixuan_center_ll, "field 'shaixuanCenterLl'", LinearLayout.class);
    target.shaixuanRightName = Utils.findRequiredViewAsType(source, R.id.shaixuan_right_name, "field 'shaixuanRightName'", TextView.class);
    target.shaixuanRightImg = Utils.findRequiredViewAsType(source, R.id.shaixuan_right_img, "field 'shaixuanRightImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.shaixuan_right_ll, "field 'shaixuanRightLl' and method 'onViewClicked'");
    target.shaixuanRightLl = Utils.castView(view, R.id.shaixuan_right_ll, "field 'shaixuanRightLl'", LinearLayout.class);
    view293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mineRecycle = Utils.findRequiredViewAsType(source, R.id.mine_recycle, "field 'mineRecycle'", RecyclerView.class);
    target.noMaterialLl = Utils.findRequiredViewAsType(source, R.id.no_material_ll, "field 'noMaterialLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mine_add_bt, "field 'mineAddBt' and method 'onViewClicked'");
    target.mineAddBt = Utils.castView(view, R.id.mine_add_bt, "field 'mineAddBt'", ImageButton.class);
    view287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.fragmentMineMain = Utils.findRequiredViewAsType(source, R.id.fragment_mine_main, "field 'fragmentMineMain'", LinearLayout.class);
    target.horizontalRecycle = Utils.findRequiredViewAsType(source, R.id.horizontal_recycle, "field 'horizontalRecycle'", RecyclerView.class);
    // SmartRefreshLayout is bound like any other required view and is type-checked against its own
    // class.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MaterialMineFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shaixuanLeftName = null;
    target.shaixuanLeftImg = null;
    target.shaixuanLeftLl = null;
    target.shaixuanCenterName = null;
    target.shaixuanCenterImg = null;
    target.shaixuanCenterLl = null;
    target.shaixuanRightName = null;
    target.shaixuanRightImg = null;
    target.shaixuanRightLl = null;
    target.mineRecycle = null;
    target.noMaterialLl = null;
    target.mineAddBt = null;
    target.fragmentMineMain = null;
    target.horizontalRecycle = null;
    target.smartRefreshLayout = null;

    // Removing the listeners drops the views' reference to the fragment through the captured
    // target; the view fields are then nulled so this binding holds no views.
    view288.setOnClickListener(null);
    view288 = null;
    view293.setOnClickListener(null);
    view293 = null;
    view287.setOnClickListener(null);
    view287 = null;
  }
}
