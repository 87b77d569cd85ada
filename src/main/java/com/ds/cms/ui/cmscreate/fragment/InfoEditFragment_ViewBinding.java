/*
 * Connects an InfoEditFragment to the views of its layout. The constructor looks up each view by
 * resource id under the source view and assigns it to the matching fragment field. For clickable
 * views it also attaches a debouncing listener that forwards every click to the fragment's single
 * onViewClicked(View) handler, so that handler must tell the views apart by id. Each clickable
 * view is also kept in a private field here, so that unbind() can later detach its listener.
 * unbind() may be called once, after construction. It clears both the fragment's fields and the
 * listeners.
 */
package com.ds.cms.ui.cmscreate.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.cms.R;

/**
 * Implements ButterKnife's Unbinder, so the owner can release every view reference and listener
 * with one call.
 */
public class InfoEditFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set in the constructor and nulled by unbind(), which treats
   * null as the sign that the bindings were already cleared.
   */
  private InfoEditFragment target;

  /**
   * Each clickable view is kept only so that unbind() can remove its listener. The fragment's own
   * field for the same view is cleared separately.
   */
  private View viewTextColumn;

  private View viewTextAuthor;

  private View viewTextOnline;

  private View viewTextMediaLocation;

  private View viewSaveLocal;

  private View viewSaveServer;

  private View viewSubmit;

  private View viewPublish;

  private View viewDelete;

  private View viewPass;

  private View viewNopass;

  /**
   * Every lookup is required. Utils.findRequiredView and castView throw if the id is absent from
   * source or the view has another type, and the quoted description appears in the error message.
   * The layout must therefore hold all these ids with matching types.
   */
  public InfoEditFragment_ViewBinding(final InfoEditFragment target, View source) {
    this.target = target;

    View view;
    // Hint labels, radio buttons, the group, the list, the source field and the bottom container
    // are only assigned. No listener is attached to them here.
    target.textColumnHint = Utils.findRequiredViewAsType(source, R.id.text_column_hint, "field 'textColumnHint'", TextView.class);
    // Clickable views follow a fixed pattern: find the view, cast it into the fragment field,
    // remember it for unbind, then set the listener. The local 'view' is reused by each such
    // block.
    view = Utils.findRequiredView(source, R.id.text_column, "field 'textColumn' and method 'onViewClicked'");
    target.textColumn = Utils.castView(view, R.id.text_column, "field 'textColumn'", TextView.class);
    viewTextColumn = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a double tap does
    // not run the handler twice. doClick passes the clicked view on, which lets onViewClicked
    // branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textThumbnailHint = Utils.findRequiredViewAsType(source, R.id.text_thumbnail_hint, "field 'textThumbnailHint'", TextView.class);
    target.radioSingle = Utils.findRequiredViewAsType(source, R.id.radio_single, "field 'radioSingle'", RadioButton.class);
    target.radioMulti = Utils.findRequiredViewAsType(source, R.id.radio_multi, "field 'radioMulti'", RadioButton.class);
    target.radioBig = Utils.findRequiredViewAsType(source, R.id.radio_big, "field 'radioBig'", RadioButton.class);
    target.radioNone = Utils.findRequiredViewAsType(source, R.id.radio_none, "field 'radioNone'", RadioButton.class);
    // The radio group is bound apart from its four buttons. No checked-change listener is
    // installed on either here.
    target.groupThumbnail = Utils.findRequiredViewAsType(source, R.id.group_thumbnail, "field 'groupThumbnail'", RadioGroup.class);
    target.recyclerThumbnail = Utils.findRequiredViewAsType(source, R.id.recycler_thumbnail, "field 'recyclerThumbnail'", RecyclerView.class);
    target.editSource = Utils.findRequiredViewAsType(source, R.id.edit_source, "field 'editSource'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_author, "field 'textAuthor' and method 'onViewClicked'");
    target.textAuthor = Utils.castView(view, R.id.text_author, "field 'textAuthor'", TextView.class);
    viewTextAuthor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textOnlineHint = Utils.findRequiredViewAsType(source, R.id.text_online_hint, "field 'textOnlineHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_online, "field 'textOnline' and method 'onViewClicked'");
    target.textOnline = Utils.castView(view, R.id.text_online, "field 'textOnline'", TextView.class);
    viewTextOnline = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_media_location, "field 'textMediaLocation' and method 'onViewClicked'");
    target.textMediaLocation = Utils.castView(view, R.id.text_media_location, "field 'textMediaLocation'", TextView.class);
    viewTextMediaLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The bottom action views (save local, save server, submit, publish, delete, pass, nopass) all
    // reach the same onViewClicked handler as the text views above.
    view = Utils.findRequiredView(source, R.id.cms_tv_detail_btm_save_local, "field 'cmsTvDetailBtmSaveLocal' and method 'onViewClicked'");
    target.cmsTvDetailBtmSaveLocal = Utils.castView(view, R.id.cms_tv_detail_btm_save_local, "field 'cmsTvDetailBtmSaveLocal'", TextView.class);
    viewSaveLocal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cms_tv_detail_btm_save_server, "field 'cmsTvDetailBtmSaveServer' and method 'onViewClicked'");
    target.cmsTvDetailBtmSaveServer = Utils.castView(view, R.id.cms_tv_detail_btm_save_server, "field 'cmsTvDetailBtmSaveServer'", TextView.class);
    viewSaveServer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cms_tv_detail_btm_submit, "field 'cmsTvDetailBtmSubmit' and method 'onViewClicked'");
    target.cmsTvDetailBtmSubmit = Utils.castView(view, R.id.cms_tv_detail_btm_submit, "field 'cmsTvDetailBtmSubmit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cms_tv_detail_btm_publish, "field 'cmsTvDetailBtmPublish' and method 'onViewClicked'");
    target.cmsTvDetailBtmPublish = Utils.castView(view, R.id.cms_tv_detail_btm_publish, "field 'cmsTvDetailBtmPublish'", TextView.class);
    viewPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The bottom container is bound without a listener, between the publish and delete bindings.
    target.cmsDetailBtm = Utils.findRequiredViewAsType(source, R.id.cms_detail_btm, "field 'cmsDetailBtm'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cms_tv_detail_btm_delete, "field 'cmsTvDetailBtmDelete' and method 'onViewClicked'");
    target.cmsTvDetailBtmDelete = Utils.castView(view, R.id.cms_tv_detail_btm_delete, "field 'cmsTvDetailBtmDelete'", TextView.class);
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cms_tv_detail_btm_pass, "field 'cmsTvDetailBtmPass' and method 'onViewClicked'");
    target.cmsTvDetailBtmPass = Utils.castView(view, R.id.cms_tv_detail_btm_pass, "field 'cmsTvDetailBtmPass'", TextView.class);
    viewPass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cms_tv_detail_btm_nopass, "field 'cmsTvDetailBtmNopass' and method 'onViewClicked'");
    target.cmsTvDetailBtmNopass = Utils.castView(view, R.id.cms_tv_detail_btm_nopass, "field 'cmsTvDetailBtmNopass'", TextView.class);
    viewNopass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call, because target is nulled on the first call.
   * Copying target into a local before clearing it still lets the method reach the fragment.
   */
  @Override
  public void unbind() {
    InfoEditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any fragment code that reads these fields sees null instead of views from the
    // old hierarchy.
    target.textColumnHint = null;
    target.textColumn = null;
    target.textThumbnailHint = null;
    target.radioSingle = null;
    target.radioMulti = null;
    target.radioBig = null;
    target.radioNone = null;
    target.groupThumbnail = null;
    target.recyclerThumbnail = null;
    target.editSource = null;
    target.textAuthor = null;
    target.textOnlineHint = null;
    target.textOnline = null;
    target.textMediaLocation = null;
    target.cmsTvDetailBtmSaveLocal = null;
    target.cmsTvDetailBtmSaveServer = null;
    target.cmsTvDetailBtmSubmit = null;
    target.cmsTvDetailBtmPublish = null;
    target.cmsDetailBtm = null;
    target.cmsTvDetailBtmDelete = null;
    target.cmsTvDetailBtmPass = null;
    target.cmsTvDetailBtmNopass = null;

    // Removing each listener drops the view's link to the anonymous listener, which captures the
    // fragment. The private reference is then nulled as well.
    viewTextColumn.setOnClickListener(null);
    viewTextColumn = null;
    viewTextAuthor.setOnClickListener(null);
    viewTextAuthor = null;
    viewTextOnline.setOnClickListener(null);
    viewTextOnline = null;
    viewTextMediaLocation.setOnClickListener(null);
    viewTextMediaLocation = null;
    viewSaveLocal.setOnClickListener(null);
    viewSaveLocal = null;
    viewSaveServer.setOnClickListener(null);
    viewSaveServer = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewPublish.setOnClickListener(null);
    viewPublish = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewPass.setOnClickListener(null);
    viewPass = null;
    viewNopass.setOnClickListener(null);
    viewNopass = null;
  }
}
