/*
 * Binds the views of PublicFragment's layout into that fragment's fields. Clicks on the left,
 * center and right filter rows and on the add button all go to one method, onViewClicked, which
 * receives the clicked view so it can tell them apart. The constructor does every lookup at once,
 * so the layout must already be inflated and hold every id, or the required-view lookup throws.
 * unbind must then run exactly once: it clears the fragment's fields and detaches the four
 * listeners, and a second call throws.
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

public class PublicFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks the binding as already released.
   */
  private PublicFragment target;

  /**
   * References to the four clickable views, kept only so unbind can reach them again and remove
   * their listeners.
   */
  private View shaixuanLeftView;
  private View shaixuanCenterView;
  private View shaixuanRightView;
  private View mineAddView;

  public PublicFragment_ViewBinding(final PublicFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found as a plain View, cast for the typed field and
    // then kept for unbinding.
    View view;
    target.shaixuanLeftName = Utils.findRequiredViewAsType(source, R.id.shaixuan_left_name, "field 'shaixuanLeftName'", TextView.class);
    target.shaixuanLeftImg = Utils.findRequiredViewAsType(source, R.id.shaixuan_left_img, "field 'shaixuanLeftImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.shaixuan_left_ll, "field 'shaixuanLeftLl' and method 'onViewClicked'");
    target.shaixuanLeftLl = Utils.castView(view, R.id.shaixuan_left_ll, "field 'shaixuanLeftLl'", LinearLayout.class);
    shaixuanLeftView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.shaixuanCenterName = Utils.findRequiredViewAsType(source, R.id.shaixuan_center_name, "field 'shaixuanCenterName'", TextView.class);
    target.shaixuanCenterImg = Utils.findRequiredViewAsType(source, R.id.shaixuan_center_img, "field 'shaixuanCenterImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.shaixuan_center_ll, "field 'shaixuanCenterLl' and method 'onViewClicked'");
    target.shaixuanCenterLl = Utils.castView(view, R.id.shaixuan_center_ll, "field 'shaixuanCenterLl'", LinearLayout.class);
    shaixuanCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.shaixuanRightName = Utils.findRequiredViewAsType(source, R.id.shaixuan_right_name, "field 'shaixuanRightName'", TextView.class);
    target.shaixuanRightImg = Utils.findRequiredViewAsType(source, R.id.shaixuan_right_img, "field 'shaixuanRightImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.shaixuan_right_ll, "field 'shaixuanRightLl' and method 'onViewClicked'");
    target.shaixuanRightLl = Utils.castView(view, R.id.shaixuan_right_ll, "field 'shaixuanRightLl'", LinearLayout.class);
    shaixuanRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mineRecycle = Utils.findRequiredViewAsType(source, R.id.mine_recycle, "field 'mineRecycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mine_add_bt, "field 'mineAddBt' and method 'onViewClicked'");
    target.mineAddBt = Utils.castView(view, R.id.mine_add_bt, "field 'mineAddBt'", ImageButton.class);
    mineAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.fragmentMineMain = Utils.findRequiredViewAsType(source, R.id.fragment_mine_main, "field 'fragmentMineMain'", LinearLayout.class);
    target.noMaterialLl = Utils.findRequiredViewAsType(source, R.id.no_material_ll, "field 'noMaterialLl'", LinearLayout.class);
    target.horizontalRecycle = Utils.findRequiredViewAsType(source, R.id.horizontal_recycle, "field 'horizontalRecycle'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PublicFragment target = this.target;
    // Guards against a second unbind: a null target means the fields and listeners were already
    // cleared.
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
    target.mineAddBt = null;
    target.fragmentMineMain = null;
    target.noMaterialLl = null;
    target.horizontalRecycle = null;
    target.smartRefreshLayout = null;

    // The listeners are removed as well as the fields, because each anonymous listener captures
    // the fragment and would otherwise keep it reachable from these views.
    shaixuanLeftView.setOnClickListener(null);
    shaixuanLeftView = null;
    shaixuanCenterView.setOnClickListener(null);
    shaixuanCenterView = null;
    shaixuanRightView.setOnClickListener(null);
    shaixuanRightView = null;
    mineAddView.setOnClickListener(null);
    mineAddView = null;
  }
}
