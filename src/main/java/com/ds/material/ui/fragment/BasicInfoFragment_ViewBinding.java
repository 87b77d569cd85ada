/*
 * Connects BasicInfoFragment's nine TextView fields to the views of an inflated layout, and later
 * detaches them. The constructor looks up each id under source and keeps the fragment as target.
 * findRequiredViewAsType fails if a view is missing or has another type. unbind nulls every field
 * and the target, so a second call throws IllegalStateException.
 */
package com.ds.material.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.material.R;

public class BasicInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private BasicInfoFragment target;

  public BasicInfoFragment_ViewBinding(BasicInfoFragment target, View source) {
    this.target = target;

    // The quoted field name is used in the error raised when the view cannot be found or cast.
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
    BasicInfoFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any repeated call hits the guard above.
    this.target = null;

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
