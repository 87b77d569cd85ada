/*
 * Binds MyDownloadActivity's six view fields from its layout and wires the delete button to the
 * activity's no-argument onViewClicked(). Only the delete view gets a listener, so it alone is
 * kept in this class for unbind. unbind clears the target's fields, detaches that listener, and
 * throws if it is called a second time.
 */
package com.norrenia.docx.app.ui.usercenter.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrenia.docx.app.R;
import com.ds.core.wedget.HeaderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyDownloadActivity_ViewBinding implements Unbinder {
  private MyDownloadActivity target;

  private View viewMyDownloadDelete;

  public MyDownloadActivity_ViewBinding(MyDownloadActivity target) {
    // Uses the decor view as the search root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public MyDownloadActivity_ViewBinding(final MyDownloadActivity target, View source) {
    this.target = target;

    View view;
    // statusBar is declared as a plain View, so it needs no cast.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", HeaderView.class);
    target.myDownloadRecycle = Utils.findRequiredViewAsType(source, R.id.my_download_recycle, "field 'myDownloadRecycle'", RecyclerView.class);
    target.noDownloadLl = Utils.findRequiredViewAsType(source, R.id.no_download_ll, "field 'noDownloadLl'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.my_download_delete, "field 'myDownloadDelete' and method 'onViewClicked'");
    target.myDownloadDelete = Utils.castView(view, R.id.my_download_delete, "field 'myDownloadDelete'", TextView.class);
    viewMyDownloadDelete = view;
    // The debouncing listener drops repeat taps until the current one has been posted through, so
    // one burst of taps runs the delete and rescan once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyDownloadActivity target = this.target;
    // Nulling target first makes a second unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.header = null;
    target.myDownloadRecycle = null;
    target.noDownloadLl = null;
    target.smartRefreshLayout = null;
    target.myDownloadDelete = null;

    // Detaching the listener releases the anonymous listener, which captures the activity.
    viewMyDownloadDelete.setOnClickListener(null);
    viewMyDownloadDelete = null;
  }
}
