/*
 * Shows a two-tab screen whose pages are two CmdSjAndReporterFragment instances built with
 * different arguments, held in a ViewPager and mirrored by an EnhanceTabLayout. initView sets the
 * title and adds a search icon to the right-hand container. It then creates the fragments and the
 * tab titles in the same order and links the pager and the tabs. onViewClicked closes the screen
 * on back. On the right-hand container it opens CmdSeacherActivity with a value that depends on
 * which page is showing.
 */
package com.ds.command.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ds.command.R;
import com.ds.command.R2;
import com.ds.command.ui.adapter.CommandVpFragmentAdapter;
import com.ds.command.ui.fragment.CmdSjAndReporterFragment;
import com.ds.core.base.activity.BaseActivity;
import com.ds.core.wedget.EnhanceTabLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class CommandActivity extends BaseActivity {
    @BindView(R2.id.cmd_tab_layout)
    EnhanceTabLayout cmdTabLayout;
    @BindView(R2.id.cmd_tab_viewPage)
    ViewPager cmdTabViewPage;
    @BindView(R2.id.image_back)
    ImageView imageBack;
    @BindView(R2.id.text_title)
    TextView textTitle;
    @BindView(R2.id.frame_right_container)
    FrameLayout frameRightContainer;
    private List<Fragment> mFragments;
    private CmdSjAndReporterFragment reporterFragment;
    private CmdSjAndReporterFragment sjFragment;

    @Override
    protected boolean setBlackTextStatusBar() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cmd_activity_command;
    }

    @Override
    protected void initView() {
        textTitle.setText("指挥调度");
        ImageView imageRight = new ImageView(this);
        imageRight.setImageResource(R.mipmap.cmd_ic_right_search);
        imageRight.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The icon is created in code and placed in the shared right-hand container, which is then
        // made visible to show it.
        frameRightContainer.addView(imageRight);
        frameRightContainer.setVisibility(View.VISIBLE);
        mFragments = new ArrayList<>();
        reporterFragment = CmdSjAndReporterFragment.newInstance(CmdSjAndReporterFragment.CMD_REPORTER);
        sjFragment = CmdSjAndReporterFragment.newInstance(CmdSjAndReporterFragment.CMD_SUBJECT);
        // Insertion order sets page order: index 0 is reporterFragment and index 1 is sjFragment.
        // onViewClicked depends on this when it tests getCurrentItem() == 0.
        mFragments.add(reporterFragment);
        mFragments.add(sjFragment);

        // The titles must match mFragments index for index, because the adapter receives both
        // arrays and pairs them by position.
        String[] tabTitles = new String[]{getResources().getString(R.string.cmd_reporter), getResources().getString(R.string.cmd_subject)};
        for (int i = 0; i < tabTitles.length; i++) {
            cmdTabLayout.addTab(tabTitles[i]);
        }
        cmdTabViewPage.setOffscreenPageLimit(3);
        CommandVpFragmentAdapter commandVpFragmentAdapter = new CommandVpFragmentAdapter(getSupportFragmentManager(), mFragments, tabTitles);
        cmdTabViewPage.setAdapter(commandVpFragmentAdapter);
        // This listener moves the selection of the inner TabLayout when the user swipes between
        // pages, so tab and page stay in step.
        cmdTabViewPage.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(cmdTabLayout.getTabLayout()));
        cmdTabLayout.setupWithViewPager(cmdTabViewPage);

    }

    @Override
    protected void initData() {

    }

    @OnClick({R2.id.image_back, R2.id.frame_right_container})
    public void onViewClicked(View view) {
        // Both bound views share this handler, so it branches on the id of the clicked view.
        if (view.getId() == R.id.image_back) {
            finish();
        } else if (view.getId() == R.id.frame_right_container) {
            // Page 0 is the reporter tab, so the search opens with CMD_SEARCH_REPORT when it is showing
            // and with CMD_SEARCH_SJ for any other page.
            if (cmdTabViewPage.getCurrentItem() == 0) {
                CmdSeacherActivity.startAct(this, CmdSeacherActivity.CMD_SEARCH_REPORT);
            } else {
                CmdSeacherActivity.startAct(this, CmdSeacherActivity.CMD_SEARCH_SJ);
            }
        }
    }
}
