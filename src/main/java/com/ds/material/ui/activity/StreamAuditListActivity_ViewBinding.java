/*
 * Connects StreamAuditListActivity to its layout. It finds the back button, the two header rows
 * with their texts, the list and the refresh layout, casts each to its field's class and stores it
 * on the activity. The back button and both header rows get debounced click listeners that forward
 * to onViewClicked. Those three views are kept here so unbind can detach their listeners after
 * every activity field is nulled. A missing id or a wrong view class makes construction throw, and
 * a second unbind throws as well.
 */
package com.ds.material.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.material.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StreamAuditListActivity_ViewBinding implements Unbinder {
  private StreamAuditListActivity target;

  /**
   * Kept apart from the activity's fields so their listeners can still be removed during unbind.
   */
  private View backClickView;
  private View leftClickView;
  private View rightClickView;

  public StreamAuditListActivity_ViewBinding(StreamAuditListActivity target) {
    // The decor view is the lookup root, so the activity's content must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public StreamAuditListActivity_ViewBinding(final StreamAuditListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.stream_audit_back_img, "field 'streamAuditBackImg' and method 'onViewClicked'");
    target.streamAuditBackImg = Utils.castView(view, R.id.stream_audit_back_img, "field 'streamAuditBackImg'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text views inside the header rows are bound as fields only; clicks are taken by the
    // enclosing rows, whose ids onViewClicked checks.
    target.streamAuditLeftText = Utils.findRequiredViewAsType(source, R.id.stream_audit_left_text, "field 'streamAuditLeftText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stream_audit_left_ll, "field 'streamAuditLeftLl' and method 'onViewClicked'");
    target.streamAuditLeftLl = Utils.castView(view, R.id.stream_audit_left_ll, "field 'streamAuditLeftLl'", LinearLayout.class);
    leftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.streamAuditRightText = Utils.findRequiredViewAsType(source, R.id.stream_audit_right_text, "field 'streamAuditRightText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stream_audit_right_ll, "field 'streamAuditRightLl' and method 'onViewClicked'");
    target.streamAuditRightLl = Utils.castView(view, R.id.stream_audit_right_ll, "field 'streamAuditRightLl'", LinearLayout.class);
    rightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.streamAuditRecycle = Utils.findRequiredViewAsType(source, R.id.stream_audit_recycle, "field 'streamAuditRecycle'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StreamAuditListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else is what makes a repeated unbind throw.
    this.target = null;

    target.streamAuditBackImg = null;
    target.streamAuditLeftText = null;
    target.streamAuditLeftLl = null;
    target.streamAuditRightText = null;
    target.streamAuditRightLl = null;
    target.streamAuditRecycle = null;
    target.smartRefreshLayout = null;

    // After this, clicks on these views no longer reach the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    leftClickView.setOnClickListener(null);
    leftClickView = null;
    rightClickView.setOnClickListener(null);
    rightClickView = null;
  }
}
