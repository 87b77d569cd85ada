/*
 * Builds the user centre page. It shows the signed-in staff member's name, department and avatar,
 * and opens the other pages from a set of rows. The presenter is asked for user info on every
 * onResume, and the answer comes back through getUserInfo. That call fills the header and stores
 * the StaffBean, which the profile row checks before opening. All row clicks go through
 * onViewClicked, which dispatches on the view id. It starts activities, opens web or settings
 * fragments in container activities, or routes through HomeService to the agreement pages.
 */
package com.norrenia.docx.app.ui.usercenter.mine.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrenia.docx.app.R;
import com.norrenia.docx.app.ui.usercenter.mine.activity.MineAboutUsActivity;
import com.norrenia.docx.app.ui.usercenter.mine.activity.MineInfoActivity;
import com.norrenia.docx.app.ui.usercenter.mine.activity.MyDownloadActivity;
import com.norrenia.docx.app.ui.usercenter.mine.activity.SystemSettingsActivity;
import com.norrenia.docx.app.ui.usercenter.mine.contract.UserInfoContract;
import com.norrenia.docx.app.ui.usercenter.mine.presenter.UserInfoPresenter;
import com.norrenia.modulehub.ModuleContext;
import com.ds.core.base.activity.DefaultFragmentActivity;
import com.ds.core.base.activity.WhiteTopBarActivity;
import com.ds.core.base.fragment.BaseMvpFragment;
import com.ds.core.image.GlideImageLoader;
import com.ds.core.service.home.HomeService;
import com.ds.core.user.StaffBean;
import com.ds.core.utils.CommonUtils;
import com.ds.core.utils.DisplayUtil;
import com.ds.core.version.AppVerisonCheckManager;
import com.gyf.immersionbar.ImmersionBar;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 *主页我的页面
 */
public class HomeMineFragment extends BaseMvpFragment<UserInfoPresenter> implements UserInfoContract.View{

    @BindView(R.id.frag_mine_name)
    TextView fragMineName;
    @BindView(R.id.frag_mine_bz)
    TextView fragMineBz;
    @BindView(R.id.frag_mine_icon)
    CircleImageView fragMineIcon;
    @BindView(R.id.frag_mine_download_ll)
    LinearLayout fragMineDownloadLl;
    @BindView(R.id.frag_mine_gzmsg_ll)
    LinearLayout fragMineGzmsgLl;
    @BindView(R.id.frag_mine_taskmsg_ll)
    LinearLayout fragMineTaskmsgLl;
    @BindView(R.id.frag_mine_aboutus_ll)
    LinearLayout fragMineAboutusLl;
    @BindView(R.id.frag_mine_useragreement_ll)
    LinearLayout fragMineUserAgreementLl;
    @BindView(R.id.frag_mine_privateagreement_ll)
    LinearLayout fragMinePrivateAgreementLl;
    @BindView(R.id.frag_mine_setting_ll)
    LinearLayout fragMineSettingLl;
    @BindView(R.id.frag_mine_name_ll)
    LinearLayout fragMineNameLl;

    /**
     * This stays null until the first getUserInfo callback arrives, so a tap on the name row
     * before then does nothing.
     */
    private StaffBean mStaffBean;

    @Override
    protected UserInfoPresenter getPresenter() {
        return new UserInfoPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        // Dark status bar text is set because the page is drawn under a light status bar. The 0.2f
        // argument is passed to ImmersionBar's darkening level.
        ImmersionBar.with(this).statusBarDarkFont(true,0.2f).init();
        // The shadow offset is given in dp and converted to pixels with DisplayUtil.dip2px, so it
        // keeps the same size on every screen density.
        CommonUtils.setShadowDrawable(fragMineNameLl,5, Color.parseColor("#1a000000"),5,2, DisplayUtil.dip2px(getActivity(),2));
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh request is made each time the page comes back to the front, so edits made
        // elsewhere, for example in MineInfoActivity, show up on return.
        mPresenter.getUserInfo();
    }

    @OnClick({R.id.frag_mine_name_ll, R.id.frag_mine_download_ll,R.id.frag_mine_gzmsg_ll,R.id.frag_mine_taskmsg_ll,
            R.id.frag_mine_aboutus_ll,R.id.frag_mine_useragreement_ll,R.id.frag_mine_privateagreement_ll,R.id.frag_mine_setting_ll, R.id.frag_mine_homemsg_ll})
    public void onViewClicked(View view) {
        // One Intent is created up front and reused by whichever branch starts an activity.
        // Branches that don't use it just discard it.
        Intent intent = new Intent();
        int id = view.getId();
        if (id == R.id.frag_mine_name_ll) {
            // The profile page opens only after user info has arrived at least once.
            if(mStaffBean != null){
                intent.setClass(getActivity(), MineInfoActivity.class);
                startActivity(intent);
            }
        } else if (id == R.id.frag_mine_download_ll) {
            intent.setClass(getActivity(), MyDownloadActivity.class);
            startActivity(intent);
        } else if (id == R.id.frag_mine_gzmsg_ll) {
            // The follow-message and task-message pages are fragments. They are opened inside
            // DefaultFragmentActivity by class name.
            DefaultFragmentActivity.start(getActivity(), GZMsgWebFragment.class.getName());
        } else if (id == R.id.frag_mine_taskmsg_ll) {
            DefaultFragmentActivity.start(getActivity(), TaskMsgWebFragment.class.getName());
        } else if (id == R.id.frag_mine_aboutus_ll) {
            intent.setClass(getActivity(), MineAboutUsActivity.class);
            startActivity(intent);
        } else if (id == R.id.frag_mine_useragreement_ll) {
            // The HomeService lookup and route call are wrapped in a catch-all. A failure there is
            // only logged, and the tap then does nothing.
            try {
                ModuleContext.getInstance().getServiceInstance(HomeService.class).routeUserAgreement(getContext(),true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.frag_mine_privateagreement_ll) {
            try {
                ModuleContext.getInstance().getServiceInstance(HomeService.class).routePrivateAgreement(getContext(),true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.frag_mine_setting_ll) {
            intent.setClass(getActivity(), SystemSettingsActivity.class);
            startActivity(intent);
        } else if (id == R.id.frag_mine_homemsg_ll) {
            // AppVerisonCheckManager.canCustomHomeNews decides which settings screen opens.
            // HomeSettingFragment is used when it returns true, OldHomeSettingFragment otherwise.
            // Both open with the same title.
            if(AppVerisonCheckManager.canCustomHomeNews()){
                WhiteTopBarActivity.startAct(mActivity, HomeSettingFragment.class.getName(),
                        mActivity.getResources().getString(R.string.string_mine_home_setting));
            }else {
                WhiteTopBarActivity.startAct(mActivity, OldHomeSettingFragment.class.getName(),
                        mActivity.getResources().getString(R.string.string_mine_home_setting));
            }
        }
    }

    @Override
    public void getUserInfo(StaffBean mStaffBean) {
        // The bean is stored before the views are filled, so the name-row guard passes from this
        // point on. A null bean would throw on the very next line.
        this.mStaffBean = mStaffBean;
        fragMineName.setText(mStaffBean.getNickname());
        fragMineBz.setText(mStaffBean.getDepartment_name());
        // An empty or null avatar URL shows the bundled default header instead of making a load
        // request.
        if(TextUtils.isEmpty(mStaffBean.getAvatar_url())){
            fragMineIcon.setImageResource(R.mipmap.default_header);
        }else{
            new GlideImageLoader().loadImage(fragMineIcon, mStaffBean.getAvatar_url());
        }
    }

    @Override
    public void changeUserInfo(String msg) {
    }

    @Override
    public void picUpload(String path) {
    }
}
