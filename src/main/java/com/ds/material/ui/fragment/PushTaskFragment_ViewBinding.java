/*
 * Binds PushTaskFragment's filter row, task list, empty placeholder and refresh layout into its
 * fields. Debounced clicks on the filter row go to the fragment's no-argument onViewClicked. The
 * constructor resolves every id at once and throws if one is missing. unbind clears the fields and
 * detaches the single click listener, and it may run only once, because a second call throws.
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

public class PushTaskFragment_ViewBinding implements Unbinder {
  private PushTaskFragment target;

  /**
   * Held only so unbind can detach this view's click listener.
   */
  private View shaixuanLeftView;

  public PushTaskFragment_ViewBinding(final PushTaskFragment target, View source) {
    this.target = target;

    View view;
    target.shaixuanLeftName = Utils.findRequiredViewAsType(source, R.id.shaixuan_left_name, "field 'shaixuanLeftName'", TextView.class);
    target.shaixuanLeftImg = Utils.findRequiredViewAsType(source, R.id.shaixuan_left_img, "field 'shaixuanLeftImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.shaixuan_left_ll, "field 'shaixuanLeftLl' and method 'onViewClicked'");
    target.shaixuanLeftLl = Utils.castView(view, R.id.shaixuan_left_ll, "field 'shaixuanLeftLl'", LinearLayout.class);
    shaixuanLeftView = view;
    // This listener captures the fragment, which is why unbind removes it instead of only nulling
    // the fields.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.distributeTaskRecycle = Utils.findRequiredViewAsType(source, R.id.distribute_task_recycle, "field 'distributeTaskRecycle'", RecyclerView.class);
    target.noMaterialLl = Utils.findRequiredViewAsType(source, R.id.no_material_ll, "field 'noMaterialLl'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PushTaskFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shaixuanLeftName = null;
    target.shaixuanLeftImg = null;
    target.shaixuanLeftLl = null;
    target.distributeTaskRecycle = null;
    target.noMaterialLl = null;
    target.smartRefreshLayout = null;

    shaixuanLeftView.setOnClickListener(null);
    shaixuanLeftView = null;
  }
}
