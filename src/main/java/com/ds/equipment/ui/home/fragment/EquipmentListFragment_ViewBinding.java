/*
 * Binds EquipmentListFragment's seven view fields (the list, the parts of the empty/error panel
 * and the refresh layout) by id from the source view, and nulls them on unbind. The constructor
 * must run before the fragment touches these fields. unbind works once and throws
 * IllegalStateException if the bindings were already cleared.
 */
package com.ds.equipment.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.equipment.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EquipmentListFragment_ViewBinding implements Unbinder {
  private EquipmentListFragment target;

  @UiThread
  public EquipmentListFragment_ViewBinding(EquipmentListFragment target, View source) {
    this.target = target;

    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", RecyclerView.class);
    target.normalImg = Utils.findRequiredViewAsType(source, R.id.normal_img, "field 'normalImg'", ImageView.class);
    target.normalContent = Utils.findRequiredViewAsType(source, R.id.normal_content, "field 'normalContent'", TextView.class);
    target.checkNet = Utils.findRequiredViewAsType(source, R.id.check_net, "field 'checkNet'", TextView.class);
    target.reloadBtn = Utils.findRequiredViewAsType(source, R.id.reload_btn, "field 'reloadBtn'", TextView.class);
    target.nomalyRoot = Utils.findRequiredViewAsType(source, R.id.nomaly_root, "field 'nomalyRoot'", LinearLayout.class);
    target.smartrefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefresh_layout, "field 'smartrefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentListFragment target = this.target;
    // Reading target and then nulling it makes a repeated unbind detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views of the destroyed layout.
    target.recyclerList = null;
    target.normalImg = null;
    target.normalContent = null;
    target.checkNet = null;
    target.reloadBtn = null;
    target.nomalyRoot = null;
    target.smartrefreshLayout = null;
  }
}
