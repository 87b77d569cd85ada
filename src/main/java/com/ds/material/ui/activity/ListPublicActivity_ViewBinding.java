/*
 * ButterKnife binding for ListPublicActivity: the constructor looks up each annotated view under a
 * root view, stores it in the matching activity field, and connects the three clickable views to
 * onViewClicked through debouncing listeners. unbind undoes this once, nulling the fields and
 * removing the listeners.
 */
package com.ds.material.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.core.wedget.HeaderView;
import com.ds.material.R;

public class ListPublicActivity_ViewBinding implements Unbinder {
  private ListPublicActivity target;

  /**
   * The clickable views are also kept here, so unbind can still remove their listeners after the
   * activity fields are nulled.
   */
  private View savaAsTitleLlView;

  private View saveAsCancleView;

  private View saveAsLoadView;

  public ListPublicActivity_ViewBinding(ListPublicActivity target) {
    // Uses the window's decor view as the root, so the lookups succeed only once the content view
    // is attached to the window.
    this(target, target.getWindow().getDecorView());
  }

  public ListPublicActivity_ViewBinding(final ListPublicActivity target, View source) {
    this.target = target;

    View view;
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", HeaderView.class);
    target.savaAsTitleTxt = Utils.findRequiredViewAsType(source, R.id.sava_as_title_txt, "field 'savaAsTitleTxt'", TextView.class);
    // findRequiredView throws if the id is absent; the description names both the field and the
    // method so the error shows what needed the view.
    view = Utils.findRequiredView(source, R.id.sava_as_title_ll, "field 'savaAsTitleLl' and method 'onViewClicked'");
    target.savaAsTitleLl = Utils.castView(view, R.id.sava_as_title_ll, "field 'savaAsTitleLl'", LinearLayout.class);
    savaAsTitleLlView = view;
    // The debouncing listener drops rapid repeat clicks, which keeps a double tap on load from
    // sending two move requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.savaAsRecycle1 = Utils.findRequiredViewAsType(source, R.id.sava_as_recycle1, "field 'savaAsRecycle1'", RecyclerView.class);
    target.savaAsRecycle2 = Utils.findRequiredViewAsType(source, R.id.sava_as_recycle2, "field 'savaAsRecycle2'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.save_as_cancle, "field 'saveAsCancle' and method 'onViewClicked'");
    target.saveAsCancle = Utils.castView(view, R.id.save_as_cancle, "field 'saveAsCancle'", Button.class);
    saveAsCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_as_load, "field 'saveAsLoad' and method 'onViewClicked'");
    target.saveAsLoad = Utils.castView(view, R.id.save_as_load, "field 'saveAsLoad'", Button.class);
    saveAsLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
  }

  @Override
  public void unbind() {
    ListPublicActivity target = this.target;
    // target is cleared just after this check, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.savaAsTitleTxt = null;
    target.savaAsTitleLl = null;
    target.savaAsRecycle1 = null;
    target.savaAsRecycle2 = null;
    target.saveAsCancle = null;
    target.saveAsLoad = null;
    target.statusBar = null;

    // Removing the listeners stops the kept views from calling back into the activity.
    savaAsTitleLlView.setOnClickListener(null);
    savaAsTitleLlView = null;
    saveAsCancleView.setOnClickListener(null);
    saveAsCancleView = null;
    saveAsLoadView.setOnClickListener(null);
    saveAsLoadView = null;
  }
}
