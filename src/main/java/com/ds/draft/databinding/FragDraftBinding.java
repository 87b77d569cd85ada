/*
 * Wraps the inflated frag_draft layout, a RelativeLayout holding an add button, an included view,
 * a RecyclerView and a divider view, and exposes each as a public field. inflate produces the view
 * tree and bind looks up the four children in a fixed order. Construction happens only when every
 * lookup succeeds; otherwise bind throws, naming the first missing id. getRoot returns the
 * RelativeLayout for the host to display.
 */
package com.ds.draft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ds.draft.R;

/**
 * A view binding class for the layout file
 * {@code res/layout/frag_draft.xml}.
 *
 * @see FragDraftBinding#inflate(LayoutInflater)
 * @see FragDraftBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see FragDraftBinding#bind(View)
 */
public final class FragDraftBinding implements ViewBinding {

    /**
     * bind casts the given view to RelativeLayout, so passing any other root type throws a
     * ClassCastException instead of producing a binding.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The id name can be found in layout file {@code res/layout/frag_draft.xml}
     */
    @NonNull
    public final ImageButton imageAdd;

    /**
     * The id name can be found in layout file {@code res/layout/frag_draft.xml}
     */
    @NonNull
    public final View includeDrop;

    /**
     * The id name can be found in layout file {@code res/layout/frag_draft.xml}
     */
    @NonNull
    public final RecyclerView recyclerDraft;

    /**
     * The id name can be found in layout file {@code res/layout/frag_draft.xml}
     */
    @NonNull
    public final View viewLine;

    /**
     * Called only from bind, after all four lookups succeeded, so none of the stored references is
     * null.
     */
    private FragDraftBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageButton imageAdd,
            @NonNull View includeDrop,
            @NonNull RecyclerView recyclerDraft,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.imageAdd = imageAdd;
        this.includeDrop = includeDrop;
        this.recyclerDraft = recyclerDraft;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a binding from a {@link LayoutInflater}.
     *
     * @param inflater The LayoutInflater to use to inflate a view.
     * @return The binding instance from the inflated view.
     */
    @NonNull
    public static FragDraftBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so root layout params declared in the XML have no parent to be
        // resolved against.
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
    public static FragDraftBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is handed over only for layout params. The flag is always false here so that
        // the returned view is the layout root, which bind needs, rather than the parent.
        View root = inflater.inflate(R.layout.frag_draft, parent, false);
        // A true flag with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any lookup failure in bind surfaces to the caller of inflate as a NullPointerException.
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
    public static FragDraftBinding bind(@NonNull View rootView) {
        // Tracks the id currently being looked up; the error path reads it to report which view
        // was missing.
        int id;
        // Each failed lookup breaks out of this labelled block to the shared error path, skipping
        // the constructor call.
        missingId:
        {
            id = R.id.image_add;
            ImageButton imageAdd = rootView.findViewById(id);
            if (imageAdd == null) {
                break missingId;
            }

            // Declared as a plain View, so whatever view class carries include_drop is accepted;
            // the other locals are checked against their declared classes when assigned.
            id = R.id.include_drop;
            View includeDrop = rootView.findViewById(id);
            if (includeDrop == null) {
                break missingId;
            }

            id = R.id.recycler_draft;
            RecyclerView recyclerDraft = rootView.findViewById(id);
            if (recyclerDraft == null) {
                break missingId;
            }

            // Checked last. If image_add is missing, the later ids are never looked up and only
            // image_add is reported.
            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // The cast relies on the layout root being a RelativeLayout.
            return new FragDraftBinding((RelativeLayout) rootView, imageAdd, includeDrop,
                    recyclerDraft, viewLine);
        }

        // Converts the int id to its resource name, such as one ending in id/recycler_draft, so
        // the exception text is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
