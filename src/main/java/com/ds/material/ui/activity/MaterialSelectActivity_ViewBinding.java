/*
 * Binds MaterialSelectActivity's three view fields by id from a root view and clears them again on
 * unbind. The one-argument constructor uses the window's decor view as that root. unbind works
 * only once: it nulls its target before clearing the fields and throws on a second call.
 */
package com.ds.material.ui.activity;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.core.wedget.HeaderView;
import com.ds.core.wedget.NoScrollViewPager;
import com.ds.material.R;

public class MaterialSelectActivity_ViewBinding implements Unbinder {
  private MaterialSelectActivity target;

  public MaterialSelectActivity_ViewBinding(MaterialSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MaterialSelectActivity_ViewBinding(MaterialSelectActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type; the quoted field name
    // goes into that error.
    target.headerTop = Utils.findRequiredViewAsType(source, R.id.header_top, "field 'headerTop'", HeaderView.class);
    target.pagerContent = Utils.findRequiredViewAsType(source, R.id.pager_content, "field 'pagerContent'", NoScrollViewPager.class);
    target.groupRadio = Utils.findRequiredViewAsType(source, R.id.group_radio, "field 'groupRadio'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    MaterialSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTop = null;
    target.pagerContent = null;
    target.groupRadio = null;
  }
}
