/*
 * Fragment host screen with a white top bar holding a title, a back button and a right-side slot.
 * startAct packs the fragment name and title into the intent. addTopView inflates the bar and
 * wires its views, and onCreate then shows the title from the intent. The back button finishes the
 * screen unless a replacement listener is set.
 */
package com.ds.anyicore.base.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ds.anyicore.R;

public class WhiteTopBarActivity extends DefaultFragmentActivity {

    public static final String KEY_TOPBAR_TITLE = "com.norrenia.lzcms.liveroom.WhiteTopBarActivity_title";

    public static void startAct(Context context, String fragmentName, String title) {
        startAct(context, fragmentName, title,null);
    }

    public static void startAct(Context context, String fragmentName, String title, Bundle bundle) {
        Intent intent = new Intent(context, WhiteTopBarActivity.class);
        // Extra bundle entries are merged after these two, so a bundle key equal to either one
        // overwrites it.
        intent.putExtra("com.norrenia.docx.app.DefaultFragmentActivity_fragment_name", fragmentName);
        intent.putExtra(KEY_TOPBAR_TITLE, title);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Starting an activity from a non-activity context, such as the application, requires the
        // new task flag.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private TextView textTitle;
    private FrameLayout frameRightContainer;

    private View.OnClickListener clickListener = view -> finish();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // textTitle is assigned only in addTopView, so this relies on super.onCreate having called
        // it.
        setTitle();
    }

    private void setTitle() {
        Intent intent = getIntent();
        String title = intent.getStringExtra(KEY_TOPBAR_TITLE);
        setTextTitle(title);
    }

    public void setTextTitle(String content) {
        textTitle.setText(content);
    }


    @Override
    protected void addTopView(LinearLayout linearLayout) {
        super.addTopView(linearLayout);
        LayoutInflater.from(this).inflate(R.layout.layout_white_top_bar, linearLayout, true);
        textTitle = findViewById(R.id.text_title);
        frameRightContainer = findViewById(R.id.frame_right_container);
        // Reads clickListener at click time, so setBackImageOnclickListener takes effect even
        // after the bar exists.
        findViewById(R.id.image_back).setOnClickListener(view -> clickListener.onClick(view));
    }

    public void setBackImageOnclickListener(View.OnClickListener listener){
        clickListener = listener;
    }

    public void addRightView(View view) {
        if (view == null) {
            return;
        }

        // indexOfChild returns -1 when the view is absent, so a view already in the slot is not
        // added twice.
        if (frameRightContainer.indexOfChild(view) != -1) {
            return;
        }

        frameRightContainer.addView(view);
    }


    @Override
    protected boolean setBlackTextStatusBar() {
        return true;
    }

}
