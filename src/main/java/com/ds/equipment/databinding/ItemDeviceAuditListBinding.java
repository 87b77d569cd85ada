/*
 * Binds the item_device_audit_list layout, a LinearLayout root that holds nameTextV, a
 * QMUIRadiusImageView resultImgV and statusTextV. inflate creates and optionally attaches the view
 * tree, then delegates to bind. bind finds the three children by id and either returns a binding
 * with every field non-null or throws a NullPointerException that names the first missing id. The
 * fields are final, so each binding stays tied to one inflated tree.
 */
package com.ds.equipment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ds.equipment.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemDeviceAuditListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameTextV;

  @NonNull
  public final QMUIRadiusImageView resultImgV;

  @NonNull
  public final TextView statusTextV;

  private ItemDeviceAuditListBinding(@NonNull LinearLayout rootView, @NonNull TextView nameTextV,
      @NonNull QMUIRadiusImageView resultImgV, @NonNull TextView statusTextV) {
    this.rootView = rootView;
    this.nameTextV = nameTextV;
    this.resultImgV = resultImgV;
    this.statusTextV = statusTextV;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceAuditListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without parent layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceAuditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_audit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceAuditListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The lookup is scoped to rootView's subtree, so reusing name_textV in other layouts does
      // not matter here. Only a view inside this root can match.
      id = R.id.name_textV;
      TextView nameTextV = rootView.findViewById(id);
      if (nameTextV == null) {
        break missingId;
      }

      id = R.id.result_imgV;
      QMUIRadiusImageView resultImgV = rootView.findViewById(id);
      if (resultImgV == null) {
        break missingId;
      }

      id = R.id.status_textV;
      TextView statusTextV = rootView.findViewById(id);
      if (statusTextV == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after the three lookups succeed. A differently typed
      // root throws a ClassCastException here.
      return new ItemDeviceAuditListBinding((LinearLayout) rootView, nameTextV, resultImgV,
          statusTextV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
