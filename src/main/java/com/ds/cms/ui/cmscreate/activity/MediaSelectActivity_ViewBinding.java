/*
 * Binds MediaSelectActivity's annotated fields to views in its layout, routes five of those views'
 * clicks to onViewClicked, and reverses all of this in unbind. The constructor looks up each id
 * under the source view; a view that is missing or of the wrong type fails there. The clickable
 * views are kept in fields so that their listeners can be removed later. unbind clears both the
 * activity's fields and the listeners, and it may run only once.
 */
package com.ds.cms.ui.cmscreate.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.cms.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MediaSelectActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private MediaSelectActivity target;

  /**
   * Clickable views are kept only so that unbind can detach their listeners.
   */
  private View viewImageBack;

  private View viewImageSearch;

  private View viewTextLeft;

  private View viewTextRight;

  private View viewTextConfirm;

  /**
   * Searches for ids under the window's decor view, which is the activity's whole view tree.
   */
  public MediaSelectActivity_ViewBinding(MediaSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MediaSelectActivity_ViewBinding(final MediaSelectActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.image_back, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.image_back, "field 'imageBack'", ImageView.class);
    viewImageBack = view;
    // The debounced listener forwards to the single click handler, which tells the buttons apart
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_search, "field 'imageSearch' and method 'onViewClicked'");
    target.imageSearch = Utils.castView(view, R.id.image_search, "field 'imageSearch'", ImageView.class);
    viewImageSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_left, "field 'textLeft' and method 'onViewClicked'");
    target.textLeft = Utils.castView(view, R.id.text_left, "field 'textLeft'", TextView.class);
    viewTextLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_right, "field 'textRight' and method 'onViewClicked'");
    target.textRight = Utils.castView(view, R.id.text_right, "field 'textRight'", TextView.class);
    viewTextRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handlers are looked up and cast in one step.
    target.recyclerContent = Utils.findRequiredViewAsType(source, R.id.recycler_content, "field 'recyclerContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.text_confirm, "field 'textConfirm' and method 'onViewClicked'");
    target.textConfirm = Utils.castView(view, R.id.text_confirm, "field 'textConfirm'", TextView.class);
    viewTextConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MediaSelectActivity target = this.target;
    // Bindings can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.imageSearch = null;
    target.textLeft = null;
    target.textRight = null;
    target.recyclerContent = null;
    target.textConfirm = null;
    target.refreshLayout = null;
    target.editSearch = null;
    target.textTitle = null;

    // Removing the listeners stops these views from calling back into the released activity.
    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
    viewImageSearch.setOnClickListener(null);
    viewImageSearch = null;
    viewTextLeft.setOnClickListener(null);
    viewTextLeft = null;
    viewTextRight.setOnClickListener(null);
    viewTextRight = null;
    viewTextConfirm.setOnClickListener(null);
    viewTextConfirm = null;
  }
}
