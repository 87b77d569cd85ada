/*
 * Connects a CmdSeacherActivity to the views of its layout. The constructor looks up each required
 * view by id, casts it to the field's type and stores it in the activity's fields. Clicks on the
 * back image and on the clear image both go to the activity's single onViewClicked method. unbind
 * reverses this by nulling the activity's fields and detaching both click listeners, and it works
 * only once for each binding.
 */
package com.ds.command.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.command.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CmdSeacherActivity_ViewBinding implements Unbinder {
  private CmdSeacherActivity target;

  /**
   * Kept separately from the activity's cmdImageBack so that unbind can still reach the view after
   * that field has been nulled.
   */
  private View viewCmdImageBack;

  private View viewCmdSearchImageClear;

  @UiThread
  public CmdSeacherActivity_ViewBinding(CmdSeacherActivity target) {
    // Searches from the window's decor view, so the content view must already be set; otherwise
    // each required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CmdSeacherActivity_ViewBinding(final CmdSeacherActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cmd_image_back, "field 'cmdImageBack' and method 'onViewClicked'");
    target.cmdImageBack = Utils.castView(view, R.id.cmd_image_back, "field 'cmdImageBack'", ImageView.class);
    viewCmdImageBack = view;
    // A debouncing listener drops a second tap that comes right after the first, so a quick double
    // tap fires onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cmdEditSearch = Utils.findRequiredViewAsType(source, R.id.cmd_edit_search, "field 'cmdEditSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cmd_search_image_clear, "field 'cmdSearchImageClear' and method 'onViewClicked'");
    target.cmdSearchImageClear = Utils.castView(view, R.id.cmd_search_image_clear, "field 'cmdSearchImageClear'", ImageView.class);
    viewCmdSearchImageClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cmdSearchRecycler = Utils.findRequiredViewAsType(source, R.id.cmd_search_recycler, "field 'cmdSearchRecycler'", RecyclerView.class);
    target.cmdSearchRefresh = Utils.findRequiredViewAsType(source, R.id.cmd_search_refresh, "field 'cmdSearchRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CmdSeacherActivity target = this.target;
    // A null target means the bindings are already released, so a second unbind fails at once
    // instead of working on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cmdImageBack = null;
    target.cmdEditSearch = null;
    target.cmdSearchImageClear = null;
    target.cmdSearchRecycler = null;
    target.cmdSearchRefresh = null;

    // The listeners are removed so these views stop holding the activity through the anonymous
    // listener classes after unbinding.
    viewCmdImageBack.setOnClickListener(null);
    viewCmdImageBack = null;
    viewCmdSearchImageClear.setOnClickListener(null);
    viewCmdSearchImageClear = null;
  }
}
