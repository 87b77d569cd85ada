/*
 * Links the four basic-info text views of StreamAuditBasicInfoFragment to its fields, looking each
 * one up by id in the inflated layout. Each lookup is required, so the layout must contain all
 * four ids. unbind sets every linked field back to null so the views can be released, and a second
 * call throws because the target has already been cleared.
 */
package com.ds.material.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.material.R;

@UiThread
public class StreamAuditBasicInfoFragment_ViewBinding implements Unbinder {
  private StreamAuditBasicInfoFragment target;

  @UiThread
  public StreamAuditBasicInfoFragment_ViewBinding(StreamAuditBasicInfoFragment target,
      View source) {
    this.target = target;

    // Fails at once with a message naming the field if this id is missing or the view is not a
    // TextView.
    target.fragBasicInfoName = Utils.findRequiredViewAsType(source, R.id.frag_basic_info_name, "field 'fragBasicInfoName'", TextView.class);
    target.fragBasicInfoCreatTime = Utils.findRequiredViewAsType(source, R.id.frag_basic_info_creat_time, "field 'fragBasicInfoCreatTime'", TextView.class);
    target.fragBasicInfoUpdateTime = Utils.findRequiredViewAsType(source, R.id.frag_basic_info_update_time, "field 'fragBasicInfoUpdateTime'", TextView.class);
    target.fragBasicInfoAuther = Utils.findRequiredViewAsType(source, R.id.frag_basic_info_auther, "field 'fragBasicInfoAuther'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StreamAuditBasicInfoFragment target = this.target;
    // Throws on a repeated unbind so the fields are never cleared twice through a stale binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragBasicInfoName = null;
    target.fragBasicInfoCreatTime = null;
    target.fragBasicInfoUpdateTime = null;
    target.fragBasicInfoAuther = null;
  }
}
