/*
 * Provides typed access to the pop_equipment_notice layout: a root LinearLayout holding title,
 * content and confirm text views. inflate builds the tree and passes it to bind. bind looks up
 * each view by ID and builds the instance only when all three are present; otherwise it throws and
 * names the absent view.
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

public final class PopEquipmentNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTextV;

  @NonNull
  public final TextView sureTextV;

  @NonNull
  public final TextView titleTextV;

  /**
   * Every field is final and assigned once, so an instance always points at the same views it was
   * bound to.
   */
  private PopEquipmentNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTextV, @NonNull TextView sureTextV, @NonNull TextView titleTextV) {
    this.rootView = rootView;
    this.contentTextV = contentTextV;
    this.sureTextV = sureTextV;
    this.titleTextV = titleTextV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopEquipmentNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEquipmentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is null, the root receives no parent-based layout params. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.pop_equipment_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopEquipmentNoticeBinding bind(@NonNull View rootView) {
    int id;
    // The lookups go content, sure, title, and the first missing one is reported.
    missingId: {
      id = R.id.content_textV;
      TextView contentTextV = rootView.findViewById(id);
      if (contentTextV == null) {
        break missingId;
      }

      id = R.id.sure_textV;
      TextView sureTextV = rootView.findViewById(id);
      if (sureTextV == null) {
        break missingId;
      }

      id = R.id.title_textV;
      TextView titleTextV = rootView.findViewById(id);
      if (titleTextV == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's outermost element must be a
      // LinearLayout or this line throws.
      return new PopEquipmentNoticeBinding((LinearLayout) rootView, contentTextV, sureTextV,
          titleTextV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
