/*
 * Hosts five fragments in one container and switches them with hide/show transactions, driven by
 * five bottom radio buttons. currentTabIndex holds the position that is shown, and currentClick
 * keeps the buttons' checked state and colours in line with it. A numeric searchFlag, set by tab
 * clicks and by String events from EventBus, decides which search screen the header icon opens and
 * is passed on to it. The presenter's column list can reveal the third tab's item. Files returned
 * from the picker are forwarded to UploadActivity together with comeFlag.
 */
package com.ds.material.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ds.core.base.activity.BaseMvpActivity;
import com.ds.core.base.activity.WhiteTopBarActivity;
import com.ds.core.wedget.HeaderView;
import com.ds.material.R;
import com.ds.material.R2;
import com.ds.material.entity.AllColumnsBean;
import com.ds.material.ui.contract.ShareColumnContract;
import com.ds.material.ui.fragment.ChuanshuFragment;
import com.ds.material.ui.fragment.MaterialMineFragment;
import com.ds.material.ui.fragment.PublicFragment;
import com.ds.material.ui.fragment.ShenheFragment;
import com.ds.material.ui.fragment.TaskFragment;
import com.ds.material.ui.presenter.ShareColumnPresenter;
import com.ess.filepicker.model.EssFile;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MaterialTabActivity extends BaseMvpActivity<ShareColumnPresenter> implements ShareColumnContract.View {

    /**
     * Request code expected back from the file picker; onActivityResult handles only results with
     * this code.
     */
    public static final int REQUEST_CODE_CHOOSE = 23;  //定义request_code
    @BindView(R2.id.header)
    HeaderView header;
    @BindView(R2.id.rbtab1)
    RadioButton rbtab1;
    @BindView(R2.id.rbtab2)
    RadioButton rbtab2;
    @BindView(R2.id.rbtab3)
    RadioButton rbtab3;
    @BindView(R2.id.rbtab4)
    RadioButton rbtab4;
    @BindView(R2.id.rbtab5)
    RadioButton rbtab5;
    @BindView(R2.id.bottom_item_current_bg1)
    LinearLayout bottomItemCurrentBg1;
    @BindView(R2.id.bottom_item_current_bg2)
    RelativeLayout bottomItemCurrentBg2;
    @BindView(R2.id.bottom_item_current_bg3)
    LinearLayout bottomItemCurrentBg3;
    @BindView(R2.id.bottom_item_current_bg4)
    LinearLayout bottomItemCurrentBg4;
    @BindView(R2.id.bottom_item_current_bg5)
    LinearLayout bottomItemCurrentBg5;
    @BindView(R2.id.footer)
    LinearLayout footer;
    @BindView(R2.id.fragmentRoot)
    LinearLayout fragmentRoot;
    @BindView(R2.id.parentLl)
    LinearLayout parentLl;
    /**
     * index records the last tab asked for; currentTabIndex is the position now shown, and it is
     * what the next switch hides.
     */
    private int index;
    private int currentTabIndex;
    /**
     * Fixed order: positions 0 to 4 match rbtab1 to rbtab5, and currentClick receives the position
     * plus one.
     */
    private Fragment[] fragments;
    private MaterialMineFragment materialMineFragment;
    private ShenheFragment shenheFragment;
    private PublicFragment shareFragment;
    private TaskFragment renwuFragment;
    private PublicFragment publicFragment;
    private ChuanshuFragment chuanshuFragment;
    /**
     * Set to "1" or "2" by the choose-file events or by setComeFlag, and forwarded unchanged as
     * the "come" extra; null until one of those runs.
     */
    private String comeFlag;
    /**
     * Values 1 to 4 come from events and 5 and 6 from tabs 2 and 3. Values 7 to 9 come from task
     * events or tab 4, and 10 and 11 from the later events or tab 5.
     */
    private int searchFlag;
    /**
     * taskFlag and auditFlag stay 0 until an event sets them. Tabs 4 and 5 use them to restore the
     * matching searchFlag and leave searchFlag unchanged while they are 0.
     */
    private int taskFlag;
    private int auditFlag;
    /**
     * Extra key whose value, "1" to "5", chooses the start-up tab: Type1 is position 0 and Type5
     * is position 4.
     */
    public static final String Type = "intentfrom";
    public static final String Type1 = "1";
    public static final String Type2 = "2";
    public static final String Type3 = "3";
    public static final String Type4 = "4";
    public static final String Type5 = "5";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_material_tab;
    }

    @Override
    protected ShareColumnPresenter getPresenter() {
        return new ShareColumnPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        // The reply arrives in getShareColumns, the only place that makes the third tab's item
        // visible again after initData hides it.
        mPresenter.getShareColumns();
        header.setCenterText(getResources().getString(R.string.material_title));
        header.setBackLnOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        header.setRightImgVisibility(View.VISIBLE);
        header.setRightImgSrc(R.mipmap.m_search);
        header.setRightImg2Src(R.mipmap.chuanshu_icon);
        header.setRightImgOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Values above 6 belong to tabs 4 and 5 and open the task search. Anything else,
                // including 0, opens the ordinary search. Either way the flag is passed on.
                if (searchFlag > 6) {
                    intent.setClass(MaterialTabActivity.this, MaterialTaskSearchActivity.class);
                } else {
                    intent.setClass(MaterialTabActivity.this, MaterialSearchActivity.class);
                }
                intent.putExtra("searchFlag", searchFlag);

                startActivity(intent);
            }
        });

        header.setRightImg2OnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WhiteTopBarActivity.startAct(MaterialTabActivity.this, ChuanshuFragment.class.getName(), "传输列表");
            }
        });
    }

    @Override
    protected void initData() {

        // "choose", when present, goes to the factory of the fragment at position 4; otherwise its
        // plain constructor is used.
        String from = getIntent().getStringExtra(Type);
        String moonStr = getIntent().getStringExtra("choose");
        materialMineFragment = new MaterialMineFragment();
        publicFragment = new PublicFragment();
        shareFragment = PublicFragment.newInstance(true);
        renwuFragment = new TaskFragment();
        if(TextUtils.isEmpty(moonStr)){
            shenheFragment = new ShenheFragment();
        }else {
            shenheFragment = ShenheFragment.newInstance(moonStr);
        }

        // This order fixes the tab positions. PublicFragment fills both positions 1 and 2, the
        // second created through newInstance(true).
        fragments = new Fragment[]{materialMineFragment, publicFragment, shareFragment, renwuFragment, shenheFragment};
        // Fragments restored by the system are removed, so the new ones are not laid over them.
        FragmentTransaction restoredTransaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.fragmentRoot) {
                restoredTransaction.remove(fragment);
            }
        }
        restoredTransaction.commit();
        // Position 0 is always added first, so later switches can hide it even if no tab click
        // ever showed it.
        getSupportFragmentManager().beginTransaction().add(R.id.fragmentRoot, materialMineFragment).commit();

        // Stays hidden until getShareColumns receives a non-empty list.
        bottomItemCurrentBg3.setVisibility(View.GONE);

        // The default is tab 1 with searchFlag 1; a missing or unknown "from" keeps it.
        currentClick(1);
        searchFlag = 1;
        // Example: with from "4", position 3 is added over the hidden position 0 and
        // currentClick(4) checks rbtab4. "3" also hides the search icon.
        if (from != null && !"".equals(from)) {
            if (Type1.equals(from)) {
                currentTabIndex = 0;
                initFragment(0);
            } else if (Type3.equals(from)) {
                currentTabIndex = 2;
                header.setRightImgVisibility(View.GONE);
                initFragment(2);
            } else if (Type4.equals(from)) {
                currentTabIndex = 3;
                initFragment(3);
            } else if (Type2.equals(from)) {
                currentTabIndex = 1;
                initFragment(1);
            } else if (Type5.equals(from)) {
                currentTabIndex = 4;
                initFragment(4);
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound after the superclass has created the activity. The bus registration
        // lasts until onDestroy, so events posted while another screen is in front still update
        // the flags.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //订阅方法，消息处理
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void mainEvent(String type) {
        // Receives every String posted on the default bus, on the main thread, with priority 100
        // so it runs before lower-priority String subscribers. Unknown strings change nothing.
        switch (type) {
            case "my_material":
                //搜索标志
                searchFlag = 1;
                break;
            case "my_share":
                //搜索标志
                searchFlag = 2;
                break;
            case "my_collection":
                //搜索标志
                searchFlag = 3;
                break;
            case "other_share":
                //搜索标志
                searchFlag = 4;
                break;
            case "mine_choose_file":
                comeFlag = "1";
                break;
            case "public_choose_file":
                comeFlag = "2";
                break;
            // Task and later events record both the search scope and the active sub-list, so
            // returning to tab 4 or 5 restores the same searchFlag.
            case "uploadTask":
                //搜索标志
                searchFlag = 7;
                taskFlag = 1;
                break;
            case "downloadTask":
                //搜索标志
                searchFlag = 8;
                taskFlag = 2;
                break;
            case "pushTask":
                //搜索标志
                searchFlag = 9;
                taskFlag = 3;
                break;
            case "uploadSH":
                //搜索标志
                searchFlag = 10;
                auditFlag = 1;
                break;
            case "downloadSH":
                //搜索标志
                searchFlag = 11;
                auditFlag = 2;
                break;

        }
    }

    //获取文件选择
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks end here before the extras are read.
        if (resultCode != RESULT_OK) return;
        if (requestCode == REQUEST_CODE_CHOOSE) {
            // The selection from "extra_result_selection" is sent on under "list", with comeFlag
            // as "come" and 2 as "flag".
            ArrayList<EssFile> list = data.getParcelableArrayListExtra("extra_result_selection");
            StringBuilder sb = new StringBuilder();
            for (EssFile file : list) {
                sb.append(file.getFile().getAbsolutePath()).append(" | ").append(file.getName()).append("\n\n");
            }

            //上传
            Intent intent = new Intent();
            intent.setClass(MaterialTabActivity.this, UploadActivity.class);
            intent.putParcelableArrayListExtra("list", list);
            intent.putExtra("come", comeFlag);
            intent.putExtra("flag",2);
            startActivity(intent);

        }
    }


    /**
     * Called from initData for the start-up tab. It always hides position 0, which initData added,
     * then adds the target on first use or shows it. Unlike fragmentChange it runs even when the
     * target is already current. For index 0 the same fragment is hidden and then shown in one
     * transaction.
     */
    public void initFragment(int index) {
        getSupportFragmentManager().executePendingTransactions();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.hide(fragments[0]);
        if (!fragments[index].isAdded()) {
            ft.add(R.id.fragmentRoot, fragments[index]).commit();
        } else {
            ft.show(fragments[index]).commit();
        }
        currentTabIndex = index;
        currentClick(index + 1);
    }


    public void setComeFlag(String comeFlag) {
        this.comeFlag = comeFlag;
    }

    /**
     * Hides the current fragment, adds the target on first use, shows it, then updates index,
     * currentTabIndex and the buttons. It skips fragmentChange's equality check, so the current
     * index hides and re-shows the same fragment. searchFlag is left as it is. index must be 0 to
     * 4.
     */
    public void gotoFragment(int index) {
        this.index = index;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.hide(fragments[currentTabIndex]);
        if (!fragments[this.index].isAdded()) {
            ft.add(R.id.fragmentRoot, fragments[this.index]);
        }
        ft.show(fragments[this.index]).commit();


        currentTabIndex = this.index;
        currentClick(currentTabIndex + 1);
    }

    @OnClick({R2.id.rbtab1, R2.id.rbtab2, R2.id.rbtab3, R2.id.rbtab4, R2.id.rbtab5})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rbtab1) {
            index = 0;
            searchFlag = 1;
            fragmentChange(0);
        } else if (id == R.id.rbtab2) {
            index = 1;
            searchFlag = 5;
            fragmentChange(1);
        } else if (id == R.id.rbtab3) {
            index = 2;
            searchFlag = 6;
            fragmentChange(2);
        } else if (id == R.id.rbtab4) {
            if (taskFlag == 1) {
                searchFlag = 7;
            } else if (taskFlag == 2) {
                searchFlag = 8;
            } else if (taskFlag == 3) {
                searchFlag = 9;
            }
            index = 3;
            fragmentChange(3);
        } else if (id == R.id.rbtab5) {
            if (auditFlag == 1) {
                searchFlag = 10;
            } else if (auditFlag == 2) {
                searchFlag = 11;
            }
            index = 4;
            fragmentChange(4);
        }
    }


    public void fragmentChange(int index) {
        // Does nothing when the target is already shown, so repeated taps cost no transaction.
        // Otherwise the current fragment is hidden and the target is added on first use and shown,
        // all in one commit.
        if (currentTabIndex != index) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.hide(fragments[currentTabIndex]);
            if (!fragments[index].isAdded()) {
                ft.add(R.id.fragmentRoot, fragments[index]);
            }
            ft.show(fragments[index]).commit();


            currentTabIndex = index;

            // Buttons are 1-based, hence the plus one.
            currentClick(currentTabIndex + 1);
        }
    }


    /**
     * Takes a 1-based position. Exactly one button is checked and coloured color_blue, and the
     * rest are unchecked and color_949. A value outside 1 to 5 leaves every button as it is.
     */
    public void currentClick(int index) {
        switch (index) {
            case 1:
                rbtab1.setChecked(true);
                rbtab2.setChecked(false);
                rbtab3.setChecked(false);
                rbtab4.setChecked(false);
                rbtab5.setChecked(false);
                rbtab1.setTextColor(getResources().getColor(R.color.color_blue));
                rbtab2.setTextColor(getResources().getColor(R.color.color_949));
                rbtab3.setTextColor(getResources().getColor(R.color.color_949));
                rbtab4.setTextColor(getResources().getColor(R.color.color_949));
                rbtab5.setTextColor(getResources().getColor(R.color.color_949));
                break;
            case 2:
                rbtab1.setChecked(false);
                rbtab2.setChecked(true);
                rbtab3.setChecked(false);
                rbtab4.setChecked(false);
                rbtab5.setChecked(false);
                rbtab1.setTextColor(getResources().getColor(R.color.color_949));
                rbtab2.setTextColor(getResources().getColor(R.color.color_blue));
                rbtab3.setTextColor(getResources().getColor(R.color.color_949));
                rbtab4.setTextColor(getResources().getColor(R.color.color_949));
                rbtab5.setTextColor(getResources().getColor(R.color.color_949));
                break;
            case 3:
                rbtab1.setChecked(false);
                rbtab2.setChecked(false);
                rbtab3.setChecked(true);
                rbtab4.setChecked(false);
                rbtab5.setChecked(false);
                rbtab1.setTextColor(getResources().getColor(R.color.color_949));
                rbtab2.setTextColor(getResources().getColor(R.color.color_949));
                rbtab3.setTextColor(getResources().getColor(R.color.color_blue));
                rbtab4.setTextColor(getResources().getColor(R.color.color_949));
                rbtab5.setTextColor(getResources().getColor(R.color.color_949));
                break;
            case 4:
                rbtab1.setChecked(false);
                rbtab2.setChecked(false);
                rbtab3.setChecked(false);
                rbtab4.setChecked(true);
                rbtab5.setChecked(false);
                rbtab1.setTextColor(getResources().getColor(R.color.color_949));
                rbtab2.setTextColor(getResources().getColor(R.color.color_949));
                rbtab3.setTextColor(getResources().getColor(R.color.color_949));
                rbtab4.setTextColor(getResources().getColor(R.color.color_blue));
                rbtab5.setTextColor(getResources().getColor(R.color.color_949));
                break;
            case 5:
                rbtab1.setChecked(false);
                rbtab2.setChecked(false);
                rbtab3.setChecked(false);
                rbtab4.setChecked(false);
                rbtab5.setChecked(true);
                rbtab1.setTextColor(getResources().getColor(R.color.color_949));
                rbtab2.setTextColor(getResources().getColor(R.color.color_949));
                rbtab3.setTextColor(getResources().getColor(R.color.color_949));
                rbtab4.setTextColor(getResources().getColor(R.color.color_949));
                rbtab5.setTextColor(getResources().getColor(R.color.color_blue));
                break;
            default:
                break;
        }
    }

    @Override
    public void getShareColumns(List<AllColumnsBean> data) {
        //显示公共目录item
        if (data != null && !data.isEmpty()) {
                bottomItemCurrentBg3.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void gongxiangMaterial(String msg) {

    }

    @Override
    public void onError() {

    }

    @Override
    protected boolean setBlackTextStatusBar() {
        return true;
    }
    
}
