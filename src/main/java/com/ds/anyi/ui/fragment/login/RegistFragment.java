/*
 * First registration step: the user enters a phone number, requests a verification code, and once
 * the server accepts the code, moves on to RegistInfoFragment with the phone and code in a Bundle.
 * Sending a code always uses type 2 and starts a 60-second countdown on the button; validation
 * also uses type 2. There is also a close button that finishes the activity and a shortcut to
 * server settings. Like LoginFragment, it keeps its activity in a static field set on each view
 * creation.
 */
package com.ds.anyi.ui.fragment.login;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ds.anyi.R;
import com.ds.anyi.entity.CodeValidateEntity;
import com.ds.anyi.entity.SendCodeEntity;
import com.ds.anyi.ui.contract.RegistContract;
import com.ds.anyi.ui.fragment.ServerSetFragment;
import com.ds.anyi.ui.persenter.RegistPersenter;
import com.ds.anyicore.CoreApp;
import com.ds.anyicore.base.activity.DefaultFragmentActivity;
import com.ds.anyicore.base.fragment.BaseMvpFragment;
import com.ds.anyicore.user.UserControl;
import com.ds.anyicore.utils.CountDownTimerUtils;
import com.ds.anyicore.utils.LoginUtils;
import com.ds.anyicore.utils.ToastUtil;
import com.ds.http.exception.ApiException;

/**
 * 注册
 */
public class RegistFragment extends BaseMvpFragment<RegistPersenter> implements RegistContract.View{


    /**
     * Static reference to the hosting activity, overwritten on each view creation and shared by
     * all instances.
     */
    public static Activity activity;

    private ImageView closeImgV;
    private EditText phoneEdt;
    private EditText msgEdt;
    private TextView countDownTextV;
    private TextView register_textV;
    private LinearLayout serverLL;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_regist;
    }

    @Override
    protected RegistPersenter getPresenter() {
        return new RegistPersenter();
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        initViews(view);
        initActions();
    }

    private void initViews(View view){
        closeImgV = (ImageView)view.findViewById(R.id.close_imgV);
        phoneEdt = (EditText)view.findViewById(R.id.phone_edt);
        msgEdt = (EditText)view.findViewById(R.id.msg_edt);
        countDownTextV = (TextView) view.findViewById(R.id.count_down_textV);
        register_textV = (TextView) view.findViewById(R.id.register_textV);
        serverLL = (LinearLayout) view.findViewById(R.id.server_ll);
    }

    private void initActions(){
        closeImgV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });

        countDownTextV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Checks run in this order: empty phone, phone format, then gateway; the login
                // pages check the gateway first.
                String phone = phoneEdt.getText().toString();
                if(TextUtils.isEmpty(phone)){
                    ToastUtil.showToast(getContext(),"请输入手机号");
                    return;
                }
                if(!LoginUtils.isMobileNO(phone)){
                    ToastUtil.showToast(getContext(),"请输入正确手机号");
                    return;
                }

                if (TextUtils.isEmpty(UserControl.getInstance().getGateway())) {
                    ToastUtil.showToast(getContext(), "请设置服务器连接");
                    return;
                }

                // Type 2 is fixed here, the same type MsgLoginFragment uses for unregistered
                // numbers.
                SendCodeEntity sendCodeEntity = new SendCodeEntity();
                sendCodeEntity.setPhoneNumber(phoneEdt.getText().toString().trim());
                sendCodeEntity.setType(2);
                mPresenter.sendCode(CoreApp.getInstance().setRequestBody(sendCodeEntity));
            }
        });

        register_textV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only the code field is checked; the phone is not rechecked, so its current
                // trimmed text is sent even if it changed after the code was requested.
                if(TextUtils.isEmpty(msgEdt.getText().toString().trim())){
                    ToastUtil.showToast(getContext(),"请输入验证码");
                    return;
                }

                CodeValidateEntity entity = new CodeValidateEntity();
                entity.setPhoneNumber(phoneEdt.getText().toString().trim());
                entity.setType(2);
                entity.setCode(msgEdt.getText().toString().trim());
                mPresenter.codeValidate(CoreApp.getInstance().setRequestBody(entity));

            }
        });

        serverLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DefaultFragmentActivity.start(getContext(),ServerSetFragment.class.getName());

            }
        });

    }

    @Override
    public void sendCode(String msg) {
        try{
            // The button is made unclickable before the countdown starts, so repeated taps cannot
            // send more codes; whether it becomes clickable again depends on CountDownTimerUtils.
            countDownTextV.setClickable(false);
            ToastUtil.showToast(getContext(),"验证码已发送");
            // 60000 ms total with 1000 ms ticks gives a 60-step countdown on the button.
            CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(getContext(), countDownTextV, 60000l, 1000l);
            countDownTimerUtils.start();
        }catch (Exception e){
        }
    }

    @Override
    public void codeValidate(String msg) {
        // Phone and code are read when validation succeeds and passed under the keys "phone" and
        // "code", the same keys MsgLoginFragment uses for RegistInfoFragment.
        Bundle bundle = new Bundle();
        bundle.putString("phone",phoneEdt.getText().toString().trim());
        bundle.putString("code",msgEdt.getText().toString().trim());
        DefaultFragmentActivity.start(getContext(), RegistInfoFragment.class.getName(),bundle);
    }

    @Override
    public void onError(ApiException e) {

    }

    @Override
    public void onDestroy() {
        if (activity == getActivity()) {
            activity = null;
        }
        super.onDestroy();
    }

}
