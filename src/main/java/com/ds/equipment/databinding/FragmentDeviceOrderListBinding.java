/*
 * Wraps the fragment_device_order_list layout so its child views are reached through typed fields
 * instead of repeated id lookups. Both inflate overloads end in bind, which is the only place an
 * instance is built. bind finds a SwipeRecyclerView and a SmartRefreshLayout under the root and
 * stores them with the LinearLayout root in final fields. bind throws when either view is absent,
 * so every returned binding holds non-null views that stay fixed for its lifetime.
 */
package com.ds.equipment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ds.equipment.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentDeviceOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRecyclerView listRecycleV;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentDeviceOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRecyclerView listRecycleV, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.listRecycleV = listRecycleV;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can take layout params from it, and attaching is done
    // by hand below. With attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_device_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceOrderListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.list_recycleV;
      SwipeRecyclerView listRecycleV = rootView.findViewById(id);
      if (listRecycleV == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, because any other root type fails this cast with a
      // ClassCastException instead of the missing-view error.
      return new FragmentDeviceOrderListBinding((LinearLayout) rootView, listRecycleV, refreshLayout
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
