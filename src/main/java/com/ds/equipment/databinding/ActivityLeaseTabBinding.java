/*
 * Holds typed references to the views of the activity_lease_tab layout so callers avoid repeated
 * lookups: inflate builds the view tree, then bind resolves every required child and fails at once
 * if any is absent. The only way to get an instance is through these static factories, because the
 * constructor is private and takes views that are already verified. All fields are final and set
 * once, so a binding stays tied to the one view tree it was built from.
 */
package com.ds.equipment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ds.core.wedget.NoScrollViewPager;
import com.ds.equipment.R;
import com.ds.equipment.widget.LeasePointView;

/**
 * A view binding for the layout activity_lease_tab.xml
 */
@SuppressWarnings({"ConstantConditions", "NullableProblems"})
public final class ActivityLeaseTabBinding implements ViewBinding {
  // Kept private and exposed through getRoot, so callers see the root typed as ConstraintLayout.
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomEmptyView;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final RadioGroup bottomRadioGroup;

  @NonNull
  public final LeasePointView leasePoint;

  @NonNull
  public final RadioButton linearRadioShopping;

  @NonNull
  public final NoScrollViewPager pagerContent;

  @NonNull
  public final RadioButton radioAudio;

  @NonNull
  public final RadioButton radioDevice;

  @NonNull
  public final RadioButton radioGroup;

  @NonNull
  public final RadioButton radioOrder;

  @NonNull
  public final RadioButton radioShopping;

  // Receives views that bind has already checked for null, so the NonNull annotations hold for
  // every field.
  private ActivityLeaseTabBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomEmptyView,
      @NonNull LinearLayout bottomLl, @NonNull RadioGroup bottomRadioGroup,
      @NonNull LeasePointView leasePoint, @NonNull RadioButton linearRadioShopping,
      @NonNull NoScrollViewPager pagerContent, @NonNull RadioButton radioAudio,
      @NonNull RadioButton radioDevice, @NonNull RadioButton radioGroup,
      @NonNull RadioButton radioOrder, @NonNull RadioButton radioShopping) {
    this.rootView = rootView;
    this.bottomEmptyView = bottomEmptyView;
    this.bottomLl = bottomLl;
    this.bottomRadioGroup = bottomRadioGroup;
    this.leasePoint = leasePoint;
    this.linearRadioShopping = linearRadioShopping;
    this.pagerContent = pagerContent;
    this.radioAudio = radioAudio;
    this.radioDevice = radioDevice;
    this.radioGroup = radioGroup;
    this.radioOrder = radioOrder;
    this.radioShopping = radioShopping;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  // Inflating with no parent leaves the root's layout attributes with no parent to build
  // LayoutParams from, so they are dropped.
  @NonNull
  public static ActivityLeaseTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaseTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build LayoutParams. Attachment is done by hand below so that
    // bind always receives the layout root rather than the parent. A true attachToParent with a
    // null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_lease_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaseTabBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at the moment; after a break it still names the view that was
    // not found.
    int id;
    // Each lookup breaks out of this labeled block on the first null, skipping the constructor and
    // reaching the error path with id set to that view. For example, if bottom_ll is absent,
    // bottom_empty_view passes, id becomes R.id.bottom_ll, and the later lookups never run.
    missingId: {
      id = R.id.bottom_empty_view;
      View bottomEmptyView = rootView.findViewById(id);
      if (bottomEmptyView == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      LinearLayout bottomLl = rootView.findViewById(id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.bottom_radio_group;
      RadioGroup bottomRadioGroup = rootView.findViewById(id);
      if (bottomRadioGroup == null) {
        break missingId;
      }

      id = R.id.lease_point;
      LeasePointView leasePoint = rootView.findViewById(id);
      if (leasePoint == null) {
        break missingId;
      }

      id = R.id.linear_radio_shopping;
      RadioButton linearRadioShopping = rootView.findViewById(id);
      if (linearRadioShopping == null) {
        break missingId;
      }

      id = R.id.pager_content;
      NoScrollViewPager pagerContent = rootView.findViewById(id);
      if (pagerContent == null) {
        break missingId;
      }

      id = R.id.radio_audio;
      RadioButton radioAudio = rootView.findViewById(id);
      if (radioAudio == null) {
        break missingId;
      }

      id = R.id.radio_device;
      RadioButton radioDevice = rootView.findViewById(id);
      if (radioDevice == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioButton radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_order;
      RadioButton radioOrder = rootView.findViewById(id);
      if (radioOrder == null) {
        break missingId;
      }

      id = R.id.radio_shopping;
      RadioButton radioShopping = rootView.findViewById(id);
      if (radioShopping == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityLeaseTabBinding((ConstraintLayout) rootView, bottomEmptyView, bottomLl,
          bottomRadioGroup, leasePoint, linearRadioShopping, pagerContent, radioAudio, radioDevice,
          radioGroup, radioOrder, radioShopping);
    }
    // getResourceName gives the package-qualified entry, so the message reads like
    // package:id/bottom_ll rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
