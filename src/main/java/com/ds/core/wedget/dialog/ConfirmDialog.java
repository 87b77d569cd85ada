/*
 * Shows a two-button confirmation dialog whose layout supplies a hint text, a cancel button and a
 * confirm button. Cancel dismisses the dialog. Confirm only calls the registered callback and does
 * not dismiss, so closing the dialog is left to the callback. Rebuilt by the system (e.g. on
 * rotation), the dialog has lost its text and callback, so it closes again.
 */
package com.ds.core.wedget.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ds.core.R;
import com.ds.core.base.fragment.BaseDialogFragment;

public class ConfirmDialog extends BaseDialogFragment {

    private OnDeleteSureClick onDeleteSureClick;
    private String confirmText;

    public ConfirmDialog() {
    }

    public ConfirmDialog(String confirmText) {
        this.confirmText = confirmText;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    protected int getDialogViewId() {
        return R.layout.cms_content_delete_dialog;
    }

    @Override
    protected void initView(View view) {
        // When confirmText is null or empty, as with the no-argument constructor, the hint text
        // from the layout stays as it is.
        if (!TextUtils.isEmpty(confirmText)) {
            ((TextView) view.findViewById(R.id.text_hint)).setText(confirmText);
        }
        view.findViewById(R.id.cms_delete_dialog_cancel).setOnClickListener(v -> {
            dismiss();
        });
        view.findViewById(R.id.cms_delete_dialog_sure).setOnClickListener(v -> {
            // If no listener has been set, tapping confirm does nothing at all.
            if (onDeleteSureClick != null) {
                onDeleteSureClick.sureDelete();
            }
        });
    }

    public void setOnDeleteSureClick(OnDeleteSureClick onDeleteSureClick) {
        this.onDeleteSureClick = onDeleteSureClick;
    }

    public interface OnDeleteSureClick {
        void sureDelete();
    }
}
