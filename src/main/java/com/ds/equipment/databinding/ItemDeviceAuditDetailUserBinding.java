/*
 * Binds the item_device_audit_detail_user layout: a LinearLayout root holding nameTextV,
 * statusImgV, statusTextV and timeTextV. Both inflate overloads feed the inflated root to bind,
 * the only path to the private constructor. bind looks up the four children by id and throws a
 * NullPointerException naming the first one that is absent. Because of that, a binding that exists
 * always has all four views.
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

public final class ItemDeviceAuditDetailUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameTextV;

  @NonNull
  public final ImageView statusImgV;

  @NonNull
  public final TextView statusTextV;

  @NonNull
  public final TextView timeTextV;

  private ItemDeviceAuditDetailUserBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nameTextV, @NonNull ImageView statusImgV, @NonNull TextView statusTextV,
      @NonNull TextView timeTextV) {
    this.rootView = rootView;
    this.nameTextV = nameTextV;
    this.statusImgV = statusImgV;
    this.statusTextV = statusTextV;
    this.timeTextV = timeTextV;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceAuditDetailUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceAuditDetailUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_audit_detail_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceAuditDetailUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // findViewById searches only the root and its descendants. The name_textV and status_textV
      // ids are also looked up by ItemDeviceAuditListBinding, and the two bindings do not
      // interfere as long as each is bound to its own root.
      id = R.id.name_textV;
      TextView nameTextV = rootView.findViewById(id);
      if (nameTextV == null) {
        break missingId;
      }

      id = R.id.status_imgV;
      ImageView statusImgV = rootView.findViewById(id);
      if (statusImgV == null) {
        break missingId;
      }

      id = R.id.status_textV;
      TextView statusTextV = rootView.findViewById(id);
      if (statusTextV == null) {
        break missingId;
      }

      id = R.id.time_textV;
      TextView timeTextV = rootView.findViewById(id);
      if (timeTextV == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after all children are found. Passing bind a root of
      // another type ends here in a ClassCastException.
      return new ItemDeviceAuditDetailUserBinding((LinearLayout) rootView, nameTextV, statusImgV,
          statusTextV, timeTextV);
    }
    // When nameTextV is found but status_imgV is not, id still holds status_imgV from the last
    // assignment, and that is the name the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
