/*
 * Binds NewsActivity's annotated fields to views found by id under a root view, and routes clicks
 * on the back button and both filter labels to onViewClicked. unbind reverses this by clearing the
 * fields and those three listeners, and it can succeed only once per binding.
 */
package com.ds.clue.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.clue.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewsActivity_ViewBinding implements Unbinder {
  private NewsActivity target;

  /**
   * These views are kept only so that unbind can remove their click listeners, which would
   * otherwise keep holding target.
   */
  private View imageBackView;
  private View clueTvFilterOriginView;
  private View clueTvFilterSortView;

  /**
   * The activity's decor view is the root, so the content layout must already be set when this
   * constructor runs.
   */
  public NewsActivity_ViewBinding(NewsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewsActivity_ViewBinding(final NewsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception that names the field when the id is missing from the
    // layout, so every bound id must exist in it.
    view = Utils.findRequiredView(source, R.id.image_back, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.image_back, "field 'imageBack'", ImageView.class);
    imageBackView = view;
    // DebouncingOnClickListener ignores a click that follows too closely after another one, so a
    // double tap produces only one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.frameRightContainer = Utils.findRequiredViewAsType(source, R.id.frame_right_container, "field 'frameRightContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.clue_tv_filter_origin, "field 'clueTvFilterOrigin' and method 'onViewClicked'");
    target.clueTvFilterOrigin = Utils.castView(view, R.id.clue_tv_filter_origin, "field 'clueTvFilterOrigin'", TextView.class);
    clueTvFilterOriginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clue_tv_filter_sort, "field 'clueTvFilterSort' and method 'onViewClicked'");
    target.clueTvFilterSort = Utils.castView(view, R.id.clue_tv_filter_sort, "field 'clueTvFilterSort'", TextView.class);
    clueTvFilterSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clueLlFilter = Utils.findRequiredViewAsType(source, R.id.clue_ll_filter, "field 'clueLlFilter'", LinearLayout.class);
    target.clueRecycler = Utils.findRequiredViewAsType(source, R.id.clue_recycler, "field 'clueRecycler'", RecyclerView.class);
    target.clueRefresh = Utils.findRequiredViewAsType(source, R.id.clue_refresh, "field 'clueRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewsActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.textTitle = null;
    target.frameRightContainer = null;
    target.clueTvFilterOrigin = null;
    target.clueTvFilterSort = null;
    target.clueLlFilter = null;
    target.clueRecycler = null;
    target.clueRefresh = null;

    // The listeners are removed through the saved view references, because the activity's fields
    // have already been nulled above.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    clueTvFilterOriginView.setOnClickListener(null);
    clueTvFilterOriginView = null;
    clueTvFilterSortView.setOnClickListener(null);
    clueTvFilterSortView = null;
  }
}
