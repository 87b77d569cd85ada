/*
 * Assigns SearchFragment's list, empty-state and refresh views from the fragment's root view and
 * clears them in unbind. Each lookup goes through findRequiredViewAsType with the field's
 * description. A missing id or a view of another type stops binding with an error naming that
 * field. unbind throws when called twice, because the first call nulls the target reference.
 */
package com.ds.equipment.ui.search.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.equipment.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  public SearchFragment_ViewBinding(SearchFragment target, View source) {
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
  public void unbind() {
    SearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so presenter callbacks such as
    // queryDeviceList or onError must not reach them once unbound.
    target.recyclerList = null;
    target.normalImg = null;
    target.normalContent = null;
    target.checkNet = null;
    target.reloadBtn = null;
    target.nomalyRoot = null;
    target.smartrefreshLayout = null;
  }
}
