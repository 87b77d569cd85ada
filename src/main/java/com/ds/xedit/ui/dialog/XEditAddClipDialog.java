/*
 * Shows a full-width sheet at the bottom of the screen that offers adding a local image, a local
 * video or, when enabled at construction, remote material. The constructor runs init, which
 * removes the title bar, inflates and wires the buttons through the no-argument onCreate, then
 * sizes and positions the window. Each action button reports the click to the optional
 * OnEventListener and then dismisses the dialog; the cancel button only dismisses.
 */
package com.ds.xedit.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.ds.xedit.R;

public class XEditAddClipDialog extends Dialog {

    /**
     * Told which source the user picked; the dialog dismisses itself right after each call.
     */
    public interface OnEventListener {
        void onAddImageMediaClick(View sender);
        void onAddVideoMediaClick(View sender);
        void onAddMaterialMediaClick(View sender);
    }

    private Button imageBtn;
    private Button videoBtn;
    private Button haloMaterialBtn;
    private Button cancelBtn;

    private OnEventListener onEventListener;

    /**
     * Fixed at construction; decides whether the remote material button is shown and wired in
     * onCreate.
     */
    private boolean haloRemoteEnabled;

    public XEditAddClipDialog(Context context, boolean haloRemoteEnabled) {
        super(context);
        this.haloRemoteEnabled = haloRemoteEnabled;
        this.init();
    }

    /**
     * 对于从底部出来的dialog
     * 设置宽度为全屏，高度为自适应
     */
    private void init() {
        Window window = getWindow();
        // 去掉标题栏
        window.requestFeature(Window.FEATURE_NO_TITLE);
        // Content is set only after requestFeature, because Android accepts window features only
        // before content is added.
        this.onCreate();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.windowAnimations = R.style.BottomInAndOutStyle;  // 调用style里面修改好的动画
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        // A transparent window background leaves only the inflated layout's own background visible
        // around the sheet.
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Not the lifecycle onCreate(Bundle): it is called once from init during construction, and the
     * click handlers read onEventListener at click time, so a listener set later still receives
     * the clicks.
     */
    protected void onCreate() {
        // 添加内容
        setContentView(R.layout.xedit_add_media_layout);

        this.imageBtn = this.findViewById(R.id.xedit_add_local_image_button);
        this.videoBtn = this.findViewById(R.id.xedit_add_local_video_button);
        this.haloMaterialBtn = this.findViewById(R.id.xedit_add_remote_media_button);
        this.cancelBtn = this.findViewById(R.id.xedit_add_media_cancel_button);

        this.imageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onEventListener != null){
                    onEventListener.onAddImageMediaClick(view);
                }
                // Dismisses even when no listener is set, so the tap always closes the sheet.
                dismiss();
            }
        });

        this.videoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onEventListener != null){
                    onEventListener.onAddVideoMediaClick(view);
                }
                dismiss();
            }
        });

        if (this.haloRemoteEnabled){
            this.haloMaterialBtn.setVisibility(View.VISIBLE);
            this.haloMaterialBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onEventListener != null){
                        XEditAddClipDialog.this.onEventListener.onAddMaterialMediaClick(view);
                    }
                    XEditAddClipDialog.this.dismiss();
                }
            });
        }else{
            // When disabled, the button is removed from the layout and gets no click listener.
            this.haloMaterialBtn.setVisibility(View.GONE);
        }
        this.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                XEditAddClipDialog.this.dismiss();
            }
        });
    }

    public void setOnEventListener(OnEventListener onEventListener) {
        this.onEventListener = onEventListener;
    }
}
