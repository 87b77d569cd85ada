/*
 * Holds the views of R.layout.fragment_device_audit_list: a LinearLayout root with a RecyclerView
 * (list_recycleV) and a SmartRefreshLayout (refresh_layout). Both inflate overloads end in bind,
 * which looks up the two views once, the RecyclerView first. It throws if either view is missing,
 * so a returned instance never has null fields.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentDeviceAuditListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView listRecycleV;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private FragmentDeviceAuditListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView listRecycleV, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.listRecycleV = listRecycleV;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDeviceAuditListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDeviceAuditListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches through addView only when asked; a null parent with
        // attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_device_audit_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDeviceAuditListBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress; if list_recycleV is found but refresh_layout is not,
        // the exception names refresh_layout.
        int id;
        missingId: {
            id = R.id.list_recycleV;
            RecyclerView listRecycleV = rootView.findViewById(id);
            if (listRecycleV == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other root type throws ClassCastException
            // before the constructor runs.
            return new FragmentDeviceAuditListBinding((LinearLayout) rootView, listRecycleV,
                    refreshLayout);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its
        // package:type/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
