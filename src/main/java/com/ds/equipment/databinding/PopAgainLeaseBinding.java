/*
 * Binds the pop_again_lease layout to typed fields for its root LinearLayout, two QMUIRoundButton
 * controls and one RecyclerView. The inflate overloads create the tree from the resource and hand
 * it to bind. bind then either returns an instance with every field set or throws, naming the
 * first view it could not find.
 */
package com.ds.equipment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ds.equipment.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class PopAgainLeaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton cancelBtn;

  @NonNull
  public final RecyclerView contentRecyclerV;

  @NonNull
  public final QMUIRoundButton sureBtn;

  private PopAgainLeaseBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton cancelBtn, @NonNull RecyclerView contentRecyclerV,
      @NonNull QMUIRoundButton sureBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.contentRecyclerV = contentRecyclerV;
    this.sureBtn = sureBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAgainLeaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAgainLeaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView gives the same result as
    // attaching during inflation. The root is still available for bind, and layout params still
    // come from parent. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.pop_again_lease, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAgainLeaseBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order: cancel, list, then confirm. If two views are missing, only
    // the first one in that order is reported.
    missingId: {
      id = R.id.cancel_btn;
      QMUIRoundButton cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.content_recyclerV;
      RecyclerView contentRecyclerV = rootView.findViewById(id);
      if (contentRecyclerV == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      QMUIRoundButton sureBtn = rootView.findViewById(id);
      if (sureBtn == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a LinearLayout, because getRoot
      // is typed to return one.
      return new PopAgainLeaseBinding((LinearLayout) rootView, cancelBtn, contentRecyclerV,
          sureBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
