/*
 * Binds the pop_permission_operation layout, whose root is a LinearLayout holding one
 * RecyclerView. Both inflate overloads lead into bind, which finds the list by id and then either
 * wraps the root and the list together or throws. Callers then fill recyclerContent and show
 * getRoot.
 */
package com.ds.draft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ds.draft.R;

public final class PopPermissionOperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerContent;

  private PopPermissionOperationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerContent) {
    this.rootView = rootView;
    this.recyclerContent = recyclerContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPermissionOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view is never attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPermissionOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view separately, so root is always the inflated view
    // that bind receives. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_permission_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPermissionOperationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_content;
      RecyclerView recyclerContent = rootView.findViewById(id);
      if (recyclerContent == null) {
        break missingId;
      }

      return new PopPermissionOperationBinding((LinearLayout) rootView, recyclerContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
