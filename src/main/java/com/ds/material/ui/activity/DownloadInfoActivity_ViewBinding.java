/*
 * Binds the view fields of DownloadInfoActivity by resource id and clears them again. The
 * one-argument constructor searches the activity's window decor view, and the two-argument one
 * searches any root it is given. Each lookup throws if the view is missing or, for typed lookups,
 * of another class, and the error names the field. unbind nulls every field and the stored target,
 * so a second call throws IllegalStateException.
 */
package com.ds.material.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.material.R;

public class DownloadInfoActivity_ViewBinding implements Unbinder {
  private DownloadInfoActivity target;

  public DownloadInfoActivity_ViewBinding(DownloadInfoActivity target) {
    // The decor view contains the content layout only after setContentView, so the lookups depend
    // on that having happened first.
    this(target, target.getWindow().getDecorView());
  }

  public DownloadInfoActivity_ViewBinding(DownloadInfoActivity target, View source) {
    this.target = target;

    // statusBar is a plain View, so only its presence is checked, not its class.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.topContainerLl = Utils.findRequiredViewAsType(source, R.id.top_container_ll, "field 'topContainerLl'", LinearLayout.class);
    target.materialInfoMain = Utils.findRequiredViewAsType(source, R.id.material_info_main, "field 'materialInfoMain'", LinearLayout.class);
    target.downloadInfoAddress = Utils.findRequiredViewAsType(source, R.id.download_info_address, "field 'downloadInfoAddress'", TextView.class);
    target.downloadInfoName = Utils.findRequiredViewAsType(source, R.id.download_info_name, "field 'downloadInfoName'", TextView.class);
    target.downloadInfoSize = Utils.findRequiredViewAsType(source, R.id.download_info_size, "field 'downloadInfoSize'", TextView.class);
    target.downloadInfoTime = Utils.findRequiredViewAsType(source, R.id.download_info_time, "field 'downloadInfoTime'", TextView.class);
  }

  @Override
  public void unbind() {
    DownloadInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the null check instead of clearing the
    // fields a second time.
    this.target = null;

    target.statusBar = null;
    target.topContainerLl = null;
    target.materialInfoMain = null;
    target.downloadInfoAddress = null;
    target.downloadInfoName = null;
    target.downloadInfoSize = null;
    target.downloadInfoTime = null;
  }
}
