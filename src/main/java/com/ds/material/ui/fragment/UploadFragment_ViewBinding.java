/*
 * Connects an UploadFragment to the views of its layout. The constructor looks up each view by
 * resource id and stores it in the matching field of the fragment. For six tappable text views it
 * also installs click listeners that forward to the fragment's onViewClicked. Those six views are
 * kept here as well, so unbind can later clear the fragment's fields and detach the listeners. The
 * constructor runs once before any field is used, and unbind may run at most once after it.
 */
package com.ds.material.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.material.R;

/**
 * Implements Unbinder so the owner can release every binding made by the constructor with a single
 * unbind call.
 */
public class UploadFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private UploadFragment target;
  /**
   * These view references exist only so unbind can remove their click listeners; the fragment's
   * own fields are nulled separately.
   */
  private View viewFragUploadStop;
  private View viewFragUploadSuccessSelectAll;
  private View viewFragUploadSuccessDelete;
  private View viewFragUploadSelectAll;
  private View viewFragUploadHeaderCancel;
  private View viewFragUploadHeaderDelete;

  /**
   * Binding is eager. Any id missing from source, or a view of the wrong class, makes the lookup
   * throw here with the quoted description in its message. A layout change that drops or retypes a
   * view therefore shows up as soon as binding runs rather than at first use.
   */
  public UploadFragment_ViewBinding(UploadFragment target, View source) {
    this.target = target;

    View view;
    target.fragUploadTxt = Utils.findRequiredViewAsType(source, R.id.frag_upload_txt, "field 'fragUploadTxt'", TextView.class);
    // Clickable views are fetched untyped first, so the same View can be kept for unbind and then
    // cast for the fragment's TextView field.
    view = Utils.findRequiredView(source, R.id.frag_upload_stop, "field 'fragUploadStop' and method 'onViewClicked'");
    target.fragUploadStop = Utils.castView(view, R.id.frag_upload_stop, "field 'fragUploadStop'", TextView.class);
    viewFragUploadStop = view;
    // The debouncing listener drops repeat taps fired in quick succession. Every bound button
    // calls the one onViewClicked with the tapped view, so that method must tell the buttons apart
    // itself.
    viewFragUploadStop.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Lists and containers are bound without listeners, so no reference to them is kept here.
    target.fragUploadList = Utils.findRequiredViewAsType(source, R.id.frag_upload_list, "field 'fragUploadList'", RecyclerView.class);
    target.fragUploadListLl = Utils.findRequiredViewAsType(source, R.id.frag_upload_list_ll, "field 'fragUploadListLl'", LinearLayout.class);
    target.fragUploadSuccessTxt = Utils.findRequiredViewAsType(source, R.id.frag_upload_success_txt, "field 'fragUploadSuccessTxt'", TextView.class);
    target.fragUploadSuccessList = Utils.findRequiredViewAsType(source, R.id.frag_upload_success_list, "field 'fragUploadSuccessList'", RecyclerView.class);
    target.fragUploadSuccessListLl = Utils.findRequiredViewAsType(source, R.id.frag_upload_success_list_ll, "field 'fragUploadSuccessListLl'", LinearLayout.class);
    target.uploadFragMain = Utils.findRequiredViewAsType(source, R.id.upload_frag_main, "field 'uploadFragMain'", LinearLayout.class);
    target.fragUploadLl = Utils.findRequiredViewAsType(source, R.id.frag_upload_ll, "field 'fragUploadLl'", LinearLayout.class);
    target.fragUploadNoLl = Utils.findRequiredViewAsType(source, R.id.frag_upload_no_ll, "field 'fragUploadNoLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.frag_upload_success_select_all, "field 'fragUploadSuccessSelectAll' and method 'onViewClicked'");
    target.fragUploadSuccessSelectAll = Utils.castView(view, R.id.frag_upload_success_select_all, "field 'fragUploadSuccessSelectAll'", TextView.class);
    viewFragUploadSuccessSelectAll = view;
    viewFragUploadSuccessSelectAll.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.frag_upload_success_delete, "field 'fragUploadSuccessDelete' and method 'onViewClicked'");
    target.fragUploadSuccessDelete = Utils.castView(view, R.id.frag_upload_success_delete, "field 'fragUploadSuccessDelete'", TextView.class);
    viewFragUploadSuccessDelete = view;
    viewFragUploadSuccessDelete.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.frag_upload_select_all, "field 'fragUploadSelectAll' and method 'onViewClicked'");
    target.fragUploadSelectAll = Utils.castView(view, R.id.frag_upload_select_all, "field 'fragUploadSelectAll'", TextView.class);
    viewFragUploadSelectAll = view;
    viewFragUploadSelectAll.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.fragUploadHeaderNormalLl = Utils.findRequiredViewAsType(source, R.id.frag_upload_header_normal_ll, "field 'fragUploadHeaderNormalLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.frag_upload_header_cancel, "field 'fragUploadHeaderCancel' and method 'onViewClicked'");
    target.fragUploadHeaderCancel = Utils.castView(view, R.id.frag_upload_header_cancel, "field 'fragUploadHeaderCancel'", TextView.class);
    viewFragUploadHeaderCancel = view;
    viewFragUploadHeaderCancel.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.frag_upload_header_delete, "field 'fragUploadHeaderDelete' and method 'onViewClicked'");
    target.fragUploadHeaderDelete = Utils.castView(view, R.id.frag_upload_header_delete, "field 'fragUploadHeaderDelete'", TextView.class);
    viewFragUploadHeaderDelete = view;
    viewFragUploadHeaderDelete.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.fragUploadHeaderSelectLl = Utils.findRequiredViewAsType(source, R.id.frag_upload_header_select_ll, "field 'fragUploadHeaderSelectLl'", LinearLayout.class);
  }

  /**
   * Clears everything the constructor set in two passes: first the fragment's fields, then the
   * listeners on the six clickable views.
   */
  @Override
  public void unbind() {
    UploadFragment target = this.target;
    // A second call fails here, because the first call nulls target before doing anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, fragment code that touches any of these fields sees null.
    target.fragUploadTxt = null;
    target.fragUploadStop = null;
    target.fragUploadList = null;
    target.fragUploadListLl = null;
    target.fragUploadSuccessTxt = null;
    target.fragUploadSuccessList = null;
    target.fragUploadSuccessListLl = null;
    target.uploadFragMain = null;
    target.fragUploadLl = null;
    target.fragUploadNoLl = null;
    target.fragUploadSuccessSelectAll = null;
    target.fragUploadSuccessDelete = null;
    target.fragUploadSelectAll = null;
    target.fragUploadHeaderNormalLl = null;
    target.fragUploadHeaderCancel = null;
    target.fragUploadHeaderDelete = null;
    target.fragUploadHeaderSelectLl = null;

    // Each listener captures the fragment, so removing it cuts the link from the view back to the
    // fragment; only the six clickable views carry listeners.
    viewFragUploadStop.setOnClickListener(null);
    viewFragUploadStop = null;
    viewFragUploadSuccessSelectAll.setOnClickListener(null);
    viewFragUploadSuccessSelectAll = null;
    viewFragUploadSuccessDelete.setOnClickListener(null);
    viewFragUploadSuccessDelete = null;
    viewFragUploadSelectAll.setOnClickListener(null);
    viewFragUploadSelectAll = null;
    viewFragUploadHeaderCancel.setOnClickListener(null);
    viewFragUploadHeaderCancel = null;
    viewFragUploadHeaderDelete.setOnClickListener(null);
    viewFragUploadHeaderDelete = null;
  }
}
