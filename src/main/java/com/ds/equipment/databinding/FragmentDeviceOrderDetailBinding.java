/*
 * Holds the views of R.layout.fragment_device_order_detail under a LinearLayout root: three
 * LinearLayout sections, each paired with a RecyclerView, an action LinearLayout holding a
 * QMUIRoundButton, and a TextView. inflate builds the layout detached, optionally adds it to a
 * parent, then passes the root to bind. bind looks up all nine views once. It either returns an
 * instance with every field non-null or throws an exception naming the first view it could not
 * find.
 */
package com.ds.equipment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ds.equipment.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class FragmentDeviceOrderDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout actionLl;

    @NonNull
    public final QMUIRoundButton againBtn;

    @NonNull
    public final LinearLayout auditLl;

    @NonNull
    public final RecyclerView auditRecyclerV;

    @NonNull
    public final LinearLayout deviceLl;

    @NonNull
    public final RecyclerView deviceRecyclerV;

    @NonNull
    public final LinearLayout leaseLl;

    @NonNull
    public final RecyclerView leaseRecyclerV;

    @NonNull
    public final TextView timeTextV;

    /**
     * Private, so the only source of instances is bind, which has already null-checked every
     * argument.
     */
    private FragmentDeviceOrderDetailBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout actionLl, @NonNull QMUIRoundButton againBtn,
            @NonNull LinearLayout auditLl, @NonNull RecyclerView auditRecyclerV,
            @NonNull LinearLayout deviceLl, @NonNull RecyclerView deviceRecyclerV,
            @NonNull LinearLayout leaseLl, @NonNull RecyclerView leaseRecyclerV,
            @NonNull TextView timeTextV) {
        this.rootView = rootView;
        this.actionLl = actionLl;
        this.againBtn = againBtn;
        this.auditLl = auditLl;
        this.auditRecyclerV = auditRecyclerV;
        this.deviceLl = deviceLl;
        this.deviceRecyclerV = deviceRecyclerV;
        this.leaseLl = leaseLl;
        this.leaseRecyclerV = leaseRecyclerV;
        this.timeTextV = timeTextV;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDeviceOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDeviceOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only supplies layout params; attaching is left to addView, which
        // throws NullPointerException if parent is null while attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_device_order_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDeviceOrderDetailBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so after a break it still holds the ID whose
        // findViewById returned null.
        int id;
        missingId: {
            // Lookups run in a fixed order and stop at the first miss; for example, if lease_ll
            // and time_textV are both absent, only lease_ll is reported and time_textV is never
            // looked up.
            id = R.id.action_ll;
            LinearLayout actionLl = rootView.findViewById(id);
            if (actionLl == null) {
                break missingId;
            }

            id = R.id.again_btn;
            QMUIRoundButton againBtn = rootView.findViewById(id);
            if (againBtn == null) {
                break missingId;
            }

            id = R.id.audit_ll;
            LinearLayout auditLl = rootView.findViewById(id);
            if (auditLl == null) {
                break missingId;
            }

            id = R.id.audit_recyclerV;
            RecyclerView auditRecyclerV = rootView.findViewById(id);
            if (auditRecyclerV == null) {
                break missingId;
            }

            id = R.id.device_ll;
            LinearLayout deviceLl = rootView.findViewById(id);
            if (deviceLl == null) {
                break missingId;
            }

            id = R.id.device_recyclerV;
            RecyclerView deviceRecyclerV = rootView.findViewById(id);
            if (deviceRecyclerV == null) {
                break missingId;
            }

            id = R.id.lease_ll;
            LinearLayout leaseLl = rootView.findViewById(id);
            if (leaseLl == null) {
                break missingId;
            }

            id = R.id.lease_recyclerV;
            RecyclerView leaseRecyclerV = rootView.findViewById(id);
            if (leaseRecyclerV == null) {
                break missingId;
            }

            id = R.id.time_textV;
            TextView timeTextV = rootView.findViewById(id);
            if (timeTextV == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other root type throws ClassCastException
            // instead of the missing-view exception.
            return new FragmentDeviceOrderDetailBinding((LinearLayout) rootView, actionLl, againBtn,
                    auditLl, auditRecyclerV, deviceLl, deviceRecyclerV, leaseLl, leaseRecyclerV,
                    timeTextV);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
