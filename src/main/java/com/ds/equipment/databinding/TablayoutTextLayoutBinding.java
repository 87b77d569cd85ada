/*
 * Wraps the tablayout_text_layout resource, a root LinearLayout with one TextView, in a typed
 * object. inflate builds the tree and passes it to bind. bind finds tablayout_txt and returns the
 * binding, or throws naming the missing ID.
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

public final class TablayoutTextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same ID is also bound by TablayoutTextLayoutNormalBinding, from a different layout
   * resource.
   */
  @NonNull
  public final TextView tablayoutTxt;

  private TablayoutTextLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tablayoutTxt) {
    this.rootView = rootView;
    this.tablayoutTxt = tablayoutTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TablayoutTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablayoutTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent for layout params only. Attaching happens below, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tablayout_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablayoutTextLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that the error after the block can name it.
      id = R.id.tablayout_txt;
      TextView tablayoutTxt = rootView.findViewById(id);
      if (tablayoutTxt == null) {
        break missingId;
      }

      // Cast without a check: a root that is not a LinearLayout throws a ClassCastException
      // instead of the missing-view error.
      return new TablayoutTextLayoutBinding((LinearLayout) rootView, tablayoutTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
