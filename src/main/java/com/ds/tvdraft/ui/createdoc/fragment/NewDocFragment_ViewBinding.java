/*
 * Connects the views in NewDocFragment's layout to the fragment's fields and sends clicks on
 * eleven of them to the single target.onViewClicked. The constructor looks up each id in the
 * source view and assigns the result to the fragment. The lookup throws if a required view is
 * missing or has the wrong type. unbind is meant to be called once, after the constructor. It
 * clears every fragment field, detaches each listener and nulls the stored views, and a second
 * call throws.
 */
package com.ds.tvdraft.ui.createdoc.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.core.wedget.richeditor.RichEditor;
import com.ds.tvdraft.R;

public class NewDocFragment_ViewBinding implements Unbinder {
  /**
   * Stays set from construction until unbind. Null means the bindings have already been cleared.
   */
  private NewDocFragment target;

  /**
   * Each clickable view is kept in a field of its own so unbind can remove its listener after the
   * fragment's fields are cleared.
   */
  private View textColumnView;

  private View textPlanDateView;

  private View textPlayDateView;

  private View imageLocalImageView;

  private View imageLocalVideoView;

  private View imageCloudView;

  private View imageDaoYuView;

  private View imageZhengWenView;

  private View imageTongQiView;

  private View imageBianHouView;

  private View textPrivacyView;

  /**
   * source must contain every id used below, or construction fails on the first one missing.
   */
  public NewDocFragment_ViewBinding(final NewDocFragment target, View source) {
    this.target = target;

    View view;
    target.editTitle = Utils.findRequiredViewAsType(source, R.id.edit_title, "field 'editTitle'", EditText.class);
    target.richEditor = Utils.findRequiredViewAsType(source, R.id.rich_editor, "field 'richEditor'", RichEditor.class);
    // The lookup and the cast are two steps so the same view can be stored in the fragment field,
    // kept in textColumnView, and given a listener. The description string names the field and the
    // method so an error points at them.
    view = Utils.findRequiredView(source, R.id.text_column, "field 'textColumn' and method 'onViewClicked'");
    target.textColumn = Utils.castView(view, R.id.text_column, "field 'textColumn'", TextView.class);
    textColumnView = view;
    // Uses a debouncing listener so that rapid repeated taps do not each reach the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every bound click goes to this one method, so onViewClicked has to tell the views apart
        // by their ids.
        target.onViewClicked(v);
      }
    });
    // The keyword field is bound without a listener, so no view is kept for it.
    target.editKeyword = Utils.findRequiredViewAsType(source, R.id.edit_keyword, "field 'editKeyword'", EditText.class);
    // The plan-date and play-date texts follow the same pattern as the column text.
    view = Utils.findRequiredView(source, R.id.text_plan_date, "field 'textPlanDate' and method 'onViewClicked'");
    target.textPlanDate = Utils.castView(view, R.id.text_plan_date, "field 'textPlanDate'", TextView.class);
    textPlanDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_play_date, "field 'textPlayDate' and method 'onViewClicked'");
    target.textPlayDate = Utils.castView(view, R.id.text_play_date, "field 'textPlayDate'", TextView.class);
    textPlayDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both recycler views are bound only. Their adapters and clicks are set up elsewhere.
    target.recyclerField = Utils.findRequiredViewAsType(source, R.id.recycler_field, "field 'recyclerField'", RecyclerView.class);
    target.recyclerMaterial = Utils.findRequiredViewAsType(source, R.id.recycler_material, "field 'recyclerMaterial'", RecyclerView.class);
    // The six image buttons from here to imageBianHou each get the same lookup, cast, store and
    // listener steps.
    view = Utils.findRequiredView(source, R.id.image_local_image, "field 'imageLocalImage' and method 'onViewClicked'");
    target.imageLocalImage = Utils.castView(view, R.id.image_local_image, "field 'imageLocalImage'", ImageView.class);
    imageLocalImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_local_video, "field 'imageLocalVideo' and method 'onViewClicked'");
    target.imageLocalVideo = Utils.castView(view, R.id.image_local_video, "field 'imageLocalVideo'", ImageView.class);
    imageLocalVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_cloud, "field 'imageCloud' and method 'onViewClicked'");
    target.imageCloud = Utils.castView(view, R.id.image_cloud, "field 'imageCloud'", ImageView.class);
    imageCloudView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_dao_yu, "field 'imageDaoYu' and method 'onViewClicked'");
    target.imageDaoYu = Utils.castView(view, R.id.image_dao_yu, "field 'imageDaoYu'", ImageView.class);
    imageDaoYuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_zheng_wen, "field 'imageZhengWen' and method 'onViewClicked'");
    target.imageZhengWen = Utils.castView(view, R.id.image_zheng_wen, "field 'imageZhengWen'", ImageView.class);
    imageZhengWenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_tong_qi, "field 'imageTongQi' and method 'onViewClicked'");
    target.imageTongQi = Utils.castView(view, R.id.image_tong_qi, "field 'imageTongQi'", ImageView.class);
    imageTongQiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_bian_hou, "field 'imageBianHou' and method 'onViewClicked'");
    target.imageBianHou = Utils.castView(view, R.id.image_bian_hou, "field 'imageBianHou'", ImageView.class);
    imageBianHouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The scroll view is bound only, without a click listener.
    target.scrollSelect = Utils.findRequiredViewAsType(source, R.id.scroll_select, "field 'scrollSelect'", HorizontalScrollView.class);
    // The privacy text is the last clickable view. Like the others, it is kept so unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.text_privacy, "field 'textPrivacy' and method 'onViewClicked'");
    target.textPrivacy = Utils.castView(view, R.id.text_privacy, "field 'textPrivacy'", TextView.class);
    textPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local and then nulled, so the method runs once and a second call
    // throws IllegalStateException.
    NewDocFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields stops it from holding the old view hierarchy after unbinding.
    target.editTitle = null;
    target.richEditor = null;
    target.textColumn = null;
    target.editKeyword = null;
    target.textPlanDate = null;
    target.textPlayDate = null;
    target.recyclerField = null;
    target.recyclerMaterial = null;
    target.imageLocalImage = null;
    target.imageLocalVideo = null;
    target.imageCloud = null;
    target.imageDaoYu = null;
    target.imageZhengWen = null;
    target.imageTongQi = null;
    target.imageBianHou = null;
    target.scrollSelect = null;
    target.textPrivacy = null;

    // Each listener refers to target, so removing the listeners and dropping the stored views ends
    // those references as well.
    textColumnView.setOnClickListener(null);
    textColumnView = null;
    textPlanDateView.setOnClickListener(null);
    textPlanDateView = null;
    textPlayDateView.setOnClickListener(null);
    textPlayDateView = null;
    imageLocalImageView.setOnClickListener(null);
    imageLocalImageView = null;
    imageLocalVideoView.setOnClickListener(null);
    imageLocalVideoView = null;
    imageCloudView.setOnClickListener(null);
    imageCloudView = null;
    imageDaoYuView.setOnClickListener(null);
    imageDaoYuView = null;
    imageZhengWenView.setOnClickListener(null);
    imageZhengWenView = null;
    imageTongQiView.setOnClickListener(null);
    imageTongQiView = null;
    imageBianHouView.setOnClickListener(null);
    imageBianHouView = null;
    textPrivacyView.setOnClickListener(null);
    textPrivacyView = null;
  }
}
