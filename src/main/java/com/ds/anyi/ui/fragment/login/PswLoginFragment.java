/*
 * Username-and-password login page. Tapping login checks that a gateway is set and that both
 * fields are non-empty after trimming, shows a loading dialog and sends the trimmed credentials
 * through LoginPersenter. The result returns in usersLogin, which stores the token and user in
 * UserControl, posts "user_login_success" on RxBus and finishes the activity. Errors return in
 * onError, which either shows a notice popup offering password recovery or toasts the message. The
 * code-related contract callbacks are empty here.
 */
package com.ds.anyi.ui.fragment.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ds.anyi.R;
import com.ds.anyi.entity.LoginEntity;
import com.ds.anyi.entity.UserLoginResultBean;
import com.ds.anyi.ui.contract.LoginContract;
import com.ds.anyi.ui.fragment.psw.FindBackPswFragment;
import com.ds.anyi.ui.persenter.LoginPersenter;
import com.ds.anyicore.CoreApp;
import com.ds.anyicore.base.activity.DefaultFragmentActivity;
import com.ds.anyicore.base.fragment.BaseMvpFragment;
import com.ds.anyicore.user.UserControl;
import com.ds.anyicore.utils.RxBus;
import com.ds.anyicore.utils.ToastUtil;
import com.ds.http.exception.ApiException;
import com.ds.trtc.widget.NormalNoticePop;

/**
 * 登录界面
 */
public class PswLoginFragment extends BaseMvpFragment<LoginPersenter> implements LoginContract.View{

    private EditText accountEdt;
    private EditText pswEdt;
    private TextView loginTextV;
    private TextView registerTextV;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_psw_login;
    }

    @Override
    protected LoginPersenter getPresenter() {
        return new LoginPersenter();
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        initActions();
    }

    private void initViews(View view){
        accountEdt = (EditText) view.findViewById(R.id.account_edt);
        pswEdt = (EditText) view.findViewById(R.id.psw_edt);
        loginTextV = (TextView) view.findViewById(R.id.login_textV);
        registerTextV = (TextView) view.findViewById(R.id.register_textV);
    }

    private void initActions(){

        loginTextV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The gateway is checked before the fields, so with no server set the user is told
                // that first, whatever was typed.
                if (TextUtils.isEmpty(UserControl.getInstance().getGateway())) {
                    ToastUtil.showToast(getContext(), "请设置服务器连接");
                    return;
                }

                if(TextUtils.isEmpty(accountEdt.getText().toString().trim())){
                    ToastUtil.showToast(getContext(),"请输入账号");
                    return;
                }
                if(TextUtils.isEmpty(pswEdt.getText().toString().trim())){
                    ToastUtil.showToast(getContext(),"请输入密码");
                    return;
                }

                // The loading dialog is shown only after every check passes, so an early return
                // never leaves it up; both usersLogin and onError hide it.
                showLoading("登录中...");
                LoginEntity loginEntity = new LoginEntity();
                loginEntity.setUsername(accountEdt.getText().toString().trim());
                loginEntity.setPassword(pswEdt.getText().toString().trim());
                // The entity is wrapped into a request body by CoreApp before being handed to the
                // presenter.
                mPresenter.usersLogin(CoreApp.getInstance().setRequestBody(loginEntity));
            }
        });

        registerTextV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Registration opens in the generic host activity; this page stays underneath it.
                DefaultFragmentActivity.start(getContext(), RegistFragment.class.getName());
            }
        });

    }


    @Override
    public void usersLogin(UserLoginResultBean bean) {
        hideLoading();
        // A null result is treated as a failed login: nothing is stored and only a toast is shown.
        if(bean != null){
            UserControl.getInstance().setToken(bean.getToken());
            UserControl.getInstance().setStaffBean(bean.getUser());

            // The token and user are stored before this event is posted and the activity finished.
            Intent intent = new Intent("user_login_success");
            //借助RxBus，发送登录事件
            RxBus.getInstance().post(intent);
            getActivity().finish();
        }else{
            ToastUtil.showToast(getContext(),"登录失败");
        }
    }

    @Override
    public void sendCode(String msg) {

    }

    @Override
    public void phoneValidate(Boolean isRegist) {

    }

    @Override
    public void codeValidate(String msg) {

    }

    @Override
    public void onError(ApiException e) {
        hideLoading();
        // Error code 10011 gets a popup anchored on the login button with recover and retry
        // choices; any other code is shown as a toast.
        if(e.getCode() == 10011){
            NormalNoticePop normalNoticePop = new NormalNoticePop(getContext(), loginTextV);
            normalNoticePop.setTitleTextV("账号或密码错误");
            normalNoticePop.setContentTextV("你登录的账号或密码输入错误，请重新输入或找回密码");
            normalNoticePop.setLeftTextV("找回密码");
            normalNoticePop.setRightTextV("重新输入");
            normalNoticePop.setCommonNoticePopListenter(new NormalNoticePop.CommonNoticePopListenter() {
                @Override
                public void leftClicked() {

                    // Recovery opens FindBackPswFragment with "type" set to 1 in its arguments.
                    Bundle bundle = new Bundle();
                    bundle.putInt("type",1);
                    DefaultFragmentActivity.start(getContext(), FindBackPswFragment.class.getName(),bundle);

                }

                @Override
                public void leftClicked(boolean isCheck) {

                }

                // The retry choice adds no action here; the account and password fields keep their
                // text for re-entry.
                @Override
                public void rightClicked() {
                }
            });
            normalNoticePop.showPopupWindow();
        }else {
            // Concatenating with an empty string turns a null message into the text "null" instead
            // of throwing.
            ToastUtil.showToast(getContext(),""+e.getMessage());
        }
    }

}
