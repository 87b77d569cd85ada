/*
 * ButterKnife binder that fills three view fields of a BaseAgentWebFragment from the inflated view
 * and clears them again on unbind.
 */
package com.ds.core.base.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.core.R;

public class BaseAgentWebFragment_ViewBinding implements Unbinder {
  private BaseAgentWebFragment target;

  public BaseAgentWebFragment_ViewBinding(BaseAgentWebFragment target, View source) {
    this.target = target;

    // The findRequired calls throw if the id is missing from source, naming the field in the
    // message.
    target.frameWebTopContainer = Utils.findRequiredViewAsType(source, R.id.frame_web_top_container, "field 'frameWebTopContainer'", FrameLayout.class);
    target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
    target.frameWebContainer = Utils.findRequiredViewAsType(source, R.id.frame_web_container, "field 'frameWebContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BaseAgentWebFragment target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameWebTopContainer = null;
    target.viewStatus = null;
    target.frameWebContainer = null;
  }
}
