/*
 * Binds the fragment_sub_pager layout, which has a LinearLayout root holding a ViewPager, a
 * RelativeLayout header and a TabLayout. Both inflate overloads hand the inflated root to bind,
 * which finds the three children by id and builds the instance. linearContainer is not looked up.
 * It is the root itself, so it and the rootView field always refer to the same object. A missing
 * child makes bind throw a NullPointerException that names its id.
 */
package com.ds.equipment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ds.equipment.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentSubPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * linearContainer is the same LinearLayout that getRoot returns, exposed under the layout's own
   * id for the root element.
   */
  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final ViewPager pagerFrag;

  @NonNull
  public final RelativeLayout relativeHeader;

  @NonNull
  public final TabLayout tabFrag;

  private FragmentSubPagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearContainer, @NonNull ViewPager pagerFrag,
      @NonNull RelativeLayout relativeHeader, @NonNull TabLayout tabFrag) {
    this.rootView = rootView;
    this.linearContainer = linearContainer;
    this.pagerFrag = pagerFrag;
    this.relativeHeader = relativeHeader;
    this.tabFrag = tabFrag;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sub_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubPagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // No lookup is needed here because the root is this view. The cast runs before any
      // findViewById, so a root that is not a LinearLayout fails with a ClassCastException before
      // any missing-view check. Because this view cannot be missing, it never sets id.
      LinearLayout linearContainer = (LinearLayout) rootView;

      id = R.id.pager_frag;
      ViewPager pagerFrag = rootView.findViewById(id);
      if (pagerFrag == null) {
        break missingId;
      }

      id = R.id.relative_header;
      RelativeLayout relativeHeader = rootView.findViewById(id);
      if (relativeHeader == null) {
        break missingId;
      }

      id = R.id.tab_frag;
      TabLayout tabFrag = rootView.findViewById(id);
      if (tabFrag == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as linearContainer, so both fields
      // point at one view.
      return new FragmentSubPagerBinding((LinearLayout) rootView, linearContainer, pagerFrag,
          relativeHeader, tabFrag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
