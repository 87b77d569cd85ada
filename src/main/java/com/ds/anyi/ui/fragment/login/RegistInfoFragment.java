/*
 * Collects a nickname and a password to finish registering, using the phone number and
 * verification code passed in as fragment arguments by an earlier screen. Two text watchers keep a
 * mismatch hint in sync while the user types the password and its repeat. The submit button
 * validates the form, builds a RegisterEntity and hands it to the presenter. The presenter answers
 * through register or onError. On a non-null result, register stores the token and user in
 * UserControl, posts a login-success event on RxBus, and closes the registration and login
 * activities along with this one.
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

import com.ds.anyi.R;
import com.ds.anyi.entity.RegisterEntity;
import com.ds.anyi.entity.UserLoginResultBean;
import com.ds.anyi.ui.contract.RegistInfoContract;
import com.ds.anyi.ui.persenter.RegistInfoPersenter;
import com.ds.anyicore.CoreApp;
import com.ds.anyicore.base.activity.AppManager;
import com.ds.anyicore.base.fragment.BaseMvpFragment;
import com.ds.anyicore.user.UserControl;
import com.ds.anyicore.utils.RxBus;
import com.ds.anyicore.utils.ToastUtil;
import com.ds.http.exception.ApiException;

public class RegistInfoFragment extends BaseMvpFragment<RegistInfoPersenter> implements RegistInfoContract.View {
    private EditText nameEdt, pswEdt, repeatEdt;
    private TextView tipTextV;
    private TextView loginTextV;
    /**
     * Both are read once from the arguments; if either is null or empty, submit shows a failure
     * toast and sends no request.
     */
    private String phone, code;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_regist_info;
    }

    @Override
    protected RegistInfoPersenter getPresenter() {
        return new RegistInfoPersenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are read before initActions wires the click handler, so the handler sees them.
        // With no arguments, phone and code stay null and every submit stops at the phone/code
        // check.
        Bundle arguments = getArguments();
        if (arguments != null) {
            phone = arguments.getString("phone");
            code = arguments.getString("code");
        }
        initViews(view);
        initActions();
    }


    private void initViews(View view) {
        nameEdt = (EditText) view.findViewById(R.id.name_edt);
        pswEdt = (EditText) view.findViewById(R.id.psw_edt);
        repeatEdt = (EditText) view.findViewById(R.id.repeat_edt);
        tipTextV = (TextView) view.findViewById(R.id.tip_textV);
        loginTextV = (TextView) view.findViewById(R.id.login_textV);
    }

    private void initActions() {
        pswEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit of the password field and compares the raw, untrimmed text
                // with the repeat field. If either field is empty it returns and leaves the hint
                // as it was. For example, password "abc" against repeat "ab" shows the hint, and
                // typing "c" into the repeat field hides it.
                if (TextUtils.isEmpty(repeatEdt.getText().toString()) || TextUtils.isEmpty(s.toString())) {
                    return;
                } else if (s.toString().equals(repeatEdt.getText().toString())) {
                    tipTextV.setVisibility(View.INVISIBLE);
                } else {
                    tipTextV.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        repeatEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirror of the password watcher, fired by edits to the repeat field, so the hint
                // updates whichever field changes last.
                if (TextUtils.isEmpty(pswEdt.getText().toString()) || TextUtils.isEmpty(s.toString())) {
                    return;
                } else if (s.toString().equals(pswEdt.getText().toString())) {
                    tipTextV.setVisibility(View.INVISIBLE);
                } else {
                    tipTextV.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        loginTextV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order and the first failure stops the click, so a blank
                // nickname is reported before a blank password, and a mismatch before missing
                // phone/code.
                if (TextUtils.isEmpty(nameEdt.getText().toString().trim())) {
                    ToastUtil.showToast(getContext(), "请输入昵称");
                    return;
                }
                if (TextUtils.isEmpty(pswEdt.getText().toString().trim()) || TextUtils.isEmpty(repeatEdt.getText().toString().trim())) {
                    ToastUtil.showToast(getContext(), "请输入密码");
                    return;
                }
                // This compares trimmed text, so "abc " and "abc" pass here even though the live
                // watchers, which compare raw text, would show the hint.
                if (!TextUtils.equals(pswEdt.getText().toString().trim(), repeatEdt.getText().toString().trim())) {
                    tipTextV.setVisibility(View.VISIBLE);
                    return;
                }
                if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
                    ToastUtil.showToast(getContext(), "注册失败");
                    return;
                }
                // The loading indicator stays up until the presenter calls register or onError,
                // both of which hide it.
                showLoading("注册...");
                RegisterEntity registerEntity = new RegisterEntity();
                registerEntity.setPhoneNumber(phone);
                registerEntity.setNickname(nameEdt.getText().toString().trim());
                registerEntity.setPassword(pswEdt.getText().toString().trim());
                registerEntity.setCode(code);
                // setRequestBody turns the entity into the request body. The trimmed nickname and
                // password are sent along with the phone and code taken from the arguments.
                mPresenter.register(CoreApp.getInstance().setRequestBody(registerEntity));

            }
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void register(UserLoginResultBean resultBean) {
        hideLoading();
        // A null result counts as failure and only shows a toast. The token and user are stored
        // only on success.
        if (resultBean != null) {
            UserControl.getInstance().setToken(resultBean.getToken());
            UserControl.getInstance().setStaffBean(resultBean.getUser());
            // The event is posted before any activity closes. RegistFragment.activity is finished
            // only when it is set, and then this fragment's own activity is finished.
            RxBus.getInstance().post(new Intent("user_login_success"));
            if (RegistFragment.activity != null)
                AppManager.getAppManager().finishActivity(RegistFragment.activity);
            AppManager.getAppManager().finishActivity(LoginFragment.activity);
            getActivity().finish();
        } else {
            ToastUtil.showToast(getContext(), "注册失败");
        }
    }

    @Override
    public void onError(ApiException e) {
        // Only hides the loading indicator. This method shows no error message.
        hideLoading();
    }
}
