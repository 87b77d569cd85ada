/*
 * Binds the pop_signs_choose layout, a LinearLayout root with a single RecyclerView. inflate
 * builds the view and hands it to bind, which resolves recyclerContent by id or throws.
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

public final class PopSignsChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerContent;

  private PopSignsChooseBinding(@NonNull LinearLayout rootView,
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
  public static PopSignsChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSignsChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_signs_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSignsChooseBinding bind(@NonNull View rootView) {
    int id;
    // When the view is missing, the labeled block is left early, so the only failure path turns
    // the id into its resource name for the message.
    missingId: {
      id = R.id.recycler_content;
      RecyclerView recyclerContent = rootView.findViewById(id);
      if (recyclerContent == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new PopSignsChooseBinding((LinearLayout) rootView, recyclerContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
