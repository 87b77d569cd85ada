/*
 * Shows a centered dialog for naming a new project and choosing its output resolution, then hands
 * the name, width and height to an OnEventListener. The constructor's init removes the title,
 * inflates and wires the views through the no-argument onCreate, and sizes the window to its
 * content. The title field starts with a date-based name, and a text watcher disables the create
 * button while the field is empty. The resolution buttons are managed by hand: 720P and 1080P
 * update currentWidth and currentHeight, while 1440P and 2160P are refused with an alert.
 */
package com.ds.xedit.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ds.xedit.R;
import com.ds.xedit.widget.ClearableEditText;

import java.text.SimpleDateFormat;
import java.util.Date;

public class XEditProjectCreateDialog extends Dialog {

    public interface OnEventListener {
        void onCreateClick(View sender, String name, int width, int height);
    }

    /**
     * Output size passed on create; it starts at 1280x720 to match the 720P choice, and only the
     * 720P and 1080P buttons change it.
     */
    private int currentWidth = 1280;
    private int currentHeight = 720;

    private TextView nameTextView;
    private ClearableEditText projEditText;
    private RadioButton type720P;
    private RadioButton type1080P;
    private RadioButton type1440P;
    private RadioButton type2160P;
    private Button cancelButton;
    private Button createButton;
    /**
     * Text for the name label; the constructor always replaces this default with its argument.
     */
    private String name = "新建项目";

    private OnEventListener onEventListener;

    public XEditProjectCreateDialog(Context context, String defaultName) {
        super(context);
        this.name = defaultName;
        this.init();
    }

    /**
     * 居中显示的dialog
     * 宽度和高度均为自适应
     */
    private void init() {
        Window window = getWindow();
        // 去掉标题栏
        window.requestFeature(Window.FEATURE_NO_TITLE);
        // Inflation happens here, after requestFeature, because Android accepts window features
        // only before content is added.
        this.onCreate();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Clears focus and hides the keyboard, then closes the dialog and fires cancel listeners.
     */
    @Override
    public void cancel() {
        this.hideKeyboard();
        super.cancel();
    }

    /**
     * Clears focus from the title field and asks the input method manager to hide the soft
     * keyboard for this dialog's window token. It needs onCreate to have run so that projEditText
     * is set.
     */
    private void hideKeyboard() {
        this.projEditText.clearFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    protected void onCreate() {
        // 添加内容
        setContentView(R.layout.xedit_create_project_config_layout);

        this.nameTextView = this.findViewById(R.id.xedit_create_project_config_name_tv);
        this.projEditText = this.findViewById(R.id.xedit_create_project_config_title_et);
        this.type720P = this.findViewById(R.id.xedit_create_project_config_type_720P);
        this.type1080P = this.findViewById(R.id.xedit_create_project_config_type_1080P);
        this.type1440P = this.findViewById(R.id.xedit_create_project_config_type_1440P);
        this.type2160P = this.findViewById(R.id.xedit_create_project_config_type_2160P);
        this.cancelButton = this.findViewById(R.id.xedit_create_project_config_cancel_button);
        this.createButton = this.findViewById(R.id.xedit_create_project_config_sure_button);

        this.nameTextView.setText(this.name);

        // The default title comes from parseTime for the current moment. It is set before the
        // watcher is added, so the create button's starting enabled state comes from the layout.
        this.projEditText.setText(this.parseTime(System.currentTimeMillis()));
        this.projEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty title disables create and greys its text; any non-empty text, even only
                // spaces, enables it again in the accent color.
                if(projEditText.getText().toString().equals("")){
                    XEditProjectCreateDialog.this.createButton.setTextColor(Color.parseColor("#40666666"));
                    XEditProjectCreateDialog.this.createButton.setEnabled(false);
                }else {
                    XEditProjectCreateDialog.this.createButton.setTextColor(Color.parseColor("#1890FF"));
                    XEditProjectCreateDialog.this.createButton.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The four RadioButtons are checked and unchecked by hand. A supported choice checks
        // itself and unchecks the other three: 720P stores 1280x720 and 1080P stores 1920x1080.
        this.type720P.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XEditProjectCreateDialog.this.hideKeyboard();
                XEditProjectCreateDialog.this.type720P.setChecked(true);
                XEditProjectCreateDialog.this.type1080P.setChecked(false);
                XEditProjectCreateDialog.this.type1440P.setChecked(false);
                XEditProjectCreateDialog.this.type2160P.setChecked(false);
                XEditProjectCreateDialog.this.currentWidth = 1280;
                XEditProjectCreateDialog.this.currentHeight = 720;
            }
        });
        this.type1080P.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XEditProjectCreateDialog.this.hideKeyboard();
                XEditProjectCreateDialog.this.type1080P.setChecked(true);
                XEditProjectCreateDialog.this.type720P.setChecked(false);
                XEditProjectCreateDialog.this.type1440P.setChecked(false);
                XEditProjectCreateDialog.this.type2160P.setChecked(false);
                XEditProjectCreateDialog.this.currentWidth = 1920;
                XEditProjectCreateDialog.this.currentHeight = 1080;
            }
        });
        this.type1440P.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XEditProjectCreateDialog.this.hideKeyboard();
                // For a refused size, the tapped button is unchecked again and the stored size
                // keeps its previous value. For example, after choosing 1080P a tap on 1440P still
                // leaves 1920x1080, and the 1080P button stays checked.
                XEditProjectCreateDialog.this.type1440P.setChecked(false);
                XEditProjectCreateDialog.this.showUnsupportedAlert();
            }
        });
        this.type2160P.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XEditProjectCreateDialog.this.hideKeyboard();
                XEditProjectCreateDialog.this.type2160P.setChecked(false);
                XEditProjectCreateDialog.this.showUnsupportedAlert();
            }
        });
        this.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel hides the keyboard and fires any cancel listener as the dialog closes.
                XEditProjectCreateDialog.this.cancel();
                XEditProjectCreateDialog.this.dismiss();
            }
        });
        this.createButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the tap does nothing: the dialog neither reports nor closes.
                // With one, the listener gets the current title text and the stored size, for
                // example 1920 and 1080 after choosing 1080P.
                if (XEditProjectCreateDialog.this.onEventListener != null){
                    XEditProjectCreateDialog.this.onEventListener.onCreateClick(v, projEditText.getText().toString(), XEditProjectCreateDialog.this.currentWidth, XEditProjectCreateDialog.this.currentHeight);
                    XEditProjectCreateDialog.this.hideKeyboard();
                    XEditProjectCreateDialog.this.dismiss();
                }
            }
        });
    }

    /**
     * Alert with a single button that only closes the alert; this dialog stays open beneath it.
     */
    private void showUnsupportedAlert() {
        new AlertDialog.Builder(getContext(), android.R.style.Theme_Material_Light_Dialog_Alert)
                .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(android.content.DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setTitle("温馨提示")
                .setMessage("暂不支持该分辨率")
                .create().show();
    }

    /**
     * SimpleDateFormat treats only ASCII letters as pattern characters, so the trailing text is
     * copied literally after the year-month-day digits, formatted in the default locale and time
     * zone.
     */
    private String parseTime(long timestampMs){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd-新建工程");
        Date date = new Date(timestampMs);

        return format.format(date);
    }

    /**
     * Can be set after construction, because the create button reads it at click time.
     */
    public void setOnEventListener(OnEventListener onEventListener) {
        this.onEventListener = onEventListener;
    }
}
