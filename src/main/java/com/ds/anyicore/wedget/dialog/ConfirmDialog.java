/*
 * Shows a confirm dialog through BaseDialogFragment, which inflates the layout id returned by
 * getDialogViewId and then passes that view to initView. Optional text replaces the layout's hint.
 * Cancel dismisses the dialog, and confirm only notifies the listener. Rebuilt by the system (e.g.
 * on rotation), it has lost its text and listener, so it closes again.
 */
package com.ds.anyicore.wedget.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ds.anyicore.R;
import com.ds.anyicore.base.fragment.BaseDialogFragment;

public class ConfirmDialog extends BaseDialogFragment {

    private String confirmText;

    public ConfirmDialog() {
    }

    /**
     * Text passed here replaces the layout's default hint; null or empty text keeps the default.
     */
    public ConfirmDialog(String confirmText) {
        this.confirmText = confirmText;
    }

    public interface OnDeleteSureClick {
        void sureDelete();
    }

    private OnDeleteSureClick onDeleteSureClick;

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
    protected void initView(@NonNull View view) {
        if (!TextUtils.isEmpty(confirmText)) {
            TextView contentTv = view.findViewById(R.id.text_hint);
            contentTv.setText(confirmText);
        }

        view.findViewById(R.id.cms_delete_dialog_cancel).setOnClickListener(v -> {
            dismiss();
        });

        // Unlike cancel, this handler never calls dismiss, so the dialog stays open unless the
        // listener closes it.
        view.findViewById(R.id.cms_delete_dialog_sure).setOnClickListener(v -> {
            if (onDeleteSureClick != null) {
                onDeleteSureClick.sureDelete();
            }
        });
    }

    public void setOnDeleteSureClick(OnDeleteSureClick onDeleteSureClick) {
        this.onDeleteSureClick = onDeleteSureClick;
    }
}
