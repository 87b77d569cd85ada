/*
 * Binds the header_device_audit layout: a LinearLayout root with an ImageView, backImgV, and a
 * PagerSlidingTabStrip, tabLayout. inflate creates the view tree, and bind resolves both children
 * by id. bind returns an instance only when both are found, and otherwise throws a
 * NullPointerException that names the missing id. The fields are final, so a binding stays tied to
 * the tree it was built from.
 */
package com.ds.equipment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ds.equipment.R;
import com.ds.equipment.widget.PagerSlidingTabStrip;

public final class HeaderDeviceAuditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImgV;

  @NonNull
  public final PagerSlidingTabStrip tabLayout;

  private HeaderDeviceAuditBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImgV,
      @NonNull PagerSlidingTabStrip tabLayout) {
    this.rootView = rootView;
    this.backImgV = backImgV;
    this.tabLayout = tabLayout;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderDeviceAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderDeviceAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent but not attached, which gives the root layout
    // params. The optional addView below then attaches it, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.header_device_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderDeviceAuditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.back_imgV;
      ImageView backImgV = rootView.findViewById(id);
      if (backImgV == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      PagerSlidingTabStrip tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast to LinearLayout comes last. A root of another type gives a ClassCastException
      // only after both ids are found.
      return new HeaderDeviceAuditBinding((LinearLayout) rootView, backImgV, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
