/*
 * Wires NewDraftFragment's view fields and click handling through ButterKnife. The constructor
 * looks up each required view in source, checks its type, stores it in the fragment, and gives the
 * clickable ones a debounced listener that forwards to the fragment's onViewClicked. The clickable
 * views are also kept in this object's own fields so that unbind can detach their listeners.
 * unbind may run only once; a second call throws.
 */
package com.ds.draft.ui.createclue.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.core.wedget.richeditor.RichEditor;
import com.ds.draft.R;

public class NewDraftFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private NewDraftFragment target;

  /**
   * These keep the views that got a click listener, so unbind can remove the listeners even after
   * the fragment's fields are nulled.
   */
  private View textPrivacyView;
  private View textColumnView;
  private View textSignsView;
  private View textMaterialColumnView;
  private View imageLocalImageView;
  private View imageLocalVideoView;
  private View imageCloudView;

  /**
   * Each findRequired lookup throws IllegalStateException, naming the field in its message, when
   * source lacks the id or the view has the wrong type. A layout change can therefore fail here at
   * bind time instead of later with a null field.
   */
  public NewDraftFragment_ViewBinding(NewDraftFragment target, View source) {
    this.target = target;

    target.editTitle = Utils.findRequiredViewAsType(source, R.id.edit_title, "field 'editTitle'", EditText.class);
    target.richEditor = Utils.findRequiredViewAsType(source, R.id.rich_editor, "field 'richEditor'", RichEditor.class);
    // Reused for every clickable view, because the field cast and the listener both need the
    // untyped View.
    View view;
    view = Utils.findRequiredView(source, R.id.text_privacy, "field 'textPrivacy' and method 'onViewClicked'");
    target.textPrivacy = Utils.castView(view, R.id.text_privacy, "field 'textPrivacy'", TextView.class);
    textPrivacyView = view;
    // DebouncingOnClickListener drops a further click that arrives before the earlier one has been
    // let through, which keeps a double tap from starting the same action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All seven clickable views share the fragment's single onViewClicked, which must tell
        // them apart by the clicked view's id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_column, "field 'textColumn' and method 'onViewClicked'");
    target.textColumn = Utils.castView(view, R.id.text_column, "field 'textColumn'", TextView.class);
    textColumnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_signs, "field 'textSigns' and method 'onViewClicked'");
    target.textSigns = Utils.castView(view, R.id.text_signs, "field 'textSigns'", TextView.class);
    textSignsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // editKeyword is bound without a click listener, so it needs no entry in unbind's listener
    // cleanup.
    target.editKeyword = Utils.findRequiredViewAsType(source, R.id.edit_keyword, "field 'editKeyword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_material_column, "field 'textMaterialColumn' and method 'onViewClicked'");
    target.textMaterialColumn = Utils.castView(view, R.id.text_material_column, "field 'textMaterialColumn'", TextView.class);
    textMaterialColumnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These three views are bound for access only; they get no listener.
    target.recyclerField = Utils.findRequiredViewAsType(source, R.id.recycler_field, "field 'recyclerField'", RecyclerView.class);
    target.linearSelect = Utils.findRequiredViewAsType(source, R.id.linear_select, "field 'linearSelect'", LinearLayout.class);
    target.recyclerMaterial = Utils.findRequiredViewAsType(source, R.id.recycler_material, "field 'recyclerMaterial'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.image_local_image, "field 'imageLocalImage' and method 'onViewClicked'");
    target.imageLocalImage = Utils.castView(view, R.id.image_local_image, "field 'imageLocalImage'", ImageView.class);
    imageLocalImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_local_video, "field 'imageLocalVideo' and method 'onViewClicked'");
    target.imageLocalVideo = Utils.castView(view, R.id.image_local_video, "field 'imageLocalVideo'", ImageView.class);
    imageLocalVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_cloud, "field 'imageCloud' and method 'onViewClicked'");
    target.imageCloud = Utils.castView(view, R.id.image_cloud, "field 'imageCloud'", ImageView.class);
    imageCloudView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local variable so the field can be cleared before the fragment's views are
    // released.
    NewDraftFragment target = this.target;
    // A second unbind throws instead of silently running again on the nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields makes any later use of them fail fast with a
    // NullPointerException instead of touching views that are already gone.
    target.editTitle = null;
    target.richEditor = null;
    target.textPrivacy = null;
    target.textColumn = null;
    target.textSigns = null;
    target.editKeyword = null;
    target.textMaterialColumn = null;
    target.recyclerField = null;
    target.linearSelect = null;
    target.recyclerMaterial = null;
    target.imageLocalImage = null;
    target.imageLocalVideo = null;
    target.imageCloud = null;

    // The listeners capture the fragment, so removing them stops the views from keeping the
    // fragment reachable after unbind.
    textPrivacyView.setOnClickListener(null);
    textPrivacyView = null;
    textColumnView.setOnClickListener(null);
    textColumnView = null;
    textSignsView.setOnClickListener(null);
    textSignsView = null;
    textMaterialColumnView.setOnClickListener(null);
    textMaterialColumnView = null;
    imageLocalImageView.setOnClickListener(null);
    imageLocalImageView = null;
    imageLocalVideoView.setOnClickListener(null);
    imageLocalVideoView = null;
    imageCloudView.setOnClickListener(null);
    imageCloudView = null;
  }
}
