/*
 * Binds PreviewWebActivity's header and webLl fields to views in its layout with ButterKnife and
 * nulls them again in unbind, which throws if called twice.
 */
package com.ds.material.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.core.wedget.HeaderView;
import com.ds.material.R;

public class PreviewWebActivity_ViewBinding implements Unbinder {
  private PreviewWebActivity target;

  public PreviewWebActivity_ViewBinding(PreviewWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Both lookups throw if the id is missing under source or the view has the wrong type. There are
   * no click handlers, so unbind only has to clear fields.
   */
  public PreviewWebActivity_ViewBinding(PreviewWebActivity target, View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", HeaderView.class);
    target.webLl = Utils.findRequiredViewAsType(source, R.id.web_ll, "field 'webLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PreviewWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.webLl = null;
  }
}
