/*
 * Lets the user enter a new password twice and submits it together with the phone number and
 * verification code received as fragment arguments. The type argument decides whether it sends a
 * reset request or a find-back request. Text watchers on both fields show or hide a mismatch tip
 * while the user types, and the submit button checks the trimmed values again before it shows
 * loading and calls the presenter. The presenter answers through resetPassword, findPassword or
 * onError, and each of these hides the loading; the two success callbacks open the finish screen.
 * findPassword also stores the returned token and user and posts a login-success event first.
 */
package com.ds.anyi.ui.fragment.psw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ds.anyi.R;
import com.ds.anyi.entity.ResetPasswordEntity;
import com.ds.anyi.entity.UserLoginResultBean;
import com.ds.anyi.ui.contract.ResetPswContract;
import com.ds.anyi.ui.persenter.ResetPswPersenter;
import com.ds.anyicore.CoreApp;
import com.ds.anyicore.base.activity.AppManager;
import com.ds.anyicore.base.activity.DefaultFragmentActivity;
import com.ds.anyicore.base.fragment.BaseMvpFragment;
import com.ds.anyicore.user.UserControl;
import com.ds.anyicore.utils.RxBus;
import com.ds.anyicore.utils.ToastUtil;
import com.ds.http.exception.ApiException;

/**
 * 重置密码
 */
public class ResetPswFragment extends BaseMvpFragment<ResetPswPersenter> implements ResetPswContract.View {
    private EditText pswEdt;
    private EditText repeatEdt;
    private TextView tipTextV;
    private TextView updateTextV;

    /**
     * Static, so every instance shares it; it is overwritten with the hosting activity each time a
     * view is created and cleared when that view is destroyed.
     */
    public static Activity activity;
    private String phone;
    private String code;
    private TextView finishTv;
    /**
     * Read from the "type" argument and 0 when that is absent. It picks the presenter call made on
     * submit and is passed on to the finish screen after findPassword.
     */
    public int type = 0;//0 重置密码  1 找回密码

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reset_psw;
    }

    @Override
    protected ResetPswPersenter getPresenter() {
        return new ResetPswPersenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();

        Bundle bundle = getArguments();
        // Arguments are optional. Without them, phone and code stay null and type stays 0, and a
        // submit still sends a request with null phone and code.
        if (bundle != null) {
            phone = bundle.getString("phone");
            code = bundle.getString("code");
            type = bundle.getInt("type", 0);
        }
        // Views must be bound first, because initActions attaches listeners to them.
        initViews(view);
        initActions();
    }

    @Override
    public void onDestroyView() {
        if (activity == getActivity()) {
            activity = null;
        }
        super.onDestroyView();
    }

    private void initViews(View view) {
        pswEdt = view.findViewById(R.id.psw_edt);
        repeatEdt = view.findViewById(R.id.repeat_edt);
        tipTextV = view.findViewById(R.id.tip_textV);
        updateTextV = view.findViewById(R.id.update_textV);
        finishTv = view.findViewById(R.id.finish_tv);
    }

    private void initActions() {
        pswEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The tip changes only when both fields are non-empty, so clearing either field
                // leaves the tip as it was. This comparison is untrimmed, unlike the submit check:
                // "ab " against "ab" shows the tip here but passes on submit.
                if (!TextUtils.isEmpty(repeatEdt.getText().toString())&&!TextUtils.isEmpty(s.toString())) {
                    if (s.toString().equals(repeatEdt.getText().toString())) {
                        tipTextV.setVisibility(View.INVISIBLE);
                    } else {
                        tipTextV.setVisibility(View.VISIBLE);

                    }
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
                // Same as the watcher above, but compares this field's new text with pswEdt.
                if (!TextUtils.isEmpty(pswEdt.getText().toString())&&!TextUtils.isEmpty(s.toString())) {
                    if (s.toString().equals(pswEdt.getText().toString())) {
                        tipTextV.setVisibility(View.INVISIBLE);

                    } else {
                        tipTextV.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        updateTextV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values are trimmed, so a field holding only spaces counts as empty and only the
                // toast is shown.
                if (TextUtils.isEmpty(pswEdt.getText().toString().trim()) || TextUtils.isEmpty(repeatEdt.getText().toString().trim())) {
                    ToastUtil.showToast(getContext(), "请输入密码");
                } else {
                    if (!TextUtils.equals(pswEdt.getText().toString().trim(), repeatEdt.getText().toString().trim())) {
                        // On a mismatch only the tip is shown and no request is sent.
                        tipTextV.setVisibility(View.VISIBLE);
                    } else {
                        // Loading stays up until resetPassword, findPassword or onError hides it.
                        showLoading("加载中...");
                        ResetPasswordEntity resetPasswordEntity = new ResetPasswordEntity();
                        resetPasswordEntity.setPhoneNumber(phone);
                        resetPasswordEntity.setPassword(pswEdt.getText().toString().trim());
                        resetPasswordEntity.setCode(code);
                        // Type 0 sends resetPassword; any other value sends findPassword.
                        if (type == 0) {
                            mPresenter.resetPassword(CoreApp.getInstance().setRequestBody(resetPasswordEntity));
                        } else {
                            mPresenter.findPassword(CoreApp.getInstance().setRequestBody(resetPasswordEntity));
                        }
                    }
                }
            }
        });
        finishTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the activity held in FindBackPswFragment's static field through
                // AppManager, then closes this fragment's own activity.
                AppManager.getAppManager().finishActivity(FindBackPswFragment.activity);
                getActivity().finish();
            }
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void resetPassword(String data) {
        hideLoading();
        // The returned data is unused, and the finish screen gets no arguments here, so it
        // receives no type.
        DefaultFragmentActivity.start(getContext(), ResetPswFinishFragment.class.getName());
    }

    @Override
    public void findPassword(UserLoginResultBean bean) {
        // A null result skips storing the login state but still hides loading and navigates.
        if (bean != null) {
            UserControl.getInstance().setToken(bean.getToken());
            UserControl.getInstance().setStaffBean(bean.getUser());
            RxBus.getInstance().post(new Intent("user_login_success"));
        }
        hideLoading();
        Bundle bundle = new Bundle();
        // The type is passed on so the finish screen can tell which flow completed.
        bundle.putInt("type", type);
        DefaultFragmentActivity.start(getContext(), ResetPswFinishFragment.class.getName(), bundle);
    }

    @Override
    public void onError(ApiException e) {
        hideLoading();
    }

}
