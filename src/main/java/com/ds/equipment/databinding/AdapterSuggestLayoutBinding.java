/*
 * Binds the adapter_suggest_layout row, a LinearLayout that wraps one suggestText TextView; bind
 * fails with a NullPointerException naming suggest_text if that view is absent.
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

/**
 * A view binding for the layout adapter_suggest_layout.xml
 */
@SuppressWarnings({"ConstantConditions", "NullableProblems"})
public final class AdapterSuggestLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView suggestText;

  private AdapterSuggestLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView suggestText) {
    this.rootView = rootView;
    this.suggestText = suggestText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSuggestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSuggestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the row take its width and height from the
    // parent's LayoutParams while it stays detached; the returned root is what bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.adapter_suggest_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSuggestLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one required view, id can hold only R.id.suggest_text when the block is left, so
      // the error always names that view.
      id = R.id.suggest_text;
      TextView suggestText = rootView.findViewById(id);
      if (suggestText == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the row root is not a LinearLayout.
      return new AdapterSuggestLayoutBinding((LinearLayout) rootView, suggestText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
