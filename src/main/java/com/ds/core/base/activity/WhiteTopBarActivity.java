/*
 * Hosts a fragment, named in the intent, under a white top bar with a back image, a title and a
 * right-side slot. startAct packs the fragment name, the title and any extra bundle into the
 * intent. addTopView inflates the bar and keeps its views, and onCreate then copies the title
 * extra into it. onPause hides the soft keyboard each time the screen leaves the foreground.
 */
package com.ds.core.base.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ds.core.R;

public class WhiteTopBarActivity extends DefaultFragmentActivity{

    public static final String KEY_TOPBAR_TITLE = "com.norrenia.lzcms.liveroom.WhiteTopBarActivity_title";
    private TextView textTitle;
    private FrameLayout frameRightContainer;

    /**
     * Default back action closes the screen; the back image calls whatever listener this field
     * holds when it is clicked.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            finish();
        }
    };

    public static void startAct(Context context, String fragmentName, String title){
        startAct(context, fragmentName,title, (Bundle) null);
    }

    public static void startAct(Context context, String fragmentName, String title, Bundle intentBundle){
        Intent intent = new Intent(context, WhiteTopBarActivity.class);
        intent.putExtra("com.norrenia.docx.app.DefaultFragmentActivity_fragment_name", fragmentName);
        intent.putExtra(KEY_TOPBAR_TITLE, title);
        // putExtras merges the bundle after the two keys above, so a bundle carrying the same keys
        // overrides them.
        if(intentBundle != null)
            intent.putExtras(intentBundle);

        // A non-Activity context such as an application context needs FLAG_ACTIVITY_NEW_TASK to
        // start an activity.
        if(!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected boolean setBlackTextStatusBar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate because setTextTitle needs textTitle, which addTopView
        // assigns; a null title extra just leaves the text empty.
        setTitle();
    }

    private void setTitle() {
        setTextTitle(getIntent().getStringExtra(KEY_TOPBAR_TITLE));
    }

    public void setTextTitle(String title){
        textTitle.setText(title);
    }

    @Override
    protected void addTopView(LinearLayout topLayout) {
        super.addTopView(topLayout);
        LayoutInflater.from(this).inflate(R.layout.layout_white_top_bar, topLayout, true);
        textTitle = findViewById(R.id.text_title);
        frameRightContainer = findViewById(R.id.frame_right_container);
        findViewById(R.id.image_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
            }
        });
    }

    public void setBackImageOnclickListener(View.OnClickListener clickListener){
        this.clickListener = clickListener;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Failures while hiding the keyboard are only logged, so the pause itself always
        // completes.
        try{
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManager != null){
                inputManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void addRightView(View view){
        if (view != null) {
            // A null view is ignored, and a view already in the container is not added twice.
            if(frameRightContainer.indexOfChild(view) == -1){
                frameRightContainer.addView(view);
            }
        }
    }
}
