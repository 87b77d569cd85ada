/*
 * Binds MaterialSharedCheckFragment's recycler view and its cancel and share buttons into its
 * fields. Both buttons send taps to the fragment's onViewClicked, which tells them apart by view
 * id. Each button is kept in its own field so that unbind can detach its listener. unbind nulls
 * the fragment fields and throws if called twice.
 */
package com.ds.material.ui.fragment;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.material.R;

public class MaterialSharedCheckFragment_ViewBinding implements Unbinder {
  private MaterialSharedCheckFragment target;

  /**
   * Cancel button, kept only so unbind can remove its listener.
   */
  private View view29b;

  /**
   * Share button, kept only so unbind can remove its listener.
   */
  private View view2a2;

  public MaterialSharedCheckFragment_ViewBinding(final MaterialSharedCheckFragment target,
      View source) {
    this.target = target;

    View view;
    target.shareRecyclerContent = Utils.findRequiredViewAsType(source, R.id.share_recycler_content, "field 'shareRecyclerContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.material_share_cancle, "field 'materialShareCancle' and method 'onViewClicked'");
    target.materialShareCancle = Utils.castView(view, R.id.material_share_cancle, "field 'materialShareCancle'", Button.class);
    view29b = view;
    // The listener captures the final target, so the button refers to the fragment until unbind
    // removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.material_share, "field 'materialShare' and method 'onViewClicked'");
    target.materialShare = Utils.castView(view, R.id.material_share, "field 'materialShare'", Button.class);
    view2a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MaterialSharedCheckFragment target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareRecyclerContent = null;
    target.materialShareCancle = null;
    target.materialShare = null;

    // Detaching the listeners releases the buttons' reference to the fragment.
    view29b.setOnClickListener(null);
    view29b = null;
    view2a2.setOnClickListener(null);
    view2a2 = null;
  }
}
