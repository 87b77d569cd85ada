/*
 * Binds the tablayout_text_layout_normal resource to a typed root LinearLayout and its single
 * TextView. The code matches TablayoutTextLayoutBinding line for line, and only the inflated
 * layout resource differs. Both routes pass through bind, which returns the binding or throws
 * naming the missing ID.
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

public final class TablayoutTextLayoutNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under tablayout_txt, the same ID the sibling binding uses. The value is looked up inside
   * this tree only, so the two layouts never share a view.
   */
  @NonNull
  public final TextView tablayoutTxt;

  private TablayoutTextLayoutNormalBinding(@NonNull LinearLayout rootView,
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
  public static TablayoutTextLayoutNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablayoutTextLayoutNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation so that bind always gets this layout's root.
    // parent must be non-null when it is true.
    View root = inflater.inflate(R.layout.tablayout_text_layout_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablayoutTextLayoutNormalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing tablayout_txt is the only way to reach the code after this block.
      id = R.id.tablayout_txt;
      TextView tablayoutTxt = rootView.findViewById(id);
      if (tablayoutTxt == null) {
        break missingId;
      }

      return new TablayoutTextLayoutNormalBinding((LinearLayout) rootView, tablayoutTxt);
    }
    // getResourceName resolves the stored ID to its readable name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
