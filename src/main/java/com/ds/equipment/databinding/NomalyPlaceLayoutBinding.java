/*
 * Holds typed references to the views of the nomaly_place_layout resource: the root LinearLayout,
 * which is also exposed as nomalyRoot, plus three text views and one image. Both inflate overloads
 * build the view tree and then pass it to bind. bind resolves each child, then either returns a
 * complete instance or throws, so a caller never receives a partly filled object.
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

public final class NomalyPlaceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkNet;

  @NonNull
  public final LinearLayout nomalyRoot;

  @NonNull
  public final TextView normalContent;

  @NonNull
  public final ImageView normalImg;

  @NonNull
  public final TextView reloadBtn;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each public field
   * always holds a live view.
   */
  private NomalyPlaceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkNet, @NonNull LinearLayout nomalyRoot,
      @NonNull TextView normalContent, @NonNull ImageView normalImg,
      @NonNull TextView reloadBtn) {
    this.rootView = rootView;
    this.checkNet = checkNet;
    this.nomalyRoot = nomalyRoot;
    this.normalContent = normalContent;
    this.normalImg = normalImg;
    this.reloadBtn = reloadBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NomalyPlaceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NomalyPlaceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it, but the view is
    // never attached here. Attaching happens just below, which means parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.nomaly_place_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NomalyPlaceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of this labeled block leaves id holding
    // the view that was not found.
    missingId: {
      id = R.id.check_net;
      TextView checkNet = rootView.findViewById(id);
      if (checkNet == null) {
        break missingId;
      }

      // No lookup is needed here, because the root itself is this field. A root that is not a
      // LinearLayout fails with a ClassCastException.
      LinearLayout nomalyRoot = (LinearLayout) rootView;

      id = R.id.normal_content;
      TextView normalContent = rootView.findViewById(id);
      if (normalContent == null) {
        break missingId;
      }

      id = R.id.normal_img;
      ImageView normalImg = rootView.findViewById(id);
      if (normalImg == null) {
        break missingId;
      }

      id = R.id.reload_btn;
      TextView reloadBtn = rootView.findViewById(id);
      if (reloadBtn == null) {
        break missingId;
      }

      return new NomalyPlaceLayoutBinding((LinearLayout) rootView, checkNet, nomalyRoot,
          normalContent, normalImg, reloadBtn);
    }
    // This is reached only through a break, and getResourceName turns the numeric ID into its
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
