/*
 * Binds the activity's annotated fields from a root view and wires two clickable views to
 * onViewClicked; unbind undoes all of it. The one-argument constructor uses the window's decor
 * view as the root. Each lookup throws if the id is missing or has the wrong type, and the error
 * names the field. Clicks arrive through ButterKnife's DebouncingOnClickListener, which drops a
 * repeat click delivered in the same frame.
 */
package com.norrenia.docx.app.ui.attachment.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrenia.docx.app.R;

public class AttachmentDetailsActivity_ViewBinding implements Unbinder {
  private AttachmentDetailsActivity target;

  /**
   * The clicked views are kept here so unbind can detach their listeners after the activity's
   * fields are cleared.
   */
  private View textDownloadView;
  private View fullVideoInfoBackView;

  public AttachmentDetailsActivity_ViewBinding(AttachmentDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AttachmentDetailsActivity_ViewBinding(final AttachmentDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.frameTopLayout = Utils.findRequiredViewAsType(source, R.id.frame_top_layout, "field 'frameTopLayout'", FrameLayout.class);
    target.fragBasicInfoName = Utils.findRequiredViewAsType(source, R.id.frag_basic_info_name, "field 'fragBasicInfoName'", TextView.class);
    target.fragBasicInfoType = Utils.findRequiredViewAsType(source, R.id.frag_basic_info_type, "field 'fragBasicInfoType'", TextView.class);
    // One lookup serves both the field and the click binding, and the description names both for
    // the error message.
    view = Utils.findRequiredView(source, R.id.text_download, "field 'textDownload' and method 'onViewClicked'");
    target.textDownload = Utils.castView(view, R.id.text_download, "field 'textDownload'", TextView.class);
    textDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.fragBasicInfoTime = Utils.findRequiredViewAsType(source, R.id.frag_basic_info_time, "field 'fragBasicInfoTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.full_video_info_back_o, "field 'fullVideoInfoBack' and method 'onViewClicked'");
    target.fullVideoInfoBack = Utils.castView(view, R.id.full_video_info_back_o, "field 'fullVideoInfoBack'", ImageView.class);
    fullVideoInfoBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.fullScreenVideoContainer = Utils.findRequiredViewAsType(source, R.id.full_screen_video_container_o, "field 'fullScreenVideoContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    AttachmentDetailsActivity target = this.target;
    // Unbinding works only once: target is cleared first, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameTopLayout = null;
    target.fragBasicInfoName = null;
    target.fragBasicInfoType = null;
    target.textDownload = null;
    target.fragBasicInfoTime = null;
    target.fullVideoInfoBack = null;
    target.fullScreenVideoContainer = null;

    // Clearing the listeners drops their hold on the activity; each anonymous listener captures
    // target.
    textDownloadView.setOnClickListener(null);
    textDownloadView = null;
    fullVideoInfoBackView.setOnClickListener(null);
    fullVideoInfoBackView = null;
  }
}
