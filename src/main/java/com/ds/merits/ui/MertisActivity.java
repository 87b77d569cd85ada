/*
 * Hosts a two-page pager, a score page and a statistics page both built for the draft type,
 * switched by a radio group, under a title bar whose search box feeds queries to the score page.
 * Checking a radio button moves the pager to that button's child index. The isEdit flag, flipped
 * by the search icon, decides whether the search box or the title shows. Search text goes to the
 * fragment held in scoreFragment.
 */
package com.ds.merits.ui;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ds.core.base.activity.BaseActivity;
import com.ds.core.utils.KeyBoardUtil;
import com.ds.merits.R;
import com.ds.merits.R2;
import com.ds.merits.entity.Type;
import com.ds.merits.ui.score.fragment.ScoreFragment;
import com.ds.merits.ui.statistics.fragment.StatisticsFragment;

import java.util.ArrayList;
import java.util.List;

public class MertisActivity extends BaseActivity {

    /**
     * Intent extra key under which a Type travels; the web details screen reads its type from the
     * same key.
     */
    public static String ENUM_TYPE = "MertisActivity_ENUM_TYPE";
    @BindView(R2.id.image_back)
    ImageView imageBack;
    @BindView(R2.id.text_title)
    TextView textTitle;
    @BindView(R2.id.image_search)
    ImageView imageSearch;
    @BindView(R2.id.pager_content)
    ViewPager pagerContent;
    @BindView(R2.id.radio_score)
    RadioButton radioScore;
    @BindView(R2.id.radio_statistics)
    RadioButton radioStatistics;
    @BindView(R2.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R2.id.edit_search)
    EditText editSearch;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mertis;
    }

    @Override
    protected boolean setBlackTextStatusBar() {
        return true;
    }

    @Override
    protected void initView() {
        // The index is the checked button's position among the group's children, so the button
        // order in the layout must match the fragment order: 0 is score, 1 is statistics.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            int index = group.indexOfChild(group.findViewById(checkedId));
            pagerContent.setCurrentItem(index);
            if (index == 0) {
                // Leaving for statistics hides the box without clearing isEdit, so returning here
                // brings back whatever search state was left.
                setSearchView(isEdit);
                imageSearch.setVisibility(View.VISIBLE);
            } else if (index == 1) {
                // INVISIBLE rather than GONE keeps the icon's space in the bar while it cannot be
                // tapped.
                setSearchView(false);
                imageSearch.setVisibility(View.INVISIBLE);
            }
        });

        List<Fragment> fragments = new ArrayList<>();
        // scoreFragment is kept because search queries are forwarded to it. Both fragments are
        // built up front; after recreation the adapter may restore saved instances instead, so
        // scoreFragment is taken from instantiateItem.
        fragments.add(scoreFragment = ScoreFragment.getInstance(Type.draft));
        fragments.add(StatisticsFragment.getInstance(Type.draft));

        // A state adapter may restore saved fragments after recreation, calling getItem only for
        // positions it has nothing saved for.
        PagerAdapter adapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The super call can return a restored fragment instead of the list entry, so
                // position 0's result replaces scoreFragment and search reaches the fragment
                // actually on screen.
                Object item = super.instantiateItem(container, position);
                if (position == 0) {
                    scoreFragment = (ScoreFragment) item;
                }
                return item;
            }
        };
        pagerContent.setAdapter(adapter);

        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Blank or whitespace-only input returns false and is not searched; otherwise
                    // the trimmed text goes to the score page and the keyboard closes.
                    if (TextUtils.isEmpty(v.getText().toString().trim())) {
                        return false;
                    }
                    scoreFragment.searchTitle(v.getText().toString().trim());
                    KeyBoardUtil.closeKeyBoard(MertisActivity.this, editSearch);
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    protected void initData() {
        // Checking fires the listener set in initView, which selects page 0 and sets the search
        // bar, so initView must have run first.
        radioGroup.check(R.id.radio_score);
    }

    boolean isEdit = false;
    ScoreFragment scoreFragment;

    @OnClick({R2.id.image_back, R2.id.image_search})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.image_back) {
            finish();
        } else if (id == R.id.image_search) {
            // Each tap flips isEdit; leaving search also empties the box, sends an empty query to
            // the score page and hides the keyboard.
            isEdit = !isEdit;
            setSearchView(isEdit);
            if (isEdit) {
                imageSearch.setImageResource(R.mipmap.ic_draft_clear);
            } else {
                imageSearch.setImageResource(R.mipmap.ic_draft_search);
                editSearch.setText("");
                scoreFragment.searchTitle("");
                KeyBoardUtil.closeKeyBoard(MertisActivity.this, editSearch);
            }
        }
    }

    /**
     * Shows exactly one of the search box and the title, never both.
     */
    private void setSearchView(boolean bool) {
        editSearch.setVisibility(bool ? View.VISIBLE : View.GONE);
        textTitle.setVisibility(bool ? View.GONE : View.VISIBLE);

    }
}
