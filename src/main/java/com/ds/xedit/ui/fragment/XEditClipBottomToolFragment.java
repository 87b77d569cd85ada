/*
 * Puts the panel's layout into the container of the base bottom fragment through
 * setBottomContentView, then onViewCreated connects the three buttons to one OnEditActionListener.
 * canCut and canSplit may be set before or after the view exists: the setters store the flag, and
 * updateButtons applies it once the buttons are found. By default copy and delete are enabled and
 * split is disabled. removeSelf uses commitAllowingStateLoss, so it works even after the state has
 * been saved.
 */
package com.ds.xedit.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ds.xedit.R;

/**
 * The panel of a selected clip: split, copy and delete. Split is offered only while setCanSplit
 * allows it; copy and delete while setCanCut allows them.
 */
public class XEditClipBottomToolFragment extends XEditBaseBottomFragment {

    public interface OnEditActionListener {
        void onSplitActionClick();

        void onCopyActionClick();

        void onDeleteActionClick();
    }

    private OnEditActionListener editActionListener;
    private boolean canCut = true;
    private boolean canSplit;
    private Button splitButton;
    private Button copyButton;
    private Button deleteButton;

    public void setEditActionListener(OnEditActionListener editActionListener) {
        this.editActionListener = editActionListener;
    }

    public void setCanCut(boolean canCut) {
        this.canCut = canCut;
        updateButtons();
    }

    public void setCanSplit(boolean canSplit) {
        this.canSplit = canSplit;
        updateButtons();
    }

    @Override
    protected void setBottomContentView(FrameLayout contentView) {
        super.setBottomContentView(contentView);
        // With a null root the layout's own root layout attributes are dropped, and addView gives
        // the panel FrameLayout's default parameters instead.
        contentView.addView(LayoutInflater.from(context).inflate(R.layout.xedit_clip_bottom_tool_layout, null));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        splitButton = view.findViewById(R.id.xedit_clip_bottom_tool_split_button);
        copyButton = view.findViewById(R.id.xedit_clip_bottom_tool_copy_button);
        deleteButton = view.findViewById(R.id.xedit_clip_bottom_tool_delete_button);
        // The listener is read at click time, so it can be set or replaced after the view is
        // created; if it is null, taps do nothing.
        splitButton.setOnClickListener(v -> {
            if (editActionListener != null) editActionListener.onSplitActionClick();
        });
        copyButton.setOnClickListener(v -> {
            if (editActionListener != null) editActionListener.onCopyActionClick();
        });
        deleteButton.setOnClickListener(v -> {
            if (editActionListener != null) editActionListener.onDeleteActionClick();
        });
        // Applies any flags set before the view existed, because the earlier setter calls returned
        // early.
        updateButtons();
    }

    private void updateButtons() {
        // Only splitButton is checked because all three buttons are assigned together in
        // onViewCreated.
        if (splitButton == null) {
            return;
        }
        splitButton.setEnabled(canSplit);
        copyButton.setEnabled(canCut);
        deleteButton.setEnabled(canCut);
    }

    public void removeSelf() {
        // Outside an attached state getFragmentManager returns null, and then the call does
        // nothing.
        if (getFragmentManager() != null) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
