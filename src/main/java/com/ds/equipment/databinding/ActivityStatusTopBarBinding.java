/*
 * Binds the activity_status_top_bar layout, a LinearLayout holding a back image and two text
 * views, and bind checks that all three exist before handing out the binding.
 */
package com.ds.equipment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ds.equipment.R;

/**
 * A view binding for the layout activity_status_top_bar.xml
 */
@SuppressWarnings({"ConstantConditions", "NullableProblems"})
public final class ActivityStatusTopBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImgV;

  @NonNull
  public final TextView statusTextV;

  @NonNull
  public final TextView titleTextV;

  // Callers reach this only through bind, so each argument has already passed its null check.
  private ActivityStatusTopBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImgV,
      @NonNull TextView statusTextV, @NonNull TextView titleTextV) {
    this.rootView = rootView;
    this.backImgV = backImgV;
    this.statusTextV = statusTextV;
    this.titleTextV = titleTextV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatusTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatusTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand so that the inflated root, not the parent, reaches bind and its
    // LinearLayout cast.
    View root = inflater.inflate(R.layout.activity_status_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatusTopBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The back_imgV ID also appears in activity_scan_barcode; each binding searches only under
      // its own root, so the two never collide.
      id = R.id.back_imgV;
      ImageView backImgV = rootView.findViewById(id);
      if (backImgV == null) {
        break missingId;
      }

      id = R.id.status_textV;
      TextView statusTextV = rootView.findViewById(id);
      if (statusTextV == null) {
        break missingId;
      }

      id = R.id.title_textV;
      TextView titleTextV = rootView.findViewById(id);
      if (titleTextV == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout root is not a LinearLayout.
      return new ActivityStatusTopBarBinding((LinearLayout) rootView, backImgV, statusTextV,
          titleTextV);
    }
    // If status_textV were missing, id would hold R.id.status_textV here, and title_textV would
    // never have been searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
