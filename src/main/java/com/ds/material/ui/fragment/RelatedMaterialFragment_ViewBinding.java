/*
 * Binds RelatedMaterialFragment's list and empty placeholder into its fields and fails if either
 * id is missing from the layout. There are no click handlers, so unbind only clears the two
 * fields, and it throws if called a second time.
 */
package com.ds.material.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.material.R;

public class RelatedMaterialFragment_ViewBinding implements Unbinder {
  private RelatedMaterialFragment target;

  public RelatedMaterialFragment_ViewBinding(RelatedMaterialFragment target, View source) {
    this.target = target;

    target.relatedRecycle = Utils.findRequiredViewAsType(source, R.id.related_recycle, "field 'relatedRecycle'", RecyclerView.class);
    target.noMaterialLl = Utils.findRequiredViewAsType(source, R.id.no_material_ll, "field 'noMaterialLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RelatedMaterialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relatedRecycle = null;
    target.noMaterialLl = null;
  }
}
