/*
 * Wraps the inflated pop_audit layout, a LinearLayout holding an EditText and two
 * QMUIRoundButtons, and exposes them as public fields. bind looks up the three children in order
 * and builds the binding only when all exist. Otherwise it throws a NullPointerException naming
 * the first missing id. inflate creates the view tree and delegates to bind, and getRoot returns
 * the LinearLayout root.
 */
package com.ds.draft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ds.draft.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * A view binding class for the layout file
 * {@code res/layout/pop_audit.xml}.
 *
 * @see PopAuditBinding#inflate(LayoutInflater)
 * @see PopAuditBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see PopAuditBinding#bind(View)
 */
public final class PopAuditBinding implements ViewBinding {

    /**
     * Set from bind's cast to LinearLayout; a root of another type fails the cast and no binding
     * is made.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The id name can be found in layout file {@code res/layout/pop_audit.xml}
     */
    @NonNull
    public final EditText contentEdt;

    /**
     * The id name can be found in layout file {@code res/layout/pop_audit.xml}
     */
    @NonNull
    public final QMUIRoundButton passBtn;

    /**
     * The id name can be found in layout file {@code res/layout/pop_audit.xml}
     */
    @NonNull
    public final QMUIRoundButton revokeBtn;

    /**
     * Called only from bind after all three lookups succeeded. passBtn and revokeBtn share a type,
     * so their argument order must match.
     */
    private PopAuditBinding(
            @NonNull LinearLayout rootView,
            @NonNull EditText contentEdt,
            @NonNull QMUIRoundButton passBtn,
            @NonNull QMUIRoundButton revokeBtn) {
        this.rootView = rootView;
        this.contentEdt = contentEdt;
        this.passBtn = passBtn;
        this.revokeBtn = revokeBtn;
    }

    /**
     * Returns the root that bind was given.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a binding from a {@link LayoutInflater}.
     *
     * @param inflater The LayoutInflater to use to inflate a view.
     * @return The binding instance from the inflated view.
     */
    @NonNull
    public static PopAuditBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view detached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a binding from a {@link LayoutInflater}, and optionally attaches it to the given parent.
     *
     * @param inflater The LayoutInflater to use to inflate a view.
     * @param parent   An optional parent to attach the view to, or {@code null} if it should not
     *                 be attached.
     * @param attachToParent Whether to attach the view to {@code parent}.
     * @return The binding instance from the inflated view.
     */
    @NonNull
    public static PopAuditBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false so the returned view is the layout root; attaching is handled below.
        View root = inflater.inflate(R.layout.pop_audit, parent, false);
        // A true flag needs a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds a layout view.
     *
     * @param rootView The view to bind fields to.
     * @return The binding instance with inflated from the given view.
     * @throws NullPointerException If at least one view is {@code null}.
     */
    @NonNull
    public static PopAuditBinding bind(@NonNull View rootView) {
        // Holds the id being tried, so after a break it names the missing view.
        int id;
        // Breaks from this block lead straight to the exception, skipping the constructor.
        missingId:
        {
            id = R.id.content_edt;
            EditText contentEdt = rootView.findViewById(id);
            if (contentEdt == null) {
                break missingId;
            }

            id = R.id.pass_btn;
            // The QMUIRoundButton class is checked on assignment; a view of another class with
            // this id throws a ClassCastException instead of the missing-view message.
            QMUIRoundButton passBtn = rootView.findViewById(id);
            if (passBtn == null) {
                break missingId;
            }

            id = R.id.revoke_btn;
            QMUIRoundButton revokeBtn = rootView.findViewById(id);
            if (revokeBtn == null) {
                break missingId;
            }

            // Reached only with all three children found and a LinearLayout root.
            return new PopAuditBinding((LinearLayout) rootView, contentEdt, passBtn, revokeBtn);
        }

        // Converts the id to its name. For example, a missing revoke_btn after two successful
        // lookups gives a message ending in id/revoke_btn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
