/*
 * SMS-code login: the user enters a phone number, requests a code, then either logs in or, for an
 * unregistered number, continues into registration. Requesting a code is a two-step chain: the
 * countdown button sends a phone-validation request, and the phoneValidate callback stores whether
 * the number is registered and then sends the code with type 1 or 2. The login button reads that
 * stored flag to choose between a code login and a code validation that opens RegistInfoFragment.
 * Every network action first requires a gateway to be set in UserControl. A successful login
 * stores the token and user, posts "user_login_success" on RxBus and finishes the activity.
 */
package com.ds.anyi.ui.fragment.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ds.anyi.R;
import com.ds.anyi.entity.CodeValidateEntity;
import com.ds.anyi.entity.LoginEntity;
import com.ds.anyi.entity.PhoneValidateEntity;
import com.ds.anyi.entity.SendCodeEntity;
import com.ds.anyi.entity.UserLoginResultBean;
import com.ds.anyi.ui.contract.LoginContract;
import com.ds.anyi.ui.persenter.LoginPersenter;
import com.ds.anyicore.CoreApp;
import com.ds.anyicore.base.activity.DefaultFragmentActivity;
import com.ds.anyicore.base.fragment.BaseMvpFragment;
import com.ds.anyicore.user.UserControl;
import com.ds.anyicore.utils.CountDownTimerUtils;
import com.ds.anyicore.utils.LoginUtils;
import com.ds.anyicore.utils.RxBus;
import com.ds.anyicore.utils.ToastUtil;
import com.ds.http.exception.ApiException;

/**
 * 登录界面
 */
public class MsgLoginFragment extends BaseMvpFragment<LoginPersenter> implements LoginContract.View {

    private EditText phoneEdt;
    private EditText msgEdt;
    private TextView countDownTextV;
    private TextView loginTextV;
    private TextView registerTextV;
    //是否已注册
    private boolean phoneValidate = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_msg_login;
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

    private void initViews(View view) {
        phoneEdt = (EditText) view.findViewById(R.id.phone_edt);
        msgEdt = (EditText) view.findViewById(R.id.msg_edt);
        countDownTextV = (TextView) view.findViewById(R.id.count_down_textV);
        loginTextV = (TextView) view.findViewById(R.id.login_textV);
        registerTextV = (TextView) view.findViewById(R.id.register_textV);
    }

    private void initActions() {

        phoneEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Warns as soon as a complete valid mobile number is typed while no gateway is
                // configured, before the user taps anything; the return only ends this callback
                // and does not block input.
                if (!TextUtils.isEmpty(charSequence.toString()) && LoginUtils.isMobileNO(charSequence.toString().trim())) {
                    if (TextUtils.isEmpty(UserControl.getInstance().getGateway())) {
                        ToastUtil.showToast(getContext(), "请设置服务器连接");
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        countDownTextV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (TextUtils.isEmpty(UserControl.getInstance().getGateway())) {
                    ToastUtil.showToast(getContext(), "请设置服务器连接");
                    return;
                }

                String phone = phoneEdt.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showToast(getContext(), "请输入手机号");
                    return;
                }
                // An empty number and a malformed one get the same prompt.
                if (!LoginUtils.isMobileNO(phone)) {
                    ToastUtil.showToast(getContext(), "请输入手机号");
                    return;
                }

                PhoneValidateEntity phoneValidateEntity = new PhoneValidateEntity();
                phoneValidateEntity.setPhone_number(phone);
                // The code is not sent here; the validation result comes back in phoneValidate,
                // which then sends the code request.
                mPresenter.phoneValidate(CoreApp.getInstance().setRequestBody(phoneValidateEntity));
            }
        });

        loginTextV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(UserControl.getInstance().getGateway())) {
                    ToastUtil.showToast(getContext(), "请设置服务器连接");
                    return;
                }

                if (TextUtils.isEmpty(phoneEdt.getText().toString().trim())) {
                    ToastUtil.showToast(getContext(), "请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(msgEdt.getText().toString().trim())) {
                    ToastUtil.showToast(getContext(), "请输入验证码");
                    return;
                }

                // The flag starts true, so tapping login before any validation result arrives
                // attempts a code login. It holds the result for the last number validated, not
                // necessarily the number now in the field.
                if (phoneValidate) {
                    LoginEntity loginEntity = new LoginEntity();
                    loginEntity.setPhoneNumber(phoneEdt.getText().toString().trim());
                    loginEntity.setCode(msgEdt.getText().toString().trim());
                    // The phone number and code are both trimmed before being placed in the
                    // request body.
                    mPresenter.usersCodeLogin(CoreApp.getInstance().setRequestBody(loginEntity));
                } else {
                    CodeValidateEntity entity = new CodeValidateEntity();
                    entity.setPhoneNumber(phoneEdt.getText().toString().trim());
                    // Type 2 matches the type used when a code is sent for an unregistered number
                    // in phoneValidate, and the type RegistFragment uses.
                    entity.setType(2);
                    entity.setCode(msgEdt.getText().toString().trim());
                    mPresenter.codeValidate(CoreApp.getInstance().setRequestBody(entity));
                }

            }
        });

        registerTextV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DefaultFragmentActivity.start(getContext(), RegistFragment.class.getName());
            }
        });

    }

    @Override
    public void usersLogin(UserLoginResultBean bean) {
        hideLoading();
        // A null result is treated as a failed login and only shows a toast; nothing is stored.
        if (bean != null) {
            UserControl.getInstance().setToken(bean.getToken());
            UserControl.getInstance().setStaffBean(bean.getUser());

            // The event is an Intent whose action string is its only content; the token and user
            // are stored before it is posted.
            Intent intent = new Intent("user_login_success");
            //借助RxBus，发送登录事件
            RxBus.getInstance().post(intent);
            // Finishes the hosting activity, which also closes the tab container around this page.
            getActivity().finish();
        } else {
            ToastUtil.showToast(getContext(), "登录失败");
        }
    }

    @Override
    public void sendCode(String msg) {
        try {
            countDownTextV.setClickable(false);
            countDownTextV.setClickable(true);
            ToastUtil.showToast(getContext(), "验证码已发送");
            // Starts a 60-second countdown ticking once per second (60000 ms total, 1000 ms
            // interval) on the countdown TextView; how the view changes while it runs is up to
            // CountDownTimerUtils.
            CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(getContext(), countDownTextV, 60000l, 1000l);
            countDownTimerUtils.start();
        } catch (Exception e) {
        }
    }

    @Override
    public void phoneValidate(Boolean bean) {
        // A null result stops the chain: no code is requested and the flag keeps its previous
        // value.
        if (bean != null) {
            phoneValidate = bean.booleanValue();
            SendCodeEntity sendCodeEntity = new SendCodeEntity();
            sendCodeEntity.setPhoneNumber(phoneEdt.getText().toString().trim());
            // Example: a registered number returns true, so the code is sent with type 1; an
            // unregistered number returns false, so type 2 is used and the login button later
            // takes the validation path.
            if (phoneValidate) {
                sendCodeEntity.setType(1);
            } else {
                sendCodeEntity.setType(2);
            }
            mPresenter.sendCode(CoreApp.getInstance().setRequestBody(sendCodeEntity));
        }
    }

    @Override
    public void codeValidate(String msg) {
        // Phone and code are read from the fields when the callback runs, so any edits made while
        // validation was pending are what get passed on.
        Bundle bundle = new Bundle();
        bundle.putString("phone", phoneEdt.getText().toString().trim());
        bundle.putString("code", msgEdt.getText().toString().trim());
        DefaultFragmentActivity.start(getContext(), RegistInfoFragment.class.getName(), bundle);
    }


    @Override
    public void onError(ApiException e) {
        // Only hides the loading state; no error message is shown on this page.
        hideLoading();
    }
}
