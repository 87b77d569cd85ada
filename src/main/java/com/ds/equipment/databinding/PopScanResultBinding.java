/*
 * Binds the pop_scan_result layout to seven typed child fields plus its root LinearLayout. The
 * children are two ImageView controls, three text views, a QMUIRadiusImageView and a nested
 * LinearLayout with its own status text. Both inflate overloads create the tree and end in bind,
 * which resolves each child and returns a full instance or throws. A caller therefore either gets
 * every reference or gets an exception.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class PopScanResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addImgV;

  @NonNull
  public final ImageView closeImgV;

  @NonNull
  public final TextView nameTextV;

  @NonNull
  public final TextView priceTextV;

  @NonNull
  public final QMUIRadiusImageView resultImgV;

  /**
   * This is a separate LinearLayout inside the root, found by its own ID, and is distinct from
   * getRoot.
   */
  @NonNull
  public final LinearLayout statusLl;

  @NonNull
  public final TextView statusTextV;

  private PopScanResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView addImgV,
      @NonNull ImageView closeImgV, @NonNull TextView nameTextV, @NonNull TextView priceTextV,
      @NonNull QMUIRadiusImageView resultImgV, @NonNull LinearLayout statusLl,
      @NonNull TextView statusTextV) {
    this.rootView = rootView;
    this.addImgV = addImgV;
    this.closeImgV = closeImgV;
    this.nameTextV = nameTextV;
    this.priceTextV = priceTextV;
    this.resultImgV = resultImgV;
    this.statusLl = statusLl;
    this.statusTextV = statusTextV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, and attaching is done just below. A true
    // attachToParent with a null parent is not supported.
    View root = inflater.inflate(R.layout.pop_scan_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopScanResultBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in this order, each setting id first. The first null breaks out with that
    // ID: for example, if only price_textV is absent, the three lookups before it succeed and the
    // error names price_textV.
    missingId: {
      id = R.id.add_imgV;
      ImageView addImgV = rootView.findViewById(id);
      if (addImgV == null) {
        break missingId;
      }

      id = R.id.close_imgV;
      ImageView closeImgV = rootView.findViewById(id);
      if (closeImgV == null) {
        break missingId;
      }

      id = R.id.name_textV;
      TextView nameTextV = rootView.findViewById(id);
      if (nameTextV == null) {
        break missingId;
      }

      id = R.id.price_textV;
      TextView priceTextV = rootView.findViewById(id);
      if (priceTextV == null) {
        break missingId;
      }

      id = R.id.result_imgV;
      // findViewById returns the QMUIRadiusImageView typed to match the variable. An element of
      // another type under this ID fails with a ClassCastException rather than taking the break
      // path.
      QMUIRadiusImageView resultImgV = rootView.findViewById(id);
      if (resultImgV == null) {
        break missingId;
      }

      id = R.id.status_ll;
      LinearLayout statusLl = rootView.findViewById(id);
      if (statusLl == null) {
        break missingId;
      }

      id = R.id.status_textV;
      TextView statusTextV = rootView.findViewById(id);
      if (statusTextV == null) {
        break missingId;
      }

      // Constructed only after all seven checks pass, so no field is null.
      return new PopScanResultBinding((LinearLayout) rootView, addImgV, closeImgV, nameTextV,
          priceTextV, resultImgV, statusLl, statusTextV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
