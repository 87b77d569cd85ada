/*
 * Binds the item_device_audit_detail layout, a LinearLayout that holds a QMUIRadiusImageView and
 * three TextViews (deviceTextV, numTextV, priceTextV). The inflate overloads inflate the layout,
 * optionally attach it to a parent, and delegate to bind. bind resolves the four ids in a fixed
 * order and builds the instance only when all are found. The first absent id ends construction
 * with a NullPointerException that carries its resource name, so a binding never has a null view
 * field.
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

public final class ItemDeviceAuditDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView deviceImgV;

  @NonNull
  public final TextView deviceTextV;

  @NonNull
  public final TextView numTextV;

  @NonNull
  public final TextView priceTextV;

  private ItemDeviceAuditDetailBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView deviceImgV, @NonNull TextView deviceTextV,
      @NonNull TextView numTextV, @NonNull TextView priceTextV) {
    this.rootView = rootView;
    this.deviceImgV = deviceImgV;
    this.deviceTextV = deviceTextV;
    this.numTextV = numTextV;
    this.priceTextV = priceTextV;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceAuditDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceAuditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself, only by the explicit addView when
    // attachToParent is true. With attachToParent false, the returned root has no parent.
    View root = inflater.inflate(R.layout.item_device_audit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceAuditDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in declaration order: device_imgV, device_textV, num_textV, then price_textV.
      // If several are missing, the error reports the earliest one in this list.
      id = R.id.device_imgV;
      QMUIRadiusImageView deviceImgV = rootView.findViewById(id);
      if (deviceImgV == null) {
        break missingId;
      }

      id = R.id.device_textV;
      TextView deviceTextV = rootView.findViewById(id);
      if (deviceTextV == null) {
        break missingId;
      }

      id = R.id.num_textV;
      TextView numTextV = rootView.findViewById(id);
      if (numTextV == null) {
        break missingId;
      }

      id = R.id.price_textV;
      TextView priceTextV = rootView.findViewById(id);
      if (priceTextV == null) {
        break missingId;
      }

      // The cast to LinearLayout is done only after the four lookups. A root of any other type
      // throws a ClassCastException at this point rather than the missing-view error.
      return new ItemDeviceAuditDetailBinding((LinearLayout) rootView, deviceImgV, deviceTextV,
          numTextV, priceTextV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
