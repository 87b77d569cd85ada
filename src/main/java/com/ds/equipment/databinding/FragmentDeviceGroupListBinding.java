/*
 * Holds the views of R.layout.fragment_device_group_list: a ConstraintLayout root with a
 * RecyclerView (recycler_list) and a SmartRefreshLayout (smartrefresh_layout). Both inflate
 * overloads end in bind, which looks up the two views once and throws if either is missing. The
 * fields of a returned instance are therefore never null.
 */
package com.ds.equipment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ds.equipment.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentDeviceGroupListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final SmartRefreshLayout smartrefreshLayout;

    private FragmentDeviceGroupListBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerList, @NonNull SmartRefreshLayout smartrefreshLayout) {
        this.rootView = rootView;
        this.recyclerList = recyclerList;
        this.smartrefreshLayout = smartrefreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDeviceGroupListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDeviceGroupListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached; addView performs the attach and throws NullPointerException when
        // parent is null and attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_device_group_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDeviceGroupListBinding bind(@NonNull View rootView) {
        // id follows the current lookup; if recycler_list is found but smartrefresh_layout is not,
        // the message names smartrefresh_layout.
        int id;
        missingId: {
            id = R.id.recycler_list;
            RecyclerView recyclerList = rootView.findViewById(id);
            if (recyclerList == null) {
                break missingId;
            }

            id = R.id.smartrefresh_layout;
            SmartRefreshLayout smartrefreshLayout = rootView.findViewById(id);
            if (smartrefreshLayout == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; a LinearLayout or any other root type
            // throws ClassCastException.
            return new FragmentDeviceGroupListBinding((ConstraintLayout) rootView, recyclerList,
                    smartrefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
