/*
 * Binds SjSeacherActivity's annotated view fields to views looked up by id under a source view,
 * which is the activity's decor view by default. It also routes clicks on the back and clear icons
 * to onViewClicked. The two clickable views are kept in fields so unbind can detach their
 * listeners after nulling every bound field.
 */
package com.ds.subject.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.subject.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SjSeacherActivity_ViewBinding implements Unbinder {
  /**
   * The target is cleared by unbind; a null value here means the bindings are already released.
   */
  private SjSeacherActivity target;

  private View sjImageBackView;
  private View sjSearchImageClearView;

  @UiThread
  public SjSeacherActivity_ViewBinding(SjSeacherActivity target) {
    // This searches the whole window, so the activity's layout must already be set when it is
    // called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SjSeacherActivity_ViewBinding(final SjSeacherActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws, and the description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.sj_image_back, "field 'sjImageBack' and method 'onViewClicked'");
    target.sjImageBack = Utils.castView(view, R.id.sj_image_back, "field 'sjImageBack'", ImageView.class);
    sjImageBackView = view;
    // The debouncing listener ignores repeat taps in quick succession, so back or clear runs once
    // per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sjEditSearch = Utils.findRequiredViewAsType(source, R.id.sj_edit_search, "field 'sjEditSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sj_search_image_clear, "field 'sjSearchImageClear' and method 'onViewClicked'");
    target.sjSearchImageClear = Utils.castView(view, R.id.sj_search_image_clear, "field 'sjSearchImageClear'", ImageView.class);
    sjSearchImageClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both list views are required; a layout without them fails here rather than later in
    // initView.
    target.sjSearchRecycler = Utils.findRequiredViewAsType(source, R.id.sj_search_recycler, "field 'sjSearchRecycler'", RecyclerView.class);
    target.sjSearchRefresh = Utils.findRequiredViewAsType(source, R.id.sj_search_refresh, "field 'sjSearchRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SjSeacherActivity target = this.target;
    // A second unbind throws because the target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sjImageBack = null;
    target.sjEditSearch = null;
    target.sjSearchImageClear = null;
    target.sjSearchRecycler = null;
    target.sjSearchRefresh = null;

    // Removing the listeners stops taps from reaching an activity whose fields are now null.
    sjImageBackView.setOnClickListener(null);
    sjImageBackView = null;
    sjSearchImageClearView.setOnClickListener(null);
    sjSearchImageClearView = null;
  }
}
