/*
 * Binds the views of a MaterialTabActivity layout to that activity's fields and wires its five tab
 * radio buttons to one click handler. The constructor looks up each view by resource id in a
 * source view and assigns it to a field on the target. Each tab also gets a debouncing click
 * listener that forwards to target.onViewClicked. unbind() must run at most once, after binding;
 * it nulls every bound field and detaches the tab listeners.
 */
package com.ds.material.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.core.wedget.HeaderView;
import com.ds.material.R;

public class MaterialTabActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind() clears it; a null value marks the bindings as already
   * cleared.
   */
  private MaterialTabActivity target;

  /**
   * The tab views are kept here only so unbind() can detach their click listeners; the same holds
   * for the other four tab fields.
   */
  private View rbtab1View;

  private View rbtab2View;

  private View rbtab3View;

  private View rbtab4View;

  private View rbtab5View;

  public MaterialTabActivity_ViewBinding(MaterialTabActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below will not find their views.
    this(target, target.getWindow().getDecorView());
  }

  public MaterialTabActivity_ViewBinding(final MaterialTabActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", HeaderView.class);
    target.fragmentRoot = Utils.findRequiredViewAsType(source, R.id.fragmentRoot, "field 'fragmentRoot'", LinearLayout.class);
    // The view is looked up once and serves both the field and the click listener; castView then
    // checks that it is a RadioButton.
    view = Utils.findRequiredView(source, R.id.rbtab1, "field 'rbtab1' and method 'onViewClicked'");
    target.rbtab1 = Utils.castView(view, R.id.rbtab1, "field 'rbtab1'", RadioButton.class);
    rbtab1View = view;
    // All five tabs call the same onViewClicked, which has to tell them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bottomItemCurrentBg1 = Utils.findRequiredViewAsType(source, R.id.bottomItemCurrentBg1, "field 'bottomItemCurrentBg1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rbtab2, "field 'rbtab2' and method 'onViewClicked'");
    target.rbtab2 = Utils.castView(view, R.id.rbtab2, "field 'rbtab2'", RadioButton.class);
    rbtab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bottomItemCurrentBg2 = Utils.findRequiredViewAsType(source, R.id.bottomItemCurrentBg2, "field 'bottomItemCurrentBg2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rbtab3, "field 'rbtab3' and method 'onViewClicked'");
    target.rbtab3 = Utils.castView(view, R.id.rbtab3, "field 'rbtab3'", RadioButton.class);
    rbtab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bottomItemCurrentBg3 = Utils.findRequiredViewAsType(source, R.id.bottomItemCurrentBg3, "field 'bottomItemCurrentBg3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rbtab4, "field 'rbtab4' and method 'onViewClicked'");
    target.rbtab4 = Utils.castView(view, R.id.rbtab4, "field 'rbtab4'", RadioButton.class);
    rbtab4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bottomItemCurrentBg4 = Utils.findRequiredViewAsType(source, R.id.bottomItemCurrentBg4, "field 'bottomItemCurrentBg4'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rbtab5, "field 'rbtab5' and method 'onViewClicked'");
    target.rbtab5 = Utils.castView(view, R.id.rbtab5, "field 'rbtab5'", RadioButton.class);
    rbtab5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bottomItemCurrentBg5 = Utils.findRequiredViewAsType(source, R.id.bottomItemCurrentBg5, "field 'bottomItemCurrentBg5'", LinearLayout.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", LinearLayout.class);
    target.parentLl = Utils.findRequiredViewAsType(source, R.id.parent_ll, "field 'parentLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MaterialTabActivity target = this.target;
    // A second unbind() call fails here instead of dereferencing cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call sees the cleared state.
    this.target = null;

    target.header = null;
    target.fragmentRoot = null;
    target.rbtab1 = null;
    target.bottomItemCurrentBg1 = null;
    target.rbtab2 = null;
    target.bottomItemCurrentBg2 = null;
    target.rbtab3 = null;
    target.bottomItemCurrentBg3 = null;
    target.rbtab4 = null;
    target.bottomItemCurrentBg4 = null;
    target.rbtab5 = null;
    target.bottomItemCurrentBg5 = null;
    target.footer = null;
    target.parentLl = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // it reachable after unbinding.
    rbtab1View.setOnClickListener(null);
    rbtab1View = null;
    rbtab2View.setOnClickListener(null);
    rbtab2View = null;
    rbtab3View.setOnClickListener(null);
    rbtab3View = null;
    rbtab4View.setOnClickListener(null);
    rbtab4View = null;
    rbtab5View.setOnClickListener(null);
    rbtab5View = null;
  }
}
