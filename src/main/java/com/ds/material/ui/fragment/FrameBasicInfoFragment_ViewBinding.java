/*
 * Binds the nine text views of FrameBasicInfoFragment's layout into its fields and releases them
 * later. The constructor looks up each view by id under the source view and stores it in the
 * matching field. unbind is meant to be called exactly once after that: it nulls every field and
 * the stored target, and a second call throws.
 */
package com.ds.material.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.material.R;

public class FrameBasicInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; null marks the bindings as already cleared.
   */
  private FrameBasicInfoFragment target;

  public FrameBasicInfoFragment_ViewBinding(FrameBasicInfoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView; the quoted
    // text names the field in that error.
    target.fragBasicInfoName = Utils.findRequiredViewAsType(source, R.id.frag_basic_info_name, "field 'fragBasicInfoName'", TextView.class);
    target.fragBasicInfoSize = Utils.findRequiredViewAsType(source, R.id.frag_basic_info_size, "field 'fragBasicInfoSize'", TextView.class);
    target.fragBasicInfoTime = Utils.findRequiredViewAsType(source, R.id.frag_basic_info_time, "field 'fragBasicInfoTime'", TextView.class);
    target.fragBasicInfoAuther = Utils.findRequiredViewAsType(source, R.id.frag_basic_info_auther, "field 'fragBasicInfoAuther'", TextView.class);
    target.fragBasicInfoType = Utils.findRequiredViewAsType(source, R.id.frag_basic_info_type, "field 'fragBasicInfoType'", TextView.class);
    target.fragBasicInfoSource = Utils.findRequiredViewAsType(source, R.id.frag_basic_info_source, "field 'fragBasicInfoSource'", TextView.class);
    target.fragBasicInfoKey = Utils.findRequiredViewAsType(source, R.id.frag_basic_info_key, "field 'fragBasicInfoKey'", TextView.class);
    target.fragBasicInfoDsc = Utils.findRequiredViewAsType(source, R.id.frag_basic_info_dsc, "field 'fragBasicInfoDsc'", TextView.class);
    target.fragBasicInfoMiji = Utils.findRequiredViewAsType(source, R.id.frag_basic_info_miji, "field 'fragBasicInfoMiji'", TextView.class);
  }

  @Override
  public void unbind() {
    FrameBasicInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so any later unbind call fails
    // immediately at the check above.
    this.target = null;

    // Nulling the fields stops the fragment from holding onto views of a layout that is being
    // destroyed.
    target.fragBasicInfoName = null;
    target.fragBasicInfoSize = null;
    target.fragBasicInfoTime = null;
    target.fragBasicInfoAuther = null;
    target.fragBasicInfoType = null;
    target.fragBasicInfoSource = null;
    target.fragBasicInfoKey = null;
    target.fragBasicInfoDsc = null;
    target.fragBasicInfoMiji = null;
  }
}
