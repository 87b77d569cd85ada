/*
 * Binds DownloadFragment's annotated view fields to views found by resource ID in the inflated
 * layout, and routes clicks on the stop, select-all and delete views to the fragment's
 * onViewClicked methods. The constructor performs the lookups and attaches listeners, and unbind
 * undoes both. The clicked views are kept in private fields so their listeners can be removed
 * later.
 */
package com.ds.material.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.material.R;

public class DownloadFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks the bindings as released.
   */
  private DownloadFragment target;

  /**
   * The stop view, kept so unbind can detach its click listener.
   */
  private View viewStop;

  private View viewSelectAll;

  private View viewDelete;

  /**
   * Required lookups throw if a view is missing from source, so the layout must contain every
   * bound ID. The stop view is bound to both onViewClicked overloads.
   */
  @UiThread
  public DownloadFragment_ViewBinding(final DownloadFragment target, View source) {
    this.target = target;

    View view;
    target.fragDownloadTxt = Utils.findRequiredViewAsType(source, R.id.frag_download_txt, "field 'fragDownloadTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.frag_download_stop, "field 'fragDownloadStop', method 'onViewClicked', and method 'onViewClicked'");
    target.fragDownloadStop = Utils.castView(view, R.id.frag_download_stop, "field 'fragDownloadStop'", TextView.class);
    viewStop = view;
    // Clicks go through DebouncingOnClickListener, and the stop view calls the no-argument
    // onViewClicked before onViewClicked(View).
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
        target.onViewClicked(v);
      }
    });
    target.fragDownloadList = Utils.findRequiredViewAsType(source, R.id.frag_download_list, "field 'fragDownloadList'", RecyclerView.class);
    target.fragDownloadNoLl = Utils.findRequiredViewAsType(source, R.id.frag_download_no_ll, "field 'fragDownloadNoLl'", LinearLayout.class);
    target.fragDownloadListLl = Utils.findRequiredViewAsType(source, R.id.frag_download_list_ll, "field 'fragDownloadListLl'", LinearLayout.class);
    target.fragDownloadSuccessTxt = Utils.findRequiredViewAsType(source, R.id.frag_download_success_txt, "field 'fragDownloadSuccessTxt'", TextView.class);
    target.fragDownloadSuccessList = Utils.findRequiredViewAsType(source, R.id.frag_download_success_list, "field 'fragDownloadSuccessList'", RecyclerView.class);
    target.fragDownloadSuccessListLl = Utils.findRequiredViewAsType(source, R.id.frag_download_success_list_ll, "field 'fragDownloadSuccessListLl'", LinearLayout.class);
    target.downloadFragMain = Utils.findRequiredViewAsType(source, R.id.download_frag_main, "field 'downloadFragMain'", LinearLayout.class);
    target.fragDownloadLl = Utils.findRequiredViewAsType(source, R.id.frag_download_ll, "field 'fragDownloadLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.frag_download_success_select_all, "field 'fragDownloadSuccessSelectAll' and method 'onViewClicked'");
    target.fragDownloadSuccessSelectAll = Utils.castView(view, R.id.frag_download_success_select_all, "field 'fragDownloadSuccessSelectAll'", TextView.class);
    viewSelectAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.frag_download_success_delete, "field 'fragDownloadSuccessDelete' and method 'onViewClicked'");
    target.fragDownloadSuccessDelete = Utils.castView(view, R.id.frag_download_success_delete, "field 'fragDownloadSuccessDelete'", TextView.class);
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * May run only once: a second call finds target null and throws IllegalStateException. Fields
   * are nulled before listeners are detached, and the saved views are used because the fragment's
   * fields are already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    DownloadFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragDownloadTxt = null;
    target.fragDownloadStop = null;
    target.fragDownloadList = null;
    target.fragDownloadNoLl = null;
    target.fragDownloadListLl = null;
    target.fragDownloadSuccessTxt = null;
    target.fragDownloadSuccessList = null;
    target.fragDownloadSuccessListLl = null;
    target.downloadFragMain = null;
    target.fragDownloadLl = null;
    target.fragDownloadSuccessSelectAll = null;
    target.fragDownloadSuccessDelete = null;

    viewStop.setOnClickListener(null);
    viewStop = null;
    viewSelectAll.setOnClickListener(null);
    viewSelectAll = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
  }
}
