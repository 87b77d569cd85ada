/*
 * Binds the views of a CmdSjAndReporterFragment in the ButterKnife style. The constructor finds
 * each view in source by id, stores it in the fragment's field, and routes clicks on the close
 * text view to onViewClicked. unbind clears those fields and the listener, and may run only once
 * per binding.
 */
package com.ds.command.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.ds.command.R;
import com.ds.command.widget.MyMapView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CmdSjAndReporterFragment_ViewBinding implements Unbinder {
  private CmdSjAndReporterFragment target;

  /**
   * Kept only so that unbind can detach the click listener from the same view.
   */
  private View cmdTvReporterDetailCloseView;

  @UiThread
  public CmdSjAndReporterFragment_ViewBinding(final CmdSjAndReporterFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type; the quoted
    // text names the field in that error.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
    target.cmdRecycler = Utils.findRequiredViewAsType(source, R.id.cmd_recycler, "field 'cmdRecycler'", RecyclerView.class);
    target.cmdRefresh = Utils.findRequiredViewAsType(source, R.id.cmd_refresh, "field 'cmdRefresh'", SmartRefreshLayout.class);
    target.cmdMapParent = Utils.findRequiredViewAsType(source, R.id.cmd_myapView_parent, "field 'cmdMapParent'", MyMapView.class);
    target.cmdRecyclerReporterDetail = Utils.findRequiredViewAsType(source, R.id.cmd_recycler_reporter_detail, "field 'cmdRecyclerReporterDetail'", RecyclerView.class);
    // Found as a plain View first so the one reference serves the field cast, the saved copy and
    // the listener.
    view = Utils.findRequiredView(source, R.id.cmd_tv_reporter_detail_close, "field 'cmdTvReporterDetailClose' and method 'onViewClicked'");
    target.cmdTvReporterDetailClose = Utils.castView(view, R.id.cmd_tv_reporter_detail_close, "field 'cmdTvReporterDetailClose'", TextView.class);
    cmdTvReporterDetailCloseView = view;
    // The debouncing listener drops clicks that arrive too quickly after one that was just
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cmdClReporterDetail = Utils.findRequiredViewAsType(source, R.id.cmd_cl_reporter_detail, "field 'cmdClReporterDetail'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CmdSjAndReporterFragment target = this.target;
    // A null target means unbind already ran, so a second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.cmdRecycler = null;
    target.cmdRefresh = null;
    target.cmdMapParent = null;
    target.cmdRecyclerReporterDetail = null;
    target.cmdTvReporterDetailClose = null;
    target.cmdClReporterDetail = null;

    // Removing the listener breaks the view's reference to the fragment through the anonymous
    // class.
    cmdTvReporterDetailCloseView.setOnClickListener(null);
    cmdTvReporterDetailCloseView = null;
  }
}
