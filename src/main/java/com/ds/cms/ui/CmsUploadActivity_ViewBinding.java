/*
 * Binds CmsUploadActivity's views by id for ButterKnife. It looks up the back button, the delete
 * button and the list in the given root view, casts them to their field types and stores them in
 * the activity's fields. Both buttons get debouncing click listeners that forward to
 * onViewClicked. unbind reverses this once, clearing the fields and listeners.
 */
package com.ds.cms.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.cms.R;

public class CmsUploadActivity_ViewBinding implements Unbinder {
  private CmsUploadActivity target;

  private View viewBack;

  private View viewDelete;

  /**
   * Uses the window's decor view as the root, so the content view must already be set when this
   * runs.
   */
  public CmsUploadActivity_ViewBinding(CmsUploadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CmsUploadActivity_ViewBinding(final CmsUploadActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cms_upload_back, "field 'cmsUploadBack' and method 'onViewClicked'");
    target.cmsUploadBack = Utils.castView(view, R.id.cms_upload_back, "field 'cmsUploadBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cms_upload_delete, "field 'cmsUploadDelete' and method 'onViewClicked'");
    target.cmsUploadDelete = Utils.castView(view, R.id.cms_upload_delete, "field 'cmsUploadDelete'", TextView.class);
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.cmsUploadRecycle = Utils.findRequiredViewAsType(source, R.id.cms_upload_recycle, "field 'cmsUploadRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CmsUploadActivity target = this.target;
    // A second call finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cmsUploadBack = null;
    target.cmsUploadDelete = null;
    target.cmsUploadRecycle = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
  }
}
