/*
 * Connects MaterialChooseActivity's annotated fields to views in a layout and routes clicks on
 * twelve of them to target.onViewClicked. The constructor finds each view by id and casts it to
 * the field's type. For clickable views it also keeps the view in a field here and attaches a
 * debouncing click listener. unbind reverses this: it nulls the target's view fields and removes
 * each stored listener, and a second call throws because target is already null.
 */
package com.ds.material.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.material.R;

public class MaterialChooseActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are already cleared.
   */
  private MaterialChooseActivity target;

  /**
   * Own references to the clickable views, so unbind can still remove their listeners after the
   * target's fields are nulled.
   */
  private View leftTextClickView;
  private View righttextClickView;
  private View shaixuanLeftLlClickView;
  private View shaixuanCenterLlClickView;
  private View shaixuanRightLlClickView;
  private View mineAddBtClickView;
  private View popButtomDownClickView;
  private View popButtomCollectClickView;
  private View popButtomShareClickView;
  private View popButtomEditClickView;
  private View popButtomMoreClickView;
  private View dropAboveLlClickView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set for the lookups to succeed.
   */
  @UiThread
  public MaterialChooseActivity_ViewBinding(MaterialChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any given root view; each required lookup fails with the quoted field
   * description if its id is missing.
   */
  @UiThread
  public MaterialChooseActivity_ViewBinding(final MaterialChooseActivity target, View source) {
    this.target = target;

    View view;
    // Finds the view first and casts it afterwards, because the same view is also kept for its
    // click listener.
    view = Utils.findRequiredView(source, R.id.leftText, "field 'leftText' and method 'onViewClicked'");
    target.leftText = Utils.castView(view, R.id.leftText, "field 'leftText'", TextView.class);
    leftTextClickView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step and are not kept here.
    target.textcenter = Utils.findRequiredViewAsType(source, R.id.textcenter, "field 'textcenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.righttext, "field 'righttext' and method 'onViewClicked'");
    target.righttext = Utils.castView(view, R.id.righttext, "field 'righttext'", TextView.class);
    righttextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shaixuanLeftName = Utils.findRequiredViewAsType(source, R.id.shaixuan_left_name, "field 'shaixuanLeftName'", TextView.class);
    target.shaixuanLeftImg = Utils.findRequiredViewAsType(source, R.id.shaixuan_left_img, "field 'shaixuanLeftImg'", ImageView.class);
    // Same pattern: bind the field, keep the view, forward clicks to onViewClicked.
    view = Utils.findRequiredView(source, R.id.shaixuan_left_ll, "field 'shaixuanLeftLl' and method 'onViewClicked'");
    target.shaixuanLeftLl = Utils.castView(view, R.id.shaixuan_left_ll, "field 'shaixuanLeftLl'", LinearLayout.class);
    shaixuanLeftLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shaixuanCenterName = Utils.findRequiredViewAsType(source, R.id.shaixuan_center_name, "field 'shaixuanCenterName'", TextView.class);
    target.shaixuanCenterImg = Utils.findRequiredViewAsType(source, R.id.shaixuan_center_img, "field 'shaixuanCenterImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.shaixuan_center_ll, "field 'shaixuanCenterLl' and method 'onViewClicked'");
    target.shaixuanCenterLl = Utils.castView(view, R.id.shaixuan_center_ll, "field 'shaixuanCenterLl'", LinearLayout.class);
    shaixuanCenterLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shaixuanRightName = Utils.findRequiredViewAsType(source, R.id.shaixuan_right_name, "field 'shaixuanRightName'", TextView.class);
    target.shaixuanRightImg = Utils.findRequiredViewAsType(source, R.id.shaixuan_right_img, "field 'shaixuanRightImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.shaixuan_right_ll, "field 'shaixuanRightLl' and method 'onViewClicked'");
    target.shaixuanRightLl = Utils.castView(view, R.id.shaixuan_right_ll, "field 'shaixuanRightLl'", LinearLayout.class);
    shaixuanRightLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mineRecycle = Utils.findRequiredViewAsType(source, R.id.mine_recycle, "field 'mineRecycle'", RecyclerView.class);
    // The add button is bound as an ImageButton, so a layout view of another type makes the cast
    // fail.
    view = Utils.findRequiredView(source, R.id.mine_add_bt, "field 'mineAddBt' and method 'onViewClicked'");
    target.mineAddBt = Utils.castView(view, R.id.mine_add_bt, "field 'mineAddBt'", ImageButton.class);
    mineAddBtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pop_buttom_down, "field 'popButtomDown' and method 'onViewClicked'");
    target.popButtomDown = Utils.castView(view, R.id.pop_buttom_down, "field 'popButtomDown'", LinearLayout.class);
    popButtomDownClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pop_buttom_collect, "field 'popButtomCollect' and method 'onViewClicked'");
    target.popButtomCollect = Utils.castView(view, R.id.pop_buttom_collect, "field 'popButtomCollect'", LinearLayout.class);
    popButtomCollectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pop_buttom_share, "field 'popButtomShare' and method 'onViewClicked'");
    target.popButtomShare = Utils.castView(view, R.id.pop_buttom_share, "field 'popButtomShare'", LinearLayout.class);
    popButtomShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pop_buttom_edit, "field 'popButtomEdit' and method 'onViewClicked'");
    target.popButtomEdit = Utils.castView(view, R.id.pop_buttom_edit, "field 'popButtomEdit'", LinearLayout.class);
    popButtomEditClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The more button forwards its clicks like the others; the toggle logic is in onViewClicked.
    view = Utils.findRequiredView(source, R.id.pop_buttom_more, "field 'popButtomMore' and method 'onViewClicked'");
    target.popButtomMore = Utils.castView(view, R.id.pop_buttom_more, "field 'popButtomMore'", LinearLayout.class);
    popButtomMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The main container and the panel's list need no clicks, so they only get the typed lookup.
    target.materialChooseMain = Utils.findRequiredViewAsType(source, R.id.material_choose_main, "field 'materialChooseMain'", LinearLayout.class);
    target.dropAboveRecycle = Utils.findRequiredViewAsType(source, R.id.drop_above_recycle, "field 'dropAboveRecycle'", RecyclerView.class);
    // The panel container is clickable too, so a tap on it reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.drop_above_ll, "field 'dropAboveLl' and method 'onViewClicked'");
    target.dropAboveLl = Utils.castView(view, R.id.drop_above_ll, "field 'dropAboveLl'", LinearLayout.class);
    dropAboveLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialChooseActivity target = this.target;
    // A repeated unbind fails here instead of dereferencing null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field on the activity, so the activity no longer references the old views
    // after unbinding.
    target.leftText = null;
    target.textcenter = null;
    target.righttext = null;
    target.shaixuanLeftName = null;
    target.shaixuanLeftImg = null;
    target.shaixuanLeftLl = null;
    target.shaixuanCenterName = null;
    target.shaixuanCenterImg = null;
    target.shaixuanCenterLl = null;
    target.shaixuanRightName = null;
    target.shaixuanRightImg = null;
    target.shaixuanRightLl = null;
    target.mineRecycle = null;
    target.mineAddBt = null;
    target.popButtomDown = null;
    target.popButtomCollect = null;
    target.popButtomShare = null;
    target.popButtomEdit = null;
    target.popButtomMore = null;
    target.materialChooseMain = null;
    target.dropAboveRecycle = null;
    target.dropAboveLl = null;

    // Removes each listener; the listeners capture target, so keeping them would let the views
    // keep the activity reachable.
    leftTextClickView.setOnClickListener(null);
    leftTextClickView = null;
    righttextClickView.setOnClickListener(null);
    righttextClickView = null;
    shaixuanLeftLlClickView.setOnClickListener(null);
    shaixuanLeftLlClickView = null;
    shaixuanCenterLlClickView.setOnClickListener(null);
    shaixuanCenterLlClickView = null;
    shaixuanRightLlClickView.setOnClickListener(null);
    shaixuanRightLlClickView = null;
    mineAddBtClickView.setOnClickListener(null);
    mineAddBtClickView = null;
    popButtomDownClickView.setOnClickListener(null);
    popButtomDownClickView = null;
    popButtomCollectClickView.setOnClickListener(null);
    popButtomCollectClickView = null;
    popButtomShareClickView.setOnClickListener(null);
    popButtomShareClickView = null;
    popButtomEditClickView.setOnClickListener(null);
    popButtomEditClickView = null;
    popButtomMoreClickView.setOnClickListener(null);
    popButtomMoreClickView = null;
    dropAboveLlClickView.setOnClickListener(null);
    dropAboveLlClickView = null;
  }
}
