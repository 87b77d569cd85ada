/*
 * Binds the views of a text-editing fragment's layout to that fragment's fields and wires six
 * image buttons to its single onViewClicked handler. The constructor finds each view by id in the
 * given root and fails at once if a required view is missing or has the wrong type. It also keeps
 * the six clickable views in its own fields so that unbind can detach their listeners later.
 * unbind must run only once: it clears the target reference first, so a second call throws, and
 * afterwards every bound field of the fragment is null.
 */
package com.ds.cms.ui.cmscreate.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.cms.R;
import com.ds.cms.widgets.RichEditorPanel;
import com.ds.core.wedget.richeditor.RichEditor;

public class TextEditFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; null means unbind has already run.
   */
  private TextEditFragment target;

  /**
   * Held apart from the fragment's own field because unbind nulls the fragment's fields before it
   * removes the listeners.
   */
  private View viewImageLocalImage;

  private View viewImageLocalVideo;

  private View viewImageCloud;

  private View viewImageCms;

  private View viewImageText;

  private View viewImageKeyboard;

  public TextEditFragment_ViewBinding(final TextEditFragment target, View source) {
    this.target = target;

    View view;
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", EditText.class);
    target.textSummary = Utils.findRequiredViewAsType(source, R.id.text_summary, "field 'textSummary'", EditText.class);
    target.richEditor = Utils.findRequiredViewAsType(source, R.id.rich_editor, "field 'richEditor'", RichEditor.class);
    // The description names both the field and the handler method, so a missing view produces an
    // error that says which binding failed.
    view = Utils.findRequiredView(source, R.id.image_local_image, "field 'imageLocalImage' and method 'onViewClicked'");
    target.imageLocalImage = Utils.castView(view, R.id.image_local_image, "field 'imageLocalImage'", ImageView.class);
    viewImageLocalImage = view;
    // All six buttons call the same onViewClicked, so the fragment has to tell them apart by the
    // id of the view it receives; the debouncing listener ignores a second click that arrives
    // before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_local_video, "field 'imageLocalVideo' and method 'onViewClicked'");
    target.imageLocalVideo = Utils.castView(view, R.id.image_local_video, "field 'imageLocalVideo'", ImageView.class);
    viewImageLocalVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_cloud, "field 'imageCloud' and method 'onViewClicked'");
    target.imageCloud = Utils.castView(view, R.id.image_cloud, "field 'imageCloud'", ImageView.class);
    viewImageCloud = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_cms, "field 'imageCms' and method 'onViewClicked'");
    target.imageCms = Utils.castView(view, R.id.image_cms, "field 'imageCms'", ImageView.class);
    viewImageCms = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // linearSelect and editorPanel are bound as fields only, with no click handling.
    target.linearSelect = Utils.findRequiredViewAsType(source, R.id.linear_select, "field 'linearSelect'", LinearLayout.class);
    target.editorPanel = Utils.findRequiredViewAsType(source, R.id.editor_panel, "field 'editorPanel'", RichEditorPanel.class);
    view = Utils.findRequiredView(source, R.id.image_text, "field 'imageText' and method 'onViewClicked'");
    target.imageText = Utils.castView(view, R.id.image_text, "field 'imageText'", ImageView.class);
    viewImageText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_keyboard, "field 'imageKeyboard' and method 'onViewClicked'");
    target.imageKeyboard = Utils.castView(view, R.id.image_keyboard, "field 'imageKeyboard'", ImageView.class);
    viewImageKeyboard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    TextEditFragment target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.textSummary = null;
    target.richEditor = null;
    target.imageLocalImage = null;
    target.imageLocalVideo = null;
    target.imageCloud = null;
    target.imageCms = null;
    target.linearSelect = null;
    target.editorPanel = null;
    target.imageText = null;
    target.imageKeyboard = null;

    // Removing each listener drops the anonymous listener's reference to the fragment along with
    // the view reference.
    viewImageLocalImage.setOnClickListener(null);
    viewImageLocalImage = null;
    viewImageLocalVideo.setOnClickListener(null);
    viewImageLocalVideo = null;
    viewImageCloud.setOnClickListener(null);
    viewImageCloud = null;
    viewImageCms.setOnClickListener(null);
    viewImageCms = null;
    viewImageText.setOnClickListener(null);
    viewImageText = null;
    viewImageKeyboard.setOnClickListener(null);
    viewImageKeyboard = null;
  }
}
