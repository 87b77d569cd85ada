/*
 * Wraps the inflated activity_draft_details layout and keeps direct references to its
 * frame_web_content and operation_view children, so callers do not repeat the lookups. Both
 * inflate overloads end in bind. bind resolves every child by id before the private constructor
 * runs, so an instance exists only once all views were found. A caller inflates, hands getRoot()
 * to the host as its content view, then works through the public fields.
 */
package com.ds.draft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ds.draft.R;
import com.ds.draft.widgets.OperationView;

/**
 * A view binding class for the layout file
 * {@code res/layout/activity_draft_details.xml}.
 *
 * @see ActivityDraftDetailsBinding#inflate(LayoutInflater)
 * @see ActivityDraftDetailsBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see ActivityDraftDetailsBinding#bind(View)
 */
public final class ActivityDraftDetailsBinding implements ViewBinding {

    /**
     * Root of the layout. bind casts the passed view to LinearLayout, so a root of any other type
     * makes bind fail with a ClassCastException before this field is set.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The id name can be found in layout file {@code res/layout/activity_draft_details.xml}
     */
    @NonNull
    public final FrameLayout frameWebContent;

    /**
     * The id name can be found in layout file {@code res/layout/activity_draft_details.xml}
     */
    @NonNull
    public final OperationView operationView;

    /**
     * Only bind calls this, and only after each child lookup returned non-null; that is what makes
     * the NonNull annotations on the public fields hold.
     */
    private ActivityDraftDetailsBinding(
            @NonNull LinearLayout rootView,
            @NonNull FrameLayout frameWebContent,
            @NonNull OperationView operationView) {
        this.rootView = rootView;
        this.frameWebContent = frameWebContent;
        this.operationView = operationView;
    }

    /**
     * Returns the same LinearLayout on every call, and the covariant return type spares callers a
     * cast.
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
    public static ActivityDraftDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing no parent: the root gets no layout params from a parent and stays
        // detached.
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
    public static ActivityDraftDetailsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // This always passes false, even when attachToParent is true. The parent only supplies
        // layout params during inflation, and the view is added by hand below so that the root
        // itself, not the parent, is what gets bound.
        View root = inflater.inflate(R.layout.activity_draft_details, parent, false);
        // A true flag requires a non-null parent; with a null parent the addView call throws a
        // NullPointerException.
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
    public static ActivityDraftDetailsBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup being tried, so after a break it names exactly the first view
        // that was not found.
        int id;
        // Breaking out of this labelled block skips the return and falls through to the error
        // path. Lookups run in a fixed order and stop at the first miss.
        missingId:
        {
            id = R.id.frame_web_content;
            FrameLayout frameWebContent = rootView.findViewById(id);
            if (frameWebContent == null) {
                break missingId;
            }

            id = R.id.operation_view;
            OperationView operationView = rootView.findViewById(id);
            if (operationView == null) {
                break missingId;
            }

            // Reached only when both lookups returned non-null views.
            return new ActivityDraftDetailsBinding((LinearLayout) rootView, frameWebContent,
                    operationView);
        }

        // Turns the numeric id into its resource name in package:type/entry form. For example, a
        // layout lacking operation_view yields a message ending in id/operation_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
