/*
 * Shows one project's title in a dialog pinned to the bottom of the screen, and sends rename and
 * delete taps to one listener that can be set after construction. Each of these two buttons closes
 * the dialog before calling the listener, so the listener runs with this dialog already gone and
 * can open another dialog or remove the project. Cancel only closes it.
 */
package com.ds.xedit.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.ds.xedit.R;
import com.ds.xedit.api.XEditIProject;

/**
 * Bottom-anchored dialog for one project of the list: rename, delete or cancel. Each button
 * closes the dialog.
 */
public class XEditProjectListEditDialog extends Dialog {

    public interface OnEventListener {
        void onRenameClick(View sender, XEditIProject project);

        void onDeleteClick(View sender, XEditIProject project);
    }

    private final XEditIProject project;
    private OnEventListener onEventListener;

    public XEditProjectListEditDialog(Activity activity, XEditIProject project) {
        super(activity);
        this.project = project;
        // The platform rejects requestFeature once content is set, so it has to come before
        // setContentView.
        Window window = getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.xedit_project_list_edit_layout);
        // With no decor padding and a transparent background, the MATCH_PARENT width below lets
        // the layout reach both screen edges and the bottom.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.windowAnimations = R.style.BottomInAndOutStyle;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(android.R.color.transparent);

        TextView title = findViewById(R.id.xedit_project_list_edit_title_tv);
        title.setText(project.getProjTitle());
        Button rename = findViewById(R.id.xedit_project_list_edit_rename_button);
        Button delete = findViewById(R.id.xedit_project_list_edit_delete_button);
        Button cancel = findViewById(R.id.xedit_project_list_edit_cancel_button);
        rename.setOnClickListener(v -> {
            dismiss();
            // The listener is read at tap time, so setOnEventListener may come after construction;
            // if none is set, the tap only closes the dialog.
            if (onEventListener != null) onEventListener.onRenameClick(v, this.project);
        });
        delete.setOnClickListener(v -> {
            dismiss();
            if (onEventListener != null) onEventListener.onDeleteClick(v, this.project);
        });
        cancel.setOnClickListener(v -> dismiss());
    }

    public void setOnEventListener(OnEventListener onEventListener) {
        this.onEventListener = onEventListener;
    }
}
