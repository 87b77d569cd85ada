/*
 * Binds the fragment_search_history layout: a LinearLayout root with a TextView, histroyTitleText,
 * and a LabelsView, recyclerTopticalsLabels. Both inflate overloads delegate to bind, which finds
 * each child under the given root by id and builds the instance only when both exist. An absent
 * child stops construction with a NullPointerException that carries the resource name, so callers
 * never get a binding with a null field.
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
import com.ds.equipment.widget.LabelsView;

public final class FragmentSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView histroyTitleText;

  @NonNull
  public final LabelsView recyclerTopticalsLabels;

  private FragmentSearchHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView histroyTitleText, @NonNull LabelsView recyclerTopticalsLabels) {
    this.rootView = rootView;
    this.histroyTitleText = histroyTitleText;
    this.recyclerTopticalsLabels = recyclerTopticalsLabels;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching, and attaching happens only on the explicit
    // addView call. This keeps the parent's layout params on the root while the caller chooses
    // whether to attach.
    View root = inflater.inflate(R.layout.fragment_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.histroy_title_text;
      TextView histroyTitleText = rootView.findViewById(id);
      if (histroyTitleText == null) {
        break missingId;
      }

      id = R.id.recycler_topticals_labels;
      LabelsView recyclerTopticalsLabels = rootView.findViewById(id);
      if (recyclerTopticalsLabels == null) {
        break missingId;
      }

      // The field names keep the spelling of the layout ids they come from (histroy_title_text,
      // recycler_topticals_labels). Renaming an id in the layout renames the R.id constant and
      // breaks these lookups.
      return new FragmentSearchHistoryBinding((LinearLayout) rootView, histroyTitleText,
          recyclerTopticalsLabels);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
