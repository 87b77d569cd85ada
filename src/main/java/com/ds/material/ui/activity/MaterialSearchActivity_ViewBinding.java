/*
 * Binds eight views of MaterialSearchActivity and routes clicks on the materialSearchBack and
 * materialSearchCha images to its onViewClicked, which must tell them apart by view id. The edit
 * text, both recycler views, noMaterialLl, the SmartRefreshLayout and the root layout get no
 * listener here. unbind() nulls the target first, so calling it twice throws, then clears the
 * eight fields and detaches both listeners.
 */
package com.ds.material.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.material.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MaterialSearchActivity_ViewBinding implements Unbinder {
  private MaterialSearchActivity target;

  /**
   * The two saved views exist only so unbind() can remove their click listeners.
   */
  private View view7f0b013e;

  private View view7f0b013f;

  /**
   * Searches the decor view, so the content view must be set before this runs.
   */
  @UiThread
  public MaterialSearchActivity_ViewBinding(MaterialSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterialSearchActivity_ViewBinding(final MaterialSearchActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing, and the typed lookups also throw if the
    // view's class differs; the message names the quoted field.
    view = Utils.findRequiredView(source, R.id.material_search_back, "field 'materialSearchBack' and method 'onViewClicked'");
    target.materialSearchBack = Utils.castView(view, R.id.material_search_back, "field 'materialSearchBack'", ImageView.class);
    view7f0b013e = view;
    // Debounced: a tap that arrives before the main thread re-enables clicks is dropped, and the
    // guard is shared with every other debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.materialSearchEdit = Utils.findRequiredViewAsType(source, R.id.material_search_edit, "field 'materialSearchEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.material_search_cha, "field 'materialSearchCha' and method 'onViewClicked'");
    target.materialSearchCha = Utils.castView(view, R.id.material_search_cha, "field 'materialSearchCha'", ImageView.class);
    view7f0b013f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.horizontalRecycle = Utils.findRequiredViewAsType(source, R.id.horizontal_recycle, "field 'horizontalRecycle'", RecyclerView.class);
    target.materialSearchRecycle = Utils.findRequiredViewAsType(source, R.id.material_search_recycle, "field 'materialSearchRecycle'", RecyclerView.class);
    target.noMaterialLl = Utils.findRequiredViewAsType(source, R.id.no_material_ll, "field 'noMaterialLl'", LinearLayout.class);
    // The refresh container is bound by type as SmartRefreshLayout, so the layout must use that
    // exact class or a subclass.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.materialSearchMain = Utils.findRequiredViewAsType(source, R.id.material_search_main, "field 'materialSearchMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling the field first makes a repeated unbind() fail fast.
    MaterialSearchActivity target = this.target;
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

    // Removing the listeners ends their reference to the activity, and nulling the fields releases
    // the views.
    view7f0b013e.setOnClickListener(null);
    view7f0b013e = null;
    view7f0b013f.setOnClickListener(null);
    view7f0b013f = null;
  }
}
