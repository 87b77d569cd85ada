/*
 * Wraps the inflated item_draft_list layout, a LinearLayout with a CheckBox, a LinearLayout and
 * nine TextViews, all exposed as public fields. bind finds the eleven children by id in a fixed
 * order and builds the binding only when none is missing. Otherwise it throws a
 * NullPointerException naming the first absent id. inflate creates the view tree and delegates to
 * bind, and getRoot returns the row's root view.
 */
package com.ds.draft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ds.draft.R;

/**
 * A view binding class for the layout file
 * {@code res/layout/item_draft_list.xml}.
 *
 * @see ItemDraftListBinding#inflate(LayoutInflater)
 * @see ItemDraftListBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see ItemDraftListBinding#bind(View)
 */
public final class ItemDraftListBinding implements ViewBinding {

    /**
     * Holds the root passed to bind, cast to LinearLayout; a root of another type fails the cast
     * and no binding is created.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The id name can be found in layout file {@code res/layout/item_draft_list.xml}
     */
    @NonNull
    public final TextView appTextV;

    /**
     * The id name can be found in layout file {@code res/layout/item_draft_list.xml}
     */
    @NonNull
    public final TextView auditTextV;

    /**
     * The id name can be found in layout file {@code res/layout/item_draft_list.xml}
     */
    @NonNull
    public final TextView columnTextV;

    /**
     * The id name can be found in layout file {@code res/layout/item_draft_list.xml}
     */
    @NonNull
    public final TextView dateTextV;

    /**
     * The id name can be found in layout file {@code res/layout/item_draft_list.xml}
     */
    @NonNull
    public final CheckBox draftCheckBox;

    /**
     * The id name can be found in layout file {@code res/layout/item_draft_list.xml}
     */
    @NonNull
    public final TextView editerTextV;

    /**
     * The id name can be found in layout file {@code res/layout/item_draft_list.xml}
     */
    @NonNull
    public final LinearLayout signLl;

    /**
     * The id name can be found in layout file {@code res/layout/item_draft_list.xml}
     */
    @NonNull
    public final TextView titleTextV;

    /**
     * The id name can be found in layout file {@code res/layout/item_draft_list.xml}
     */
    @NonNull
    public final TextView tvTextV;

    /**
     * The id name can be found in layout file {@code res/layout/item_draft_list.xml}
     */
    @NonNull
    public final TextView wbTextV;

    /**
     * The id name can be found in layout file {@code res/layout/item_draft_list.xml}
     */
    @NonNull
    public final TextView wxTextV;

    /**
     * Receives the eleven children in bind's lookup order. Nine parameters are TextViews, so a
     * mismatch between argument and parameter order would compile and silently swap fields.
     */
    private ItemDraftListBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView appTextV,
            @NonNull TextView auditTextV,
            @NonNull TextView columnTextV,
            @NonNull TextView dateTextV,
            @NonNull CheckBox draftCheckBox,
            @NonNull TextView editerTextV,
            @NonNull LinearLayout signLl,
            @NonNull TextView titleTextV,
            @NonNull TextView tvTextV,
            @NonNull TextView wbTextV,
            @NonNull TextView wxTextV) {
        // All references are stored once and never reassigned; the public fields are final.
        this.rootView = rootView;
        this.appTextV = appTextV;
        this.auditTextV = auditTextV;
        this.columnTextV = columnTextV;
        this.dateTextV = dateTextV;
        this.draftCheckBox = draftCheckBox;
        this.editerTextV = editerTextV;
        this.signLl = signLl;
        this.titleTextV = titleTextV;
        this.tvTextV = tvTextV;
        this.wbTextV = wbTextV;
        this.wxTextV = wxTextV;
    }

    /**
     * Returns the row root that bind was given.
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
    public static ItemDraftListBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the row detached and with no parent for its layout params.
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
    public static ItemDraftListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing a parent with attachToParent false gives the root layout params suited to that
        // parent without adding it. This fits containers that add child views themselves.
        View root = inflater.inflate(R.layout.item_draft_list, parent, false);
        // Adds the row only when requested; a null parent with a true flag throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Returns the binding for the freshly inflated row. Keeping it avoids repeating bind's
        // eleven subtree searches for the same view.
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
    public static ItemDraftListBinding bind(@NonNull View rootView) {
        // The id last tried; read by the error path to name the missing view.
        int id;
        // Any failed lookup leaves this labelled block early, skipping the constructor.
        missingId:
        {
            // Ids are used exactly as declared, including mixed-case names such as app_textV, so
            // renaming an id in the layout requires the matching R.id name here.
            id = R.id.app_textV;
            TextView appTextV = rootView.findViewById(id);
            if (appTextV == null) {
                break missingId;
            }

            id = R.id.audit_textV;
            TextView auditTextV = rootView.findViewById(id);
            if (auditTextV == null) {
                break missingId;
            }

            id = R.id.column_textV;
            TextView columnTextV = rootView.findViewById(id);
            if (columnTextV == null) {
                break missingId;
            }

            id = R.id.date_textV;
            TextView dateTextV = rootView.findViewById(id);
            if (dateTextV == null) {
                break missingId;
            }

            // A CheckBox is required under this id; a view of another class would fail the
            // assignment with a ClassCastException.
            id = R.id.draft_checkBox;
            CheckBox draftCheckBox = rootView.findViewById(id);
            if (draftCheckBox == null) {
                break missingId;
            }

            id = R.id.editer_textV;
            TextView editerTextV = rootView.findViewById(id);
            if (editerTextV == null) {
                break missingId;
            }

            // sign_ll is a LinearLayout nested inside the LinearLayout root; findViewById returns
            // the descendant with this id.
            id = R.id.sign_ll;
            LinearLayout signLl = rootView.findViewById(id);
            if (signLl == null) {
                break missingId;
            }

            id = R.id.title_textV;
            TextView titleTextV = rootView.findViewById(id);
            if (titleTextV == null) {
                break missingId;
            }

            id = R.id.tv_textV;
            TextView tvTextV = rootView.findViewById(id);
            if (tvTextV == null) {
                break missingId;
            }

            id = R.id.wb_textV;
            TextView wbTextV = rootView.findViewById(id);
            if (wbTextV == null) {
                break missingId;
            }

            id = R.id.wx_textV;
            TextView wxTextV = rootView.findViewById(id);
            if (wxTextV == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeeded.
            return new ItemDraftListBinding((LinearLayout) rootView, appTextV, auditTextV,
                    columnTextV, dateTextV, draftCheckBox, editerTextV, signLl, titleTextV, tvTextV,
                    wbTextV, wxTextV);
        }

        // Produces a readable id name. For example, a row missing only wx_textV passes ten lookups
        // and reports a name ending in id/wx_textV.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
