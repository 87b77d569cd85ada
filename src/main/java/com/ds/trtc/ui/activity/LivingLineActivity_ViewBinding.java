/*
 * Binds twenty-two views of a LivingLineActivity's layout to the activity's fields by resource id,
 * and clears those same fields on unbind. No click listeners are attached, so unbind has nothing
 * else to release. Every lookup is required: a layout missing any of these ids makes the
 * constructor throw before the activity can use its views.
 */
package com.ds.trtc.ui.activity;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.trtc.R;
import com.ds.trtc.widget.ClearScreenLayout;
import com.ds.trtc.widget.CustomDragView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class LivingLineActivity_ViewBinding implements Unbinder {
  /**
   * Set for the binding's lifetime and nulled by unbind, which treats a null value as a second
   * unbind call.
   */
  private LivingLineActivity target;

  /**
   * Searches from the window's decor view, so this must run after the activity has set its content
   * view.
   */
  public LivingLineActivity_ViewBinding(LivingLineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LivingLineActivity_ViewBinding(LivingLineActivity target, View source) {
    this.target = target;

    // The resource id is spelled living_line_main_trct_view while the field is
    // livingLineMainTrtcView; the description string names the field, so a missing view is
    // reported under the field name.
    target.livingLineMainTrtcView = Utils.findRequiredViewAsType(source, R.id.living_line_main_trct_view, "field 'livingLineMainTrtcView'", TXCloudVideoView.class);
    target.trtcViewControlImg = Utils.findRequiredViewAsType(source, R.id.trtc_view_control_img, "field 'trtcViewControlImg'", ImageView.class);
    target.livingLineTrtcView = Utils.findRequiredViewAsType(source, R.id.living_line_trtc_view, "field 'livingLineTrtcView'", TXCloudVideoView.class);
    target.lineTitle = Utils.findRequiredViewAsType(source, R.id.line_title, "field 'lineTitle'", TextView.class);
    target.lineUpside = Utils.findRequiredViewAsType(source, R.id.line_upside, "field 'lineUpside'", TextView.class);
    target.lineDownside = Utils.findRequiredViewAsType(source, R.id.line_downside, "field 'lineDownside'", TextView.class);
    target.lineElectricity = Utils.findRequiredViewAsType(source, R.id.line_electricity, "field 'lineElectricity'", TextView.class);
    target.lineHeaderLayout = Utils.findRequiredViewAsType(source, R.id.line_header_layout, "field 'lineHeaderLayout'", LinearLayout.class);
    target.livingLineCamera = Utils.findRequiredViewAsType(source, R.id.living_line_camera, "field 'livingLineCamera'", ImageView.class);
    target.livingLineVoice = Utils.findRequiredViewAsType(source, R.id.living_line_voice, "field 'livingLineVoice'", ImageView.class);
    target.livingLineMicrophone = Utils.findRequiredViewAsType(source, R.id.living_line_microphone, "field 'livingLineMicrophone'", ImageView.class);
    target.livingLineSettings = Utils.findRequiredViewAsType(source, R.id.living_line_settings, "field 'livingLineSettings'", ImageView.class);
    target.livingLineFunctionLayout = Utils.findRequiredViewAsType(source, R.id.living_line_function_layout, "field 'livingLineFunctionLayout'", LinearLayout.class);
    // The cast is checked against ClearScreenLayout, so the element with this id must be that
    // widget or a subclass, otherwise the lookup throws.
    target.clearLayout = Utils.findRequiredViewAsType(source, R.id.clearLayout, "field 'clearLayout'", ClearScreenLayout.class);
    target.livingLineBack = Utils.findRequiredViewAsType(source, R.id.living_line_back, "field 'livingLineBack'", ImageView.class);
    target.lineState = Utils.findRequiredViewAsType(source, R.id.line_state, "field 'lineState'", TextView.class);
    target.lineTime = Utils.findRequiredViewAsType(source, R.id.line_time, "field 'lineTime'", Chronometer.class);
    // findRequiredView is used without a type because the field is a plain View; any view class
    // with this id is accepted.
    target.tallyBorderView = Utils.findRequiredView(source, R.id.tally_border_view, "field 'tallyBorderView'");
    target.tallyCheck = Utils.findRequiredViewAsType(source, R.id.tally_check, "field 'tallyCheck'", ImageView.class);
    target.customDragView = Utils.findRequiredViewAsType(source, R.id.custom_drag_view, "field 'customDragView'", CustomDragView.class);
    // blackView1 and blackView2 are likewise untyped and only need to exist in the layout.
    target.blackView1 = Utils.findRequiredView(source, R.id.black_view1, "field 'blackView1'");
    target.blackView2 = Utils.findRequiredView(source, R.id.black_view2, "field 'blackView2'");
  }

  @Override
  public void unbind() {
    LivingLineActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be collected while the activity object is still
    // referenced; the fields must not be read after this point.
    target.livingLineMainTrtcView = null;
    target.trtcViewControlImg = null;
    target.livingLineTrtcView = null;
    target.lineTitle = null;
    target.lineUpside = null;
    target.lineDownside = null;
    target.lineElectricity = null;
    target.lineHeaderLayout = null;
    target.livingLineCamera = null;
    target.livingLineVoice = null;
    target.livingLineMicrophone = null;
    target.livingLineSettings = null;
    target.livingLineFunctionLayout = null;
    target.clearLayout = null;
    target.livingLineBack = null;
    target.lineState = null;
    target.lineTime = null;
    target.tallyBorderView = null;
    target.tallyCheck = null;
    target.customDragView = null;
    target.blackView1 = null;
    target.blackView2 = null;
  }
}
