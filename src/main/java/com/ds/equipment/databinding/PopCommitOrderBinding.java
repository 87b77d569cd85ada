/*
 * Exposes the views of the pop_commit_order layout as final typed fields: a root LinearLayout, two
 * clickable text views and an EditText. Callers use inflate for a new tree, or bind for a tree
 * that already exists. Every route goes through bind's checks, so the fields are either all found
 * or the call throws.
 */
package com.ds.equipment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ds.equipment.R;

public final class PopCommitOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commiteOrderCancle;

  @NonNull
  public final TextView commiteOrderSure;

  @NonNull
  public final EditText orderName;

  /**
   * Private, so an instance can only come out of bind, which guarantees that none of the arguments
   * is null.
   */
  private PopCommitOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commiteOrderCancle, @NonNull TextView commiteOrderSure,
      @NonNull EditText orderName) {
    this.rootView = rootView;
    this.commiteOrderCancle = commiteOrderCancle;
    this.commiteOrderSure = commiteOrderSure;
    this.orderName = orderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCommitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCommitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured below rather than here, so bind always receives the inflated
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.pop_commit_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCommitOrderBinding bind(@NonNull View rootView) {
    int id;
    // A missing child leaves this block by break, with id holding that child's ID for the
    // exception that follows the block.
    missingId: {
      id = R.id.commite_order_cancle;
      TextView commiteOrderCancle = rootView.findViewById(id);
      if (commiteOrderCancle == null) {
        break missingId;
      }

      id = R.id.commite_order_sure;
      TextView commiteOrderSure = rootView.findViewById(id);
      if (commiteOrderSure == null) {
        break missingId;
      }

      id = R.id.order_name;
      EditText orderName = rootView.findViewById(id);
      if (orderName == null) {
        break missingId;
      }

      // orderName is returned as the EditText itself. Reading or changing its text goes straight
      // to the on-screen field.
      return new PopCommitOrderBinding((LinearLayout) rootView, commiteOrderCancle,
          commiteOrderSure, orderName);
    }
    // The error names the view through getResourceName. A mismatch between this class and its
    // layout therefore shows up as a NullPointerException with a readable ID, not as a later null
    // dereference.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
