/*
 * Binds the device_home_header_layout header, a LinearLayout holding a PagerSlidingTabStrip, the
 * back and scan images and the searchLl container. inflate builds the tree, and bind resolves the
 * four children in a fixed order. Only a fully resolved set produces a binding, and the first
 * absent view raises a NullPointerException that names it.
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

/**
 * A view binding for the layout device_home_header_layout.xml
 */
@SuppressWarnings({"ConstantConditions", "NullableProblems"})
public final class DeviceHomeHeaderLayoutBinding implements ViewBinding {
  // Private and returned by getRoot, typed as LinearLayout because bind casts the root to that
  // type.
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PagerSlidingTabStrip homeTabLayout;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView scanImage;

  @NonNull
  public final LinearLayout searchLl;

  private DeviceHomeHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull PagerSlidingTabStrip homeTabLayout, @NonNull ImageView imageBack,
      @NonNull ImageView scanImage, @NonNull LinearLayout searchLl) {
    this.rootView = rootView;
    this.homeTabLayout = homeTabLayout;
    this.imageBack = imageBack;
    this.scanImage = scanImage;
    this.searchLl = searchLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceHomeHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceHomeHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies LayoutParams; attaching by hand keeps the returned root
    // the header itself, so the later cast succeeds.
    View root = inflater.inflate(R.layout.device_home_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceHomeHeaderLayoutBinding bind(@NonNull View rootView) {
    // Order matters only for the error: lookups run home_tab_layout, image_back, scan_image, then
    // search_ll, so with both scan_image and search_ll absent the message names scan_image.
    int id;
    missingId: {
      id = R.id.home_tab_layout;
      PagerSlidingTabStrip homeTabLayout = rootView.findViewById(id);
      if (homeTabLayout == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.scan_image;
      ImageView scanImage = rootView.findViewById(id);
      if (scanImage == null) {
        break missingId;
      }

      id = R.id.search_ll;
      LinearLayout searchLl = rootView.findViewById(id);
      if (searchLl == null) {
        break missingId;
      }

      // Throws a ClassCastException if the header root is not a LinearLayout.
      return new DeviceHomeHeaderLayoutBinding((LinearLayout) rootView, homeTabLayout, imageBack,
          scanImage, searchLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
