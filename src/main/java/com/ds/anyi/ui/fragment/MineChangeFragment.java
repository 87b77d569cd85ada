/*
 * Lets the signed-in user edit their profile. It shows the stored nickname, opens an edit popup
 * for it, and sends the password row to one of two password screens. A nickname edit goes through
 * MinePersenter as a request body. On success the fragment fetches the current user again, saves
 * the returned StaffBean in UserControl and refreshes the name. The loading dialog is hidden
 * either by that fetch or by an error.
 */
package com.ds.anyi.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ds.anyi.R;
import com.ds.anyi.entity.ChangeUserEntity;
import com.ds.anyi.ui.contract.MineContract;
import com.ds.anyi.ui.fragment.psw.ChangeAppuserPwdFragment;
import com.ds.anyi.ui.fragment.psw.FindBackPswFragment;
import com.ds.anyi.ui.persenter.MinePersenter;
import com.ds.anyicore.CoreApp;
import com.ds.anyicore.base.activity.DefaultFragmentActivity;
import com.ds.anyicore.base.fragment.BaseMvpFragment;
import com.ds.anyicore.user.StaffBean;
import com.ds.anyicore.user.UserControl;
import com.ds.anyicore.wedget.popupwindow.EdtPop;
import com.ds.http.exception.ApiException;
import com.gyf.immersionbar.ImmersionBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineChangeFragment extends BaseMvpFragment<MinePersenter> implements MineContract.View{

    private LinearLayout avatarLL;
    private CircleImageView avatarImgV;
    private LinearLayout nicknameLL;
    private TextView nameTextV;
    private LinearLayout pswLL;
    /**
     * Static; set to the host activity in onViewCreated, and it keeps that value until it is
     * assigned again or this fragment's view is destroyed.
     */
    public static Activity activity;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_change;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(true,0.2f)
                .keyboardEnable(true) //解决软键盘与底部输入框冲突问题
                .init();
        // Assigned before the views and listeners are set up.
        activity = getActivity();
        initViews(view);
        initData();
        initActions();
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        if (activity == getActivity()) {
            activity = null;
        }
        super.onDestroyView();
    }

    private void initViews(View view) {
        avatarLL = view.findViewById(R.id.avatar_ll);
        avatarImgV = view.findViewById(R.id.avatar_imgV);
        nicknameLL = view.findViewById(R.id.nickname_ll);
        nameTextV = view.findViewById(R.id.name_textV);
        pswLL = view.findViewById(R.id.psw_ll);
    }

    public void initData() {
        String userName = UserControl.getInstance().getNickname();
        // An empty nickname leaves the layout's default text in place.
        if (!TextUtils.isEmpty(userName)) {
            nameTextV.setText(userName);
        }
    }

    private void initActions() {
        avatarLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        nicknameLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is prefilled with the name currently shown, not the one stored in
                // UserControl.
                EdtPop edtPop = new EdtPop(getContext(), v, "修改昵称", nameTextV.getText().toString(), "请输入你的昵称", new EdtPop.EdtPopListenter() {
                    @Override
                    public void inputFinished(String name) {
                        // This dialog stays open until getUsersCurrent or onError hides it;
                        // changeUsersCurrent does not hide it.
                        showLoading("加载中...");
                        ChangeUserEntity changeUserEntity = new ChangeUserEntity();
                        changeUserEntity.setNickname(name);
                        // Only the nickname is set on the entity, and CoreApp turns it into the
                        // RequestBody the presenter expects.
                        mPresenter.changeUsersCurrent(CoreApp.getInstance().setRequestBody(changeUserEntity));
                    }
                });
                edtPop.showPopupWindow();
            }
        });
        pswLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // App users go to ChangeAppuserPwdFragment; all other accounts go to
                // FindBackPswFragment.
                if (UserControl.getInstance().isAppUser()) {
                    DefaultFragmentActivity.start(getContext(), ChangeAppuserPwdFragment.class.getName());
                } else {
                    DefaultFragmentActivity.start(getContext(), FindBackPswFragment.class.getName());
                }

            }
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected MinePersenter getPresenter() {
        return new MinePersenter();
    }

    @Override
    public void logout(String msg) {

    }

    @Override
    public void getUsersCurrent(StaffBean staffBean) {
        // Ends the loading dialog started in inputFinished.
        hideLoading();
        // A null result leaves both the stored user and the shown name unchanged.
        if(staffBean!=null){
            UserControl.getInstance().setStaffBean(staffBean);
            nameTextV.setText(staffBean.getNickname());
        }

    }

    @Override
    public void changeUsersCurrent(String msg) {
        // The success message is ignored. A fresh fetch supplies the server's copy of the user,
        // which getUsersCurrent then stores and shows.
        mPresenter.getUsersCurrent();
    }

    @Override
    public void onError(ApiException e) {
        // An error only clears the loading dialog; the name text keeps its old value.
        hideLoading();

    }
}
