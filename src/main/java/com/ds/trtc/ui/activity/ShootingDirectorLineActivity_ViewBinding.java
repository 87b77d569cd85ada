/*
 * Binds sixteen views of a ShootingDirectorLineActivity's layout to the activity's fields by
 * resource id and clears them again on unbind. No listeners are attached, so binding is purely
 * field assignment; any id absent from the layout makes the constructor throw.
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
import com.tencent.rtmp.ui.TXCloudVideoView;

public class ShootingDirectorLineActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind checks this to reject a repeated call.
   */
  private ShootingDirectorLineActivity target;

  /**
   * Looks views up under the decor view, which requires the activity's content view to be set
   * first.
   */
  public ShootingDirectorLineActivity_ViewBinding(ShootingDirectorLineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShootingDirectorLineActivity_ViewBinding(ShootingDirectorLineActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws with the quoted field name if the id is missing or the view is
    // not of the stated class.
    target.lineUpside = Utils.findRequiredViewAsType(source, R.id.line_upside, "field 'lineUpside'", TextView.class);
    target.lineDownside = Utils.findRequiredViewAsType(source, R.id.line_downside, "field 'lineDownside'", TextView.class);
    target.lineElectricity = Utils.findRequiredViewAsType(source, R.id.line_electricity, "field 'lineElectricity'", TextView.class);
    target.lineTitle = Utils.findRequiredViewAsType(source, R.id.line_title, "field 'lineTitle'", TextView.class);
    target.lineVoice = Utils.findRequiredViewAsType(source, R.id.line_voice, "field 'lineVoice'", ImageView.class);
    target.lineMicrophone = Utils.findRequiredViewAsType(source, R.id.line_microphone, "field 'lineMicrophone'", ImageView.class);
    target.clearLayout = Utils.findRequiredViewAsType(source, R.id.clearLayout, "field 'clearLayout'", ClearScreenLayout.class);
    target.lineState = Utils.findRequiredViewAsType(source, R.id.line_state, "field 'lineState'", TextView.class);
    target.lineBack = Utils.findRequiredViewAsType(source, R.id.line_back, "field 'lineBack'", ImageView.class);
    target.lineHeaderLayout = Utils.findRequiredViewAsType(source, R.id.line_header_layout, "field 'lineHeaderLayout'", LinearLayout.class);
    target.lineFunctionLayout = Utils.findRequiredViewAsType(source, R.id.line_function_layout, "field 'lineFunctionLayout'", LinearLayout.class);
    // liveCloudView is checked to be a TXCloudVideoView from the Tencent SDK.
    target.liveCloudView = Utils.findRequiredViewAsType(source, R.id.live_cloud_view, "field 'liveCloudView'", TXCloudVideoView.class);
    target.lineTime = Utils.findRequiredViewAsType(source, R.id.line_time, "field 'lineTime'", Chronometer.class);
    // tallyBorderView and, below, blackView are plain View fields, so any view type with these ids
    // is accepted.
    target.tallyBorderView = Utils.findRequiredView(source, R.id.tally_border_view, "field 'tallyBorderView'");
    target.tallyCheck = Utils.findRequiredViewAsType(source, R.id.tally_check, "field 'tallyCheck'", ImageView.class);
    target.blackView = Utils.findRequiredView(source, R.id.black_view, "field 'blackView'");
  }

  /**
   * Releases every field the constructor set; after this the activity must not touch these views.
   */
  @Override
  public void unbind() {
    ShootingDirectorLineActivity target = this.target;
    // Throws on a second call because the first one leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineUpside = null;
    target.lineDownside = null;
    target.lineElectricity = null;
    target.lineTitle = null;
    target.lineVoice = null;
    target.lineMicrophone = null;
    target.clearLayout = null;
    target.lineState = null;
    target.lineBack = null;
    target.lineHeaderLayout = null;
    target.lineFunctionLayout = null;
    target.liveCloudView = null;
    target.lineTime = null;
    target.tallyBorderView = null;
    target.tallyCheck = null;
    target.blackView = null;
  }
}
