/*
 * Binds the fragment's annotated view fields to views in the inflated layout and clears them again
 * on unbind. The constructor looks up each id in source and casts the view to the field's type,
 * failing if the view is missing or has another type. unbind sets every field back to null so the
 * fragment holds no views after teardown, and it may be called only once.
 */
package com.ds.equipment.ui.shopping.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.equipment.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ShoppingFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks the bindings as already released.
   */
  private ShoppingFragment target;

  @UiThread
  public ShoppingFragment_ViewBinding(ShoppingFragment target, View source) {
    this.target = target;

    target.shoppingBack = Utils.findRequiredViewAsType(source, R.id.shopping_back, "field 'shoppingBack'", ImageView.class);
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", SwipeRecyclerView.class);
    target.equipmentPrice = Utils.findRequiredViewAsType(source, R.id.equipment_price, "field 'equipmentPrice'", TextView.class);
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
    target.allSelectBtn = Utils.findRequiredViewAsType(source, R.id.all_select_btn, "field 'allSelectBtn'", CheckBox.class);
    target.commiteOrder = Utils.findRequiredViewAsType(source, R.id.commite_order, "field 'commiteOrder'", TextView.class);
    target.smartrefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefresh_layout, "field 'smartrefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingFragment target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shoppingBack = null;
    target.recyclerList = null;
    target.equipmentPrice = null;
    target.bottomLl = null;
    target.allSelectBtn = null;
    target.commiteOrder = null;
    target.smartrefreshLayout = null;
  }
}
