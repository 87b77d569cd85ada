/*
 * Reads the document id, column id, relative url and grade flag from the launching intent. The web
 * base class then loads BASE_URL, then the shared parameters, then that url into the frame
 * container. The Type extra is not kept in a field; it is read from the intent again when the
 * grade text is tapped and passed on with both ids.
 */
package com.ds.merits.ui.docdetails.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ds.core.base.activity.BaseAgentWebActivity;
import com.ds.merits.R;
import com.ds.merits.R2;
import com.ds.merits.entity.Type;
import com.ds.merits.ui.MertisActivity;
import com.ds.merits.ui.judge.activity.MeritsJudgeActivity;

/**
 * Shows a document in an embedded web view. When showGrade is set it also shows a grade bar that opens
 * the judge screen for the same document.
 */
public class MeritsWebDetailsActivity extends BaseAgentWebActivity {

    @BindView(R2.id.frame_web_container)
    FrameLayout frameWebContainer;
    @BindView(R2.id.text_grade)
    TextView textGrade;
    @BindView(R2.id.linear_grade)
    LinearLayout linearGrade;

    private long id;

    private String url;

    private boolean showGrade;

    private long columnId;

    /**
     * The class-name prefix keeps these keys distinct from other extras on the same intent, such
     * as MertisActivity.ENUM_TYPE.
     */
    private static String ID = "MeritsWebDetailsActivity_id";
    private static String URL = "MeritsWebDetailsActivity_url";
    private static String FLAG = "MeritsWebDetailsActivity_flag";
    private static String COLUMN_ID = "MeritsWebDetailsActivity_column_id";

    /**
     * type is stored as a Serializable extra under MertisActivity's key, which is where
     * onViewClicked later reads it back.
     */
    public static void startAct(Context context, Type type, long id, long columnId, String url, boolean showGrade) {
        Intent intent = new Intent(context, MeritsWebDetailsActivity.class);
        intent.putExtra(MertisActivity.ENUM_TYPE, type);
        intent.putExtra(ID, id);
        intent.putExtra(URL, url);
        intent.putExtra(FLAG, showGrade);
        intent.putExtra(COLUMN_ID, columnId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing extras default to id 0, columnId 0, url null and showGrade true, so the grade bar
        // shows unless a caller hides it.
        id = getIntent().getLongExtra(ID, 0);
        url = getIntent().getStringExtra(URL);
        showGrade = getIntent().getBooleanExtra(FLAG, true);
        columnId = getIntent().getLongExtra(COLUMN_ID, 0);
        // The bound fields are null until ButterKnife.bind runs after setContentView, so the grade
        // bar's visibility can only be set after it.
        setContentView(R.layout.activity_merits_web_details);
        ButterKnife.bind(this);
        linearGrade.setVisibility(showGrade ? View.VISIBLE : View.GONE);
    }

    @Nullable
    @Override
    protected String getUrl() {
        // The three parts are joined with no separator, so url is placed straight after whatever
        // getWebUrlParams returns.
        return BASE_URL + getWebUrlParams() + url;
    }

    @NonNull
    @Override
    protected ViewGroup getAgentWebParent() {
        // Returns the same container bound as frameWebContainer, found here directly by id.
        return findViewById(R.id.frame_web_container);
    }


    @OnClick(R2.id.text_grade)
    public void onViewClicked() {
        // With no type extra on the intent, the cast yields null and that null is passed on with
        // id and columnId.
        MeritsJudgeActivity.startAct(this,
                (Type) getIntent().getSerializableExtra(MertisActivity.ENUM_TYPE), id, columnId);
    }
}
