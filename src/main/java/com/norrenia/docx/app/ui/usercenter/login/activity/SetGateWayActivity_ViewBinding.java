/*
 * Wires SetGateWayActivity's four annotated fields to views under a source view, and sends taps on
 * back and save to onViewClicked through debouncing listeners. unbind, allowed only once, nulls
 * the fields and removes both listeners.
 */
package com.norrenia.docx.app.ui.usercenter.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrenia.docx.app.R;

public class SetGateWayActivity_ViewBinding implements Unbinder {
  private SetGateWayActivity target;

  /**
   * Kept so unbind can clear the back button's listener; the save button view below is kept for
   * the same reason.
   */
  private View mainIvGatewayBackView;

  private View mainEtGatewaySaveView;

  public SetGateWayActivity_ViewBinding(SetGateWayActivity target) {
    // With only the activity given, lookups start from its window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SetGateWayActivity_ViewBinding(final SetGateWayActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is absent or the view has another type, so the failure
    // shows up at bind time.
    view = Utils.findRequiredView(source, R.id.main_iv_gateway_back, "field 'mainIvGatewayBack' and method 'onViewClicked'");
    target.mainIvGatewayBack = Utils.castView(view, R.id.main_iv_gateway_back, "field 'mainIvGatewayBack'", ImageView.class);
    mainIvGatewayBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mainEtGateway = Utils.findRequiredViewAsType(source, R.id.main_et_gateway, "field 'mainEtGateway'", EditText.class);
    target.mainEtGatewayPort = Utils.findRequiredViewAsType(source, R.id.main_et_gateway_port, "field 'mainEtGatewayPort'", EditText.class);
    view = Utils.findRequiredView(source, R.id.main_et_gateway_save, "field 'mainEtGatewaySave' and method 'onViewClicked'");
    target.mainEtGatewaySave = Utils.castView(view, R.id.main_et_gateway_save, "field 'mainEtGatewaySave'", Button.class);
    mainEtGatewaySaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SetGateWayActivity target = this.target;
    // Calling unbind twice throws rather than dereferencing cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainIvGatewayBack = null;
    target.mainEtGateway = null;
    target.mainEtGatewayPort = null;
    target.mainEtGatewaySave = null;

    // Removing the listeners drops the views' references to the activity.
    mainIvGatewayBackView.setOnClickListener(null);
    mainIvGatewayBackView = null;
    mainEtGatewaySaveView.setOnClickListener(null);
    mainEtGatewaySaveView = null;
  }
}
