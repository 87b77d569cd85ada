/*
 * Binds ThumbnailsSelectActivity's annotated fields to views in its layout, routes the back, local
 * and confirm clicks to onViewClicked, and reverses this in unbind. Each lookup fails in the
 * constructor if the id is missing or the view has another type. The three clickable views are
 * kept in fields so that their listeners can be detached. unbind may run only once.
 */
package com.ds.cms.ui.cmscreate.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.cms.R;

public class ThumbnailsSelectActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind nulls it, and that is how a repeated unbind is detected.
   */
  private ThumbnailsSelectActivity target;

  /**
   * Clickable views retained only for removing their listeners in unbind.
   */
  private View viewImageBack;

  private View viewTextConfirm;

  private View viewTextLocal;

  /**
   * Uses the window's decor view as the root for every id lookup.
   */
  public ThumbnailsSelectActivity_ViewBinding(ThumbnailsSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ThumbnailsSelectActivity_ViewBinding(final ThumbnailsSelectActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.image_back, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.image_back, "field 'imageBack'", ImageView.class);
    viewImageBack = view;
    // Each debounced listener calls the one click handler, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_local, "field 'textLocal' and method 'onViewClicked'");
    target.textLocal = Utils.castView(view, R.id.text_local, "field 'textLocal'", TextView.class);
    viewTextLocal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two grids have no click binding, so each is found and cast in one call.
    target.recyclerThumbnails = Utils.findRequiredViewAsType(source, R.id.recycler_thumbnails, "field 'recyclerThumbnails'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.text_confirm, "field 'textConfirm' and method 'onViewClicked'");
    target.textConfirm = Utils.castView(view, R.id.text_confirm, "field 'textConfirm'", TextView.class);
    viewTextConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerSelected = Utils.findRequiredViewAsType(source, R.id.recycler_selected, "field 'recyclerSelected'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ThumbnailsSelectActivity target = this.target;
    // Throws when the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.textLocal = null;
    target.recyclerThumbnails = null;
    target.textConfirm = null;
    target.recyclerSelected = null;

    // Detaching the listeners keeps these views from calling into the activity after unbind.
    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
    viewTextLocal.setOnClickListener(null);
    viewTextLocal = null;
    viewTextConfirm.setOnClickListener(null);
    viewTextConfirm = null;
  }
}
