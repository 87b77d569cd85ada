/*
 * Wires LiveSettingsFragment to its layout. The constructor looks up each view by id and stores it
 * in the fragment's fields. It also sets debounced click listeners on the resolution label, the
 * bitrate label and the start button, and all three forward to onViewClicked. unbind clears those
 * fields and listeners and may run only once for each binding.
 */
package yyxr.livekit.androidexsample.ui.livesetting.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import yyxr.livekit.androidexsample.R;

public class LiveSettingsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment is held until unbind and is null afterwards, which is how a second unbind is
   * detected.
   */
  private LiveSettingsFragment target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the fragment's
   * fields are set to null.
   */
  private View textDpiClickView;
  private View textBitRateClickView;
  private View buttonStartLiveClickView;

  @UiThread
  public LiveSettingsFragment_ViewBinding(final LiveSettingsFragment target, View source) {
    this.target = target;

    // findRequiredView throws if source has no view with the id, so a layout lacking any of these
    // views fails at binding time, not at first use.
    target.groupScreenDirection = Utils.findRequiredViewAsType(source, R.id.group_screen_direction, "field 'groupScreenDirection'", RadioGroup.class);
    target.groupCameraDirection = Utils.findRequiredViewAsType(source, R.id.group_camera_direction, "field 'groupCameraDirection'", RadioGroup.class);
    View view;
    view = Utils.findRequiredView(source, R.id.text_dpi, "field 'textDpi' and method 'onViewClicked'");
    target.textDpi = Utils.castView(view, R.id.text_dpi, "field 'textDpi'", TextView.class);
    textDpiClickView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
    // double tap on a control is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_bit_rate, "field 'textBitRate' and method 'onViewClicked'");
    target.textBitRate = Utils.castView(view, R.id.text_bit_rate, "field 'textBitRate'", TextView.class);
    textBitRateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_start_live, "field 'buttonStartLive' and method 'onViewClicked'");
    target.buttonStartLive = Utils.castView(view, R.id.button_start_live, "field 'buttonStartLive'", Button.class);
    buttonStartLiveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.editFilename = Utils.findRequiredViewAsType(source, R.id.edit_filename, "field 'editFilename'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveSettingsFragment target = this.target;
    // A second call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupScreenDirection = null;
    target.groupCameraDirection = null;
    target.textDpi = null;
    target.textBitRate = null;
    target.buttonStartLive = null;
    target.editFilename = null;

    // Removing the listeners stops these views from calling into the fragment after unbinding.
    textDpiClickView.setOnClickListener(null);
    textDpiClickView = null;
    textBitRateClickView.setOnClickListener(null);
    textBitRateClickView = null;
    buttonStartLiveClickView.setOnClickListener(null);
    buttonStartLiveClickView = null;
  }
}
