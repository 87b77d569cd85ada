/*
 * Wraps the inflated frag_draft_pager layout: a LinearLayout holding a NoScrollViewPager and a
 * RadioGroup with four RadioButtons. bind finds all six children by id in a fixed order and builds
 * the binding only when every one is present; otherwise it throws a NullPointerException naming
 * the first missing id. Both inflate overloads funnel into bind, and getRoot hands the
 * LinearLayout back to the host. The public fields let callers reach the pager and the radio
 * controls without further lookups.
 */
package com.ds.draft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ds.core.wedget.NoScrollViewPager;
import com.ds.draft.R;

/**
 * A view binding class for the layout file
 * {@code res/layout/frag_draft_pager.xml}.
 *
 * @see FragDraftPagerBinding#inflate(LayoutInflater)
 * @see FragDraftPagerBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see FragDraftPagerBinding#bind(View)
 */
public final class FragDraftPagerBinding implements ViewBinding {

    /**
     * bind casts the passed root to LinearLayout, so this field is set only when the layout root
     * really is one.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The id name can be found in layout file {@code res/layout/frag_draft_pager.xml}
     */
    @NonNull
    public final NoScrollViewPager pagerContent;

    /**
     * The id name can be found in layout file {@code res/layout/frag_draft_pager.xml}
     */
    @NonNull
    public final RadioButton radioAuditDraft;

    /**
     * The id name can be found in layout file {@code res/layout/frag_draft_pager.xml}
     */
    @NonNull
    public final RadioButton radioCommonDraft;

    /**
     * The id name can be found in layout file {@code res/layout/frag_draft_pager.xml}
     */
    @NonNull
    public final RadioGroup radioGroup;

    /**
     * The id name can be found in layout file {@code res/layout/frag_draft_pager.xml}
     */
    @NonNull
    public final RadioButton radioPersonDraft;

    /**
     * The id name can be found in layout file {@code res/layout/frag_draft_pager.xml}
     */
    @NonNull
    public final RadioButton radioRecycle;

    /**
     * Private, so the only way to get an instance is through bind, which guarantees all seven
     * arguments are non-null.
     */
    private FragDraftPagerBinding(
            @NonNull LinearLayout rootView,
            @NonNull NoScrollViewPager pagerContent,
            @NonNull RadioButton radioAuditDraft,
            @NonNull RadioButton radioCommonDraft,
            @NonNull RadioGroup radioGroup,
            @NonNull RadioButton radioPersonDraft,
            @NonNull RadioButton radioRecycle) {
        this.rootView = rootView;
        this.pagerContent = pagerContent;
        this.radioAuditDraft = radioAuditDraft;
        this.radioCommonDraft = radioCommonDraft;
        this.radioGroup = radioGroup;
        this.radioPersonDraft = radioPersonDraft;
        this.radioRecycle = radioRecycle;
    }

    /**
     * Returns the LinearLayout that bind received, unchanged.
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
    public static FragDraftPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): no parent params are applied and the root
        // is not attached.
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
    public static FragDraftPagerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so the root view, not the parent, comes
        // back and can be bound.
        View root = inflater.inflate(R.layout.frag_draft_pager, parent, false);
        // Attaching happens only on request; with attachToParent true, a null parent throws a
        // NullPointerException here.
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
    public static FragDraftPagerBinding bind(@NonNull View rootView) {
        // Last id attempted; after a break it identifies the missing view.
        int id;
        // A break from this block jumps past the return to the exception code, so the constructor
        // never sees a null child.
        missingId:
        {
            // The pager is looked up first, so a layout missing it is reported as pager_content
            // even if radio views are also absent.
            id = R.id.pager_content;
            // The assignment checks the found view against NoScrollViewPager; a view of another
            // class with this id throws a ClassCastException here rather than breaking to the
            // error path.
            NoScrollViewPager pagerContent = rootView.findViewById(id);
            if (pagerContent == null) {
                break missingId;
            }

            id = R.id.radio_audit_draft;
            RadioButton radioAuditDraft = rootView.findViewById(id);
            if (radioAuditDraft == null) {
                break missingId;
            }

            id = R.id.radio_common_draft;
            RadioButton radioCommonDraft = rootView.findViewById(id);
            if (radioCommonDraft == null) {
                break missingId;
            }

            // The group is looked up after two of its buttons, following field-name order rather
            // than nesting. A missing radio_group is therefore reported only if radio_audit_draft
            // and radio_common_draft were both found.
            id = R.id.radio_group;
            RadioGroup radioGroup = rootView.findViewById(id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.radio_person_draft;
            RadioButton radioPersonDraft = rootView.findViewById(id);
            if (radioPersonDraft == null) {
                break missingId;
            }

            id = R.id.radio_recycle;
            RadioButton radioRecycle = rootView.findViewById(id);
            if (radioRecycle == null) {
                break missingId;
            }

            // Reached only after all six lookups succeeded; the cast requires the root to be a
            // LinearLayout.
            return new FragDraftPagerBinding((LinearLayout) rootView, pagerContent, radioAuditDraft,
                    radioCommonDraft, radioGroup, radioPersonDraft, radioRecycle);
        }

        // Resolves the failing id to its resource name. For example, if only radio_recycle is
        // absent, five lookups succeed and the message ends in id/radio_recycle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
