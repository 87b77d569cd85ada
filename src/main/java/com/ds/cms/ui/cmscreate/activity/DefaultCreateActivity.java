/*
 * Editing screen for one content item with two pages, a text editor and an info form, switched
 * either by swiping the pager or by checking the radio buttons. The content either arrives
 * ready-made through the intent or is fetched by the presenter by id. In both cases
 * getContentSucceed builds the pages and wires the listeners. While the text page exists, back and
 * the back image go through the editor's modification check instead of closing directly, and
 * keyboard changes are passed on to it.
 */
package com.ds.cms.ui.cmscreate.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ds.cms.R;
import com.ds.cms.R2;
import com.ds.cms.entity.CmsDetailBean;
import com.ds.cms.ui.cmscreate.contract.DefaultCreateContract;
import com.ds.cms.ui.cmscreate.fragment.InfoEditFragment;
import com.ds.cms.ui.cmscreate.fragment.TextEditFragment;
import com.ds.cms.ui.cmscreate.presenter.DefaultCreatePresenter;
import com.ds.core.base.activity.BaseActivity;
import com.ds.core.event.GenerateOtherMould;
import com.gyf.immersionbar.OnKeyboardListener;

import java.util.ArrayList;
import java.util.List;

public class DefaultCreateActivity extends BaseActivity implements DefaultCreateContract.View, OnKeyboardListener {
    /**
     * Intent extra keys. CONTENT_DETAILS and OTHER_DETAILS travel as Serializable values and are
     * read back with getSerializableExtra.
     */
    private static final String CONTENT_ID = "DefaultCreateActivity_content_id";
    private static final String CONTENT_DETAILS = "DefaultCreateActivity_CONTENT_DETAILS";
    private static final String OTHER_DETAILS = "DefaultCreateActivity_OTHER_DETAILS";

    @BindView(R2.id.status_bar)
    View statusBar;
    @BindView(R2.id.image_back)
    ImageView imageBack;
    @BindView(R2.id.radio_text)
    RadioButton radioText;
    @BindView(R2.id.radio_info)
    RadioButton radioInfo;
    @BindView(R2.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R2.id.text_top_right)
    TextView textTopRight;
    @BindView(R2.id.pager_content)
    ViewPager pagerContent;
    /**
     * Set only from the intent. It stays null when the screen is opened by id, and is passed on to
     * the info page.
     */
    GenerateOtherMould otherMould;
    private List<Fragment> fragments = new ArrayList<>();
    private DefaultCreateContract.Presenter presenter;
    private TextEditFragment editFragment;

    /**
     * Opens the screen by id only, so onCreate falls through to the presenter fetch.
     */
    public static void startAct(Context context, long contentId) {
        Intent intent = new Intent(context, DefaultCreateActivity.class);
        intent.putExtra(CONTENT_ID, contentId);
        context.startActivity(intent);
    }

    /**
     * Opens the screen with its content already loaded; a non-null content skips the fetch.
     */
    public static void startAct(Context context, CmsDetailBean content, GenerateOtherMould otherMould) {
        Intent intent = new Intent(context, DefaultCreateActivity.class);
        intent.putExtra(CONTENT_DETAILS, content);
        intent.putExtra(OTHER_DETAILS, otherMould);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new DefaultCreatePresenter(this);
        if (getIntent() != null) {
            CmsDetailBean content = (CmsDetailBean) getIntent().getSerializableExtra(CONTENT_DETAILS);
            otherMould = (GenerateOtherMould) getIntent().getSerializableExtra(OTHER_DETAILS);
            // Views must be bound by this point, because getContentSucceed can run right here and
            // touches the pager and radio group. A missing id reads as 0.
            if (content != null) {
                getContentSucceed(content);
            } else {
                long contentId = getIntent().getLongExtra(CONTENT_ID, 0);
                presenter.getContent(this, contentId);
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        textTopRight.setVisibility(View.GONE);
    }

    @OnClick({R2.id.image_back, R2.id.text_top_right})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.image_back) {
            // Same path as onBackPressed: when a text page exists, the editor's dialog decides
            // whether to leave.
            if (editFragment != null) {
                editFragment.getRichEditor().checkModifiedWithDialog(this, getSupportFragmentManager());
            } else {
                finish();
            }
        } else if (id == R.id.text_top_right) {
        }
    }

    @Override
    public void onBackPressed() {
        if (editFragment != null) {
            editFragment.getRichEditor().checkModifiedWithDialog(this, getSupportFragmentManager());
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void getContentSucceed(CmsDetailBean contentBean) {
        editFragment = TextEditFragment.newInstance(contentBean);
        fragments.add(editFragment);
        fragments.add(InfoEditFragment.newInstance(contentBean, otherMould));
        initListeners();
    }

    public void notifyLocalSaveSucceed() {
        // Makes the current HTML the editor's origin content, so a local save becomes the new
        // unmodified baseline.
        if (editFragment != null) {
            editFragment.getRichEditor().setOriginContent(editFragment.getRichEditor().getHtml());
        }
    }

    private void initListeners() {
        pagerContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    radioGroup.check(R.id.radio_text);
                } else if (position == 1) {
                    radioGroup.check(R.id.radio_info);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The adapter hands out the instances in fragments rather than new ones, and editFragment
        // is kept as the object actually shown on page 0, including one restored by the manager.
        pagerContent.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Object item = super.instantiateItem(container, position);
                if (position == 0 && item instanceof TextEditFragment) {
                    editFragment = (TextEditFragment) item;
                }
                return item;
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // The two listeners call each other, but the exchange stops because RadioGroup.check on
        // the already-checked id does not fire the listener again.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radio_text) {
                pagerContent.setCurrentItem(0);
            } else if (checkedId == R.id.radio_info) {
                pagerContent.setCurrentItem(1);
            }
        });
        // Checks the text button first, which moves the pager to page 0 through the listener
        // above.
        radioGroup.check(R.id.radio_text);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cms_create_activity;
    }

    @Override
    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
        if (editFragment != null) {
            editFragment.onKeyboardChange(isPopup, keyboardHeight);
        }
    }

    @Override
    protected OnKeyboardListener getKeyboardListener() {
        return this;
    }

    @Override
    protected boolean setKeyBoardEnable() {
        return true;
    }

    @Override
    protected boolean setBlackTextStatusBar() {
        return true;
    }
}
