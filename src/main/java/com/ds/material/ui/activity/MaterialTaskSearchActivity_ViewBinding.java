/*
 * Finds the search screen's views under a root view, checks their types and stores them in the
 * activity's fields. Clicks on the back and clear icons are routed to the activity's
 * onViewClicked. The constructors need the layout to exist already. unbind reverses every
 * assignment, and it may be called only once.
 */
package com.ds.material.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.material.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MaterialTaskSearchActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs. Null afterwards marks the binding as cleared, which is
   * the state unbind checks.
   */
  private MaterialTaskSearchActivity target;

  /**
   * Kept here because unbind nulls the activity's own field before it detaches the listener from
   * this view.
   */
  private View viewMaterialSearchBack;

  private View viewMaterialSearchCha;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window. The activity's layout must already be set, or the required lookups fail.
   */
  public MaterialTaskSearchActivity_ViewBinding(MaterialTaskSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MaterialTaskSearchActivity_ViewBinding(final MaterialTaskSearchActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception whose message uses this description if the id is
    // absent. castView does the same if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.material_search_back, "field 'materialSearchBack' and method 'onViewClicked'");
    target.materialSearchBack = Utils.castView(view, R.id.material_search_back, "field 'materialSearchBack'", ImageView.class);
    viewMaterialSearchBack = view;
    // Both icons share target.onViewClicked, which receives the clicked view. The debouncing
    // listener suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.materialSearchEdit = Utils.findRequiredViewAsType(source, R.id.material_search_edit, "field 'materialSearchEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.material_search_cha, "field 'materialSearchCha' and method 'onViewClicked'");
    target.materialSearchCha = Utils.castView(view, R.id.material_search_cha, "field 'materialSearchCha'", ImageView.class);
    viewMaterialSearchCha = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.horizontalRecycle = Utils.findRequiredViewAsType(source, R.id.horizontal_recycle, "field 'horizontalRecycle'", RecyclerView.class);
    target.materialSearchRecycle = Utils.findRequiredViewAsType(source, R.id.material_search_recycle, "field 'materialSearchRecycle'", RecyclerView.class);
    target.noMaterialLl = Utils.findRequiredViewAsType(source, R.id.no_material_ll, "field 'noMaterialLl'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.materialSearchMain = Utils.findRequiredViewAsType(source, R.id.material_search_main, "field 'materialSearchMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MaterialTaskSearchActivity target = this.target;
    // Guards against a second unbind, since target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.materialSearchBack = null;
    target.materialSearchEdit = null;
    target.materialSearchCha = null;
    target.horizontalRecycle = null;
    target.materialSearchRecycle = null;
    target.noMaterialLl = null;
    target.smartRefreshLayout = null;
    target.materialSearchMain = null;

    // Removing the listeners drops the anonymous classes' captured reference to the activity, so
    // these views no longer keep it reachable.
    viewMaterialSearchBack.setOnClickListener(null);
    viewMaterialSearchBack = null;
    viewMaterialSearchCha.setOnClickListener(null);
    viewMaterialSearchCha = null;
  }
}
