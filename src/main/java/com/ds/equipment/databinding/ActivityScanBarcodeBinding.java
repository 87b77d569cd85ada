/*
 * Gives typed access to the activity_scan_barcode layout, whose RelativeLayout root holds the
 * back_imgV image and the capture_layout frame. inflate builds the tree, and bind checks that both
 * children exist before the binding is created.
 */
package com.ds.equipment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ds.equipment.R;

/**
 * A view binding for the layout activity_scan_barcode.xml
 */
@SuppressWarnings({"ConstantConditions", "NullableProblems"})
public final class ActivityScanBarcodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImgV;

  @NonNull
  public final FrameLayout captureLayout;

  private ActivityScanBarcodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImgV,
      @NonNull FrameLayout captureLayout) {
    this.rootView = rootView;
    this.backImgV = backImgV;
    this.captureLayout = captureLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching by hand keeps the returned view the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_scan_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBarcodeBinding bind(@NonNull View rootView) {
    // Tracks the ID being resolved so that a failed lookup reports that exact view: if
    // capture_layout is absent, id holds R.id.capture_layout when the block is left.
    int id;
    missingId: {
      id = R.id.back_imgV;
      ImageView backImgV = rootView.findViewById(id);
      if (backImgV == null) {
        break missingId;
      }

      id = R.id.capture_layout;
      FrameLayout captureLayout = rootView.findViewById(id);
      if (captureLayout == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws a ClassCastException if the layout root has another type.
      return new ActivityScanBarcodeBinding((RelativeLayout) rootView, backImgV, captureLayout);
    }
    // Only a break reaches this line, so id is always the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
