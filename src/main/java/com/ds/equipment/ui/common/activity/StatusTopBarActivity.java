/*
 * Hosts a fragment named in the launching Intent beneath a top bar with a title, a status label
 * and a back button. startAct builds that Intent. addTopView inflates the bar and caches its
 * views, and setTitle, setStatus and getStatusTextV depend on those cached views, so they work
 * only after the bar is added. The back button calls whichever listener is current, and by default
 * that listener finishes the activity.
 */
package com.ds.equipment.ui.common.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ds.core.base.activity.DefaultFragmentActivity;
import com.ds.equipment.R;

public class StatusTopBarActivity extends DefaultFragmentActivity {

    public static final String KEY_TOPBAR_TITLE = "com.ds.equipment.ui.common.activity.StatusTopBarActivity_title";

    private TextView titleTextV;
    private TextView statusTextV;

    private View.OnClickListener clickListener = v -> finish();

    @Override
    protected boolean setBlackTextStatusBar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // titleTextV must already have been assigned by addTopView at this point, or setText
        // throws a NullPointerException.
        setTitle(getIntent().getStringExtra(KEY_TOPBAR_TITLE));
    }

    public void setTitle(String title) {
        this.titleTextV.setText(title);
    }

    public void setStatus(Drawable drawable, String content) {
        statusTextV.setBackground(drawable);
        statusTextV.setText(content);
    }

    public TextView getStatusTextV() {
        return statusTextV;
    }

    @Override
    protected void addTopView(LinearLayout parent) {
        super.addTopView(parent);
        LayoutInflater.from(this).inflate(R.layout.activity_status_top_bar, parent, true);
        this.titleTextV = findViewById(R.id.title_textV);
        this.statusTextV = findViewById(R.id.status_textV);
        // The lambda reads the field at click time, so a listener set later through
        // setBackImageOnclickListener still replaces the default finish().
        findViewById(R.id.back_imgV).setOnClickListener(v -> clickListener.onClick(v));
    }

    public void setBackImageOnclickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public static void startAct(Context context, String fragmentName, String title) {
        startAct(context, fragmentName, title, null);
    }

    public static void startAct(Context context, String fragmentName, String title, Bundle bundle) {
        Intent intent = new Intent(context, StatusTopBarActivity.class);
        // The fragment name is stored under a literal key rather than a constant of this class.
        // Editing the string changes which extra the started activity receives.
        intent.putExtra("com.norrenia.docx.app.DefaultFragmentActivity_fragment_name", fragmentName);
        intent.putExtra(KEY_TOPBAR_TITLE, title);
        // Extras from bundle are merged after the two above, so a bundle key equal to either of
        // them overwrites it.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Starting an activity from a non-Activity context, such as the application context,
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hiding the soft keyboard is best effort: any exception is printed and swallowed so that
        // pausing continues.
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
