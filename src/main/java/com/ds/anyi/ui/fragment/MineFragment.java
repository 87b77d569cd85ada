/*
 * Profile menu screen. It shows the nickname and an organisation name from UserControl, and opens
 * the edit-profile screen, the two agreement pages, or a logout confirmation. Display data is read
 * again on every onResume, so a nickname edited in MineChangeFragment shows on return. Confirming
 * logout calls MinePersenter.logout. Whether that call succeeds or fails, out() clears the stored
 * user, posts a "user_login_out" Intent on RxBus and finishes the host activity.
 */
package com.ds.anyi.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ds.anyi.R;
import com.ds.anyi.ui.activity.NoticeDetailAcitvity;
import com.ds.anyi.ui.contract.MineContract;
import com.ds.anyi.ui.persenter.MinePersenter;
import com.ds.anyicore.base.activity.WhiteTopBarActivity;
import com.ds.anyicore.base.fragment.BaseMvpFragment;
import com.ds.anyicore.user.StaffBean;
import com.ds.anyicore.user.UserControl;
import com.ds.anyicore.utils.RxBus;
import com.ds.http.exception.ApiException;
import com.ds.trtc.widget.NormalNoticePop;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment extends BaseMvpFragment<MinePersenter> implements MineContract.View {

    /**
     * Static; holds the last host activity assigned in onViewCreated.
     */
    public static Activity activity;
    private ImageView backImgV;
    private TextView nameTextV;
    private TextView unitTextV;
    private CircleImageView avatarImgV;
    private LinearLayout changeLL;
    private LinearLayout userLL, privateLL;
    private LinearLayout logoutLL;
    private NormalNoticePop normalNoticePop;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected MinePersenter getPresenter() {
        return new MinePersenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        initViews(view);
        initData();
        initActions();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reading again here picks up changes made on the edit screen. onViewCreated also calls
        // initData, so the first display is filled as well.
        initData();
    }

    @Override
    public void onDestroy() {
        if (activity == getActivity()) {
            activity = null;
        }
        super.onDestroy();
    }

    @Override
    protected void loadData() {

    }

    private void initViews(View view) {
        backImgV = view.findViewById(R.id.back_imgV);
        nameTextV = view.findViewById(R.id.name_textV);
        unitTextV = view.findViewById(R.id.unit_textV);
        avatarImgV = view.findViewById(R.id.avatar_imgV);
        changeLL = view.findViewById(R.id.change_ll);
        userLL = view.findViewById(R.id.user_ll);
        privateLL = view.findViewById(R.id.private_ll);
        logoutLL = view.findViewById(R.id.log_out_ll);
        // The popup is built only once per fragment instance, but its listener is set again on
        // every initViews call.
        if (normalNoticePop == null) {
            normalNoticePop = new NormalNoticePop(getContext(), logoutLL);
            normalNoticePop.setTitleTextV("退出账号");
            normalNoticePop.setContentTextV("退出后将无法使用“直播连线”与“导播连线”，是否继续退出？");
            normalNoticePop.setLeftTextV("确认退出");
            normalNoticePop.setRightTextV("暂不退出");
        }
        // The left button confirms logout and the right button declines; only leftClicked() does
        // any work.
        normalNoticePop.setCommonNoticePopListenter(new NormalNoticePop.CommonNoticePopListenter() {
            @Override
            public void leftClicked() {
                // Hidden again by logout or onError, and both of them then call out().
                showLoading("退出登录");
                mPresenter.logout();
            }

            @Override
            public void leftClicked(boolean isHasNoCheck) {

            }

            @Override
            public void rightClicked() {

            }
        });
    }

    public void initData() {
        String userName = UserControl.getInstance().getNickname();
        if (!TextUtils.isEmpty(userName)) {
            nameTextV.setText(userName);
        }

        // App users see getAppName, other users see getLastAppName. If the chosen name is empty,
        // unitTextV keeps whatever visibility the layout gave it.
        if (UserControl.getInstance().isAppUser()) {
            if (!TextUtils.isEmpty(UserControl.getInstance().getAppName())) {
                unitTextV.setVisibility(View.VISIBLE);
                unitTextV.setText(UserControl.getInstance().getAppName());
            }
        } else {
            if (!TextUtils.isEmpty(UserControl.getInstance().getLastAppName())) {
                unitTextV.setVisibility(View.VISIBLE);
                unitTextV.setText(UserControl.getInstance().getLastAppName());
            }
        }
    }

    private void initActions() {
        backImgV.setOnClickListener(v -> {
            getActivity().finish();
        });
        changeLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens MineChangeFragment inside WhiteTopBarActivity, with the given bar title.
                WhiteTopBarActivity.startAct(getContext(), MineChangeFragment.class.getName(), "修改个人信息");
            }
        });
        userLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getContext(), NoticeDetailAcitvity.class);
                // NoticeDetailAcitvity uses this title both as its heading and to choose which
                // body text to show. A "url" extra naming an asset page is sent too.
                intent.putExtra("titleText", getContext().getResources().getString(R.string.user_agreement));
                intent.putExtra("url", "file:///android_asset/yhxy.html");
                startActivity(intent);
            }
        });

        privateLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getContext(), NoticeDetailAcitvity.class);
                intent.putExtra("titleText", getContext().getResources().getString(R.string.private_agreement));
                intent.putExtra("url", "file:///android_asset/yszc.html");
                startActivity(intent);
            }
        });
        logoutLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (normalNoticePop != null) {
                    normalNoticePop.showPopupWindow();
                }
            }
        });
    }

    @Override
    public void logout(String msg) {
        // The server's message is not used; a successful logout goes straight to the local
        // cleanup.
        hideLoading();
        out();

    }


    @Override
    public void getUsersCurrent(StaffBean staffBean) {

    }

    @Override
    public void changeUsersCurrent(String msg) {

    }

    @Override
    public void onError(ApiException e) {
        //调用退出登录接口，未注意报错，无论怎样清除本地数据
        hideLoading();
        // Same cleanup as on success, so the user always ends up logged out locally.
        out();
    }

    /**
     * Clears the user data before posting the event, so a subscriber that reads UserControl finds
     * it already empty. Then the host activity closes.
     */
    public void out() {
        UserControl.getInstance().clearUserInfo();
        RxBus.getInstance().post(new Intent("user_login_out"));
        getActivity().finish();
    }
}
