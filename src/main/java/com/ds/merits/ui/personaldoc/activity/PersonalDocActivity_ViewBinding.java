/*
 * Binds the activity's annotated view fields to views found in a source view and routes clicks on
 * the back image to onViewClicked; unbind undoes all of it. The one-argument constructor searches
 * the window's decor view. The clicked view is kept so its listener can be removed later.
 */
package com.ds.merits.ui.personaldoc.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.merits.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PersonalDocActivity_ViewBinding implements Unbinder {
  private PersonalDocActivity target;

  private View view7f0b0084;

  @UiThread
  public PersonalDocActivity_ViewBinding(PersonalDocActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalDocActivity_ViewBinding(final PersonalDocActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, so every bound view must exist in the
    // layout.
    view = Utils.findRequiredView(source, R.id.image_back, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.image_back, "field 'imageBack'", ImageView.class);
    view7f0b0084 = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive before the previous one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.recyclerContent = Utils.findRequiredViewAsType(source, R.id.recycler_content, "field 'recyclerContent'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalDocActivity target = this.target;
    // target is cleared on the first call, so unbinding a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.textTitle = null;
    target.recyclerContent = null;
    target.refreshLayout = null;

    // Removes the listener so the view no longer holds a path back to the activity.
    view7f0b0084.setOnClickListener(null);
    view7f0b0084 = null;
  }
}
