/*
 * Connects CmsMultiRecallFragment's editContent field to the edit_content view of its layout, and
 * clears that field again on unbind.
 */
package com.ds.cms.ui.multi_audit.recall;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.cms.R;

public class CmsMultiRecallFragment_ViewBinding implements Unbinder {
  private CmsMultiRecallFragment target;

  public CmsMultiRecallFragment_ViewBinding(CmsMultiRecallFragment target, View source) {
    this.target = target;

    // Throws if the layout has no edit_content view of type EditText.
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
  }

  @Override
  public void unbind() {
    CmsMultiRecallFragment target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editContent = null;
  }
}
