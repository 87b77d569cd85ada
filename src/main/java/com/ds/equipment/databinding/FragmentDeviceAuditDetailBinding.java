/*
 * Holds the views of R.layout.fragment_device_audit_detail under a LinearLayout root: two
 * LinearLayout sections, each paired with a RecyclerView, an action LinearLayout, and two
 * QMUIRoundButton views. inflate builds the layout detached and optionally adds it to a parent,
 * then hands the root to bind. bind looks up all seven views once. It either returns a fully
 * populated instance or throws an exception naming the first view it could not find.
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

public final class FragmentDeviceAuditDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout actionLl;

    @NonNull
    public final QMUIRoundButton agreeBtn;

    @NonNull
    public final LinearLayout auditLl;

    @NonNull
    public final RecyclerView auditRecyclerV;

    @NonNull
    public final LinearLayout deviceLl;

    @NonNull
    public final RecyclerView deviceRecyclerV;

    @NonNull
    public final QMUIRoundButton refuseBtn;

    /**
     * Private, so the only way to get an instance is through bind, which has already checked every
     * argument for null.
     */
    private FragmentDeviceAuditDetailBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout actionLl, @NonNull QMUIRoundButton agreeBtn,
            @NonNull LinearLayout auditLl, @NonNull RecyclerView auditRecyclerV,
            @NonNull LinearLayout deviceLl, @NonNull RecyclerView deviceRecyclerV,
            @NonNull QMUIRoundButton refuseBtn) {
        this.rootView = rootView;
        this.actionLl = actionLl;
        this.agreeBtn = agreeBtn;
        this.auditLl = auditLl;
        this.auditRecyclerV = auditRecyclerV;
        this.deviceLl = deviceLl;
        this.deviceRecyclerV = deviceRecyclerV;
        this.refuseBtn = refuseBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDeviceAuditDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDeviceAuditDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params; attaching is left to addView, so a
        // null parent with attachToParent true throws NullPointerException there.
        View root = inflater.inflate(R.layout.fragment_device_audit_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDeviceAuditDetailBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so after a break it still holds the ID whose
        // lookup returned null.
        int id;
        missingId: {
            // Lookups run in a fixed order and stop at the first miss; for example, if agree_btn
            // and refuse_btn are both absent, only agree_btn is reported.
            id = R.id.action_ll;
            LinearLayout actionLl = rootView.findViewById(id);
            if (actionLl == null) {
                break missingId;
            }

            id = R.id.agree_btn;
            QMUIRoundButton agreeBtn = rootView.findViewById(id);
            if (agreeBtn == null) {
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

            id = R.id.refuse_btn;
            QMUIRoundButton refuseBtn = rootView.findViewById(id);
            if (refuseBtn == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new FragmentDeviceAuditDetailBinding((LinearLayout) rootView, actionLl, agreeBtn,
                    auditLl, auditRecyclerV, deviceLl, deviceRecyclerV, refuseBtn);
        }
        // Reached only through a break; getResourceName gives the package:type/name form of the
        // missing ID for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
