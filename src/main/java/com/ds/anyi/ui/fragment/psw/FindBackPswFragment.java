/*
 * First step of recovering or resetting a password: sends an SMS code to a phone number and then
 * checks the code the user enters. The type argument (default 0) selects the type sent in both
 * requests: 4 for type 0, 3 otherwise. After a successful send, sendCode disables the send button
 * and starts a 60-second countdown. After a successful check, codeValidate opens ResetPswFragment
 * with the phone, code and type. The hosting activity is kept in a static field so a later step
 * can finish it.
 */
package com.ds.anyi.ui.fragment.psw;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ds.anyi.R;
import com.ds.anyi.entity.CodeValidateEntity;
import com.ds.anyi.entity.SendCodeEntity;
import com.ds.anyi.ui.contract.RegistContract;
import com.ds.anyi.ui.persenter.RegistPersenter;
import com.ds.anyicore.CoreApp;
import com.ds.anyicore.base.activity.DefaultFragmentActivity;
import com.ds.anyicore.base.fragment.BaseMvpFragment;
import com.ds.anyicore.user.UserControl;
import com.ds.anyicore.utils.CountDownTimerUtils;
import com.ds.anyicore.utils.LoginUtils;
import com.ds.anyicore.utils.ToastUtil;
import com.ds.http.exception.ApiException;

public class FindBackPswFragment extends BaseMvpFragment<RegistPersenter> implements RegistContract.View {

    private EditText phoneEdt, msgEdt;
    private TextView countDownTextV;
    private TextView nextTextV;
    private TextView finishTv;

    /**
     * Set in onViewCreated to the hosting activity. ResetPswFinishFragment.quit passes it to
     * AppManager to close this screen when the flow ends.
     */
    public static Activity activity;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find_back_psw;
    }

    @Override
    protected RegistPersenter getPresenter() {
        return new RegistPersenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Read before initActions, so both click handlers see the final value. Without
            // arguments, type stays 0 and the requests use type 4.
            type = arguments.getInt("type", 0);
        }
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
        phoneEdt = (EditText) view.findViewById(R.id.phone_edt);
        msgEdt = (EditText) view.findViewById(R.id.msg_edt);
        countDownTextV = (TextView) view.findViewById(R.id.count_down_textV);
        nextTextV = (TextView) view.findViewById(R.id.next_textV);
        finishTv = (TextView) view.findViewById(R.id.finish_tv);
    }
    /**
     * Passed on unchanged to ResetPswFragment, so later steps get the same flow type.
     */
    public int type = 0;

    private void initActions() {
        countDownTextV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The gateway must be set before any request. The phone is checked for emptiness
                // and with LoginUtils.isMobileNO on its untrimmed text, but sent trimmed.
                if (TextUtils.isEmpty(UserControl.getInstance().getGateway())) {
                    ToastUtil.showToast(getContext(), "请设置服务器连接");
                    return;
                }
                String phoneNo = phoneEdt.getText().toString();
                if (TextUtils.isEmpty(phoneNo)) {
                    ToastUtil.showToast(getContext(), "请输入手机号");
                    return;
                }
                if (!LoginUtils.isMobileNO(phoneNo)) {
                    ToastUtil.showToast(getContext(), "请输入正确手机号");
                    return;
                }
                showLoading("加载中...");
                SendCodeEntity sendCodeEntity = new SendCodeEntity();
                sendCodeEntity.setPhoneNumber(phoneEdt.getText().toString().trim());
                // The same mapping is used in the code-check request, so the send and the check
                // always carry the same type value.
                if (type == 0) {
                    sendCodeEntity.setType(4);
                } else {
                    sendCodeEntity.setType(3);
                }
                mPresenter.sendCode(CoreApp.getInstance().setRequestBody(sendCodeEntity));
            }
        });
        nextTextV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the code field is checked here. The phone is re-read from its field, so if
                // the user edits the phone after sending, the new number is submitted with the
                // code.
                if (TextUtils.isEmpty(msgEdt.getText().toString().trim())) {
                    ToastUtil.showToast(getContext(), "请输入验证码");
                    return;
                }
                showLoading("加载中...");
                CodeValidateEntity codeValidateEntity = new CodeValidateEntity();
                codeValidateEntity.setPhoneNumber(phoneEdt.getText().toString().trim());
                if (type == 0) {
                    codeValidateEntity.setType(4);
                } else {
                    codeValidateEntity.setType(3);
                }
                codeValidateEntity.setCode(msgEdt.getText().toString().trim());
                mPresenter.codeValidate(CoreApp.getInstance().setRequestBody(codeValidateEntity));
            }
        });
        finishTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }


    @Override
    protected void loadData() {

    }

    @Override
    public void sendCode(String s) {
        hideLoading();
        try {
            // The button is disabled before the countdown starts. CountDownTimerUtils is given
            // 60000 ms with a 1000 ms step, which makes 60 ticks of one second each, and drives
            // countDownTextV.
            countDownTextV.setClickable(false);
            ToastUtil.showToast(getContext(), "验证码已发送");
            CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(getContext(), countDownTextV, 60000L, 1000L);
            countDownTimerUtils.start();
        } catch (Exception e) {
        }
    }

    @Override
    public void codeValidate(String s) {
        hideLoading();
        // The trimmed phone and code are forwarded along with type, so the next screen can send
        // them again.
        Bundle bundle = new Bundle();
        bundle.putString("phone", phoneEdt.getText().toString().trim());
        bundle.putString("code", msgEdt.getText().toString().trim());
        bundle.putInt("type", type);
        DefaultFragmentActivity.start(getContext(), ResetPswFragment.class.getName(), bundle);
    }

    @Override
    public void onError(ApiException e) {
        // Only hides the loading indicator; the send button stays clickable because the countdown
        // never started.
        hideLoading();
    }
}
