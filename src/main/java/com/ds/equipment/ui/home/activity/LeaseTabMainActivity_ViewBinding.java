/*
 * Fills LeaseTabMainActivity's view fields by looking up each id in a root view, then clears them
 * again on unbind. Every lookup is required, so the layout must contain all eleven ids with
 * compatible view types.
 */
package com.ds.equipment.ui.home.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.core.wedget.NoScrollViewPager;
import com.ds.equipment.R;
import com.ds.equipment.widget.LeasePointView;

public class LeaseTabMainActivity_ViewBinding implements Unbinder {
  private LeaseTabMainActivity target;

  public LeaseTabMainActivity_ViewBinding(LeaseTabMainActivity target) {
    // When only the activity is passed, its window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public LeaseTabMainActivity_ViewBinding(LeaseTabMainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is missing from
    // the layout or the view is not of the given class.
    target.pagerContent = Utils.findRequiredViewAsType(source, R.id.pager_content, "field 'pagerContent'", NoScrollViewPager.class);
    target.linearRadioShopping = Utils.findRequiredViewAsType(source, R.id.linear_radio_shopping, "field 'linearRadioShopping'", RadioButton.class);
    target.leasePoint = Utils.findRequiredViewAsType(source, R.id.lease_point, "field 'leasePoint'", LeasePointView.class);
    target.radioDevice = Utils.findRequiredViewAsType(source, R.id.radio_device, "field 'radioDevice'", RadioButton.class);
    target.radioShopping = Utils.findRequiredViewAsType(source, R.id.radio_shopping, "field 'radioShopping'", RadioButton.class);
    target.radioAudio = Utils.findRequiredViewAsType(source, R.id.radio_audio, "field 'radioAudio'", RadioButton.class);
    target.radioOrder = Utils.findRequiredViewAsType(source, R.id.radio_order, "field 'radioOrder'", RadioButton.class);
    target.bottomRadioGroup = Utils.findRequiredViewAsType(source, R.id.bottom_radio_group, "field 'bottomRadioGroup'", RadioGroup.class);
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
    // Uses a plain lookup without a type check, since the field is declared as View.
    target.bottomEmptyView = Utils.findRequiredView(source, R.id.bottom_empty_view, "field 'bottomEmptyView'");
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioButton.class);
  }

  @Override
  public void unbind() {
    LeaseTabMainActivity target = this.target;
    // unbind works only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pagerContent = null;
    target.linearRadioShopping = null;
    target.leasePoint = null;
    target.radioDevice = null;
    target.radioShopping = null;
    target.radioAudio = null;
    target.radioOrder = null;
    target.bottomRadioGroup = null;
    target.bottomLl = null;
    target.bottomEmptyView = null;
    target.radioGroup = null;
  }
}
