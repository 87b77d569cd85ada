/*
 * Runs the login screen. On start it either logs in again with stored credentials behind a splash
 * image, or shows the form after making sure a gateway and port exist. A manual login checks the
 * gateway, the agreement checkbox, the name and the password, in that order, before handing off to
 * LoginPresenter. The presenter's success callback saves or clears credentials, fires the module
 * login event and opens MainActivity. App info (logo and title) is requested again on every resume
 * and whenever the network reconnects, and its outcome sets isValidServerAddr, which the agreement
 * links pass on when routing. The network listener is added in onCreate and removed in onDestroy.
 */
package com.norrenia.docx.app.ui.usercenter.login.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrenia.docx.app.MainActivity;
import com.norrenia.docx.app.R;
import com.norrenia.docx.app.ui.usercenter.login.contract.LoginContract;
import com.norrenia.docx.app.ui.usercenter.login.presenter.LoginPresenter;
import com.norrenia.modulehub.ModuleAppEventArgs;
import com.norrenia.modulehub.ModuleContext;
import com.norrenia.modulehub.ModuleEvent;
import com.ds.core.base.activity.BaseMvpActivity;
import com.ds.core.image.ImageManager;
import com.ds.core.model.AppInfoBean;
import com.ds.core.service.home.HomeService;
import com.ds.core.user.UserControl;
import com.ds.core.utils.ThreadDispatchUtil;
import com.ds.core.utils.ToastUtil;
import com.ds.http.utils.ToastUtils;
import com.example.ijkplayer.util.NetworkChangeManager;
import com.example.ijkplayer.util.NetworkChangeReceiver;
import com.example.ijkplayer.util.NetworkUtil;

import me.jessyan.retrofiturlmanager.InvalidUrlException;

public class LoginActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View, NetworkChangeReceiver.OnNetworkChangeListener {

    @BindView(R.id.et_login_name)
    EditText etLoginName;
    @BindView(R.id.et_login_psd)
    EditText etLoginPsd;
    @BindView(R.id.btb_login)
    Button btbLogin;
    @BindView(R.id.main_iv_login_logo)
    ImageView mainIvLoginLogo;
    @BindView(R.id.main_iv_login_app_name)
    TextView mainIvLoginAppName;
    @BindView(R.id.cb_login_remember_psd)
    CheckBox cbLoginRememberPsd;
    @BindView(R.id.cb_login_up_location)
    CheckBox cbLoginUpLocation;
    @BindView(R.id.main_tv_set_gateway)
    TextView mainTvSetGateway;
    @BindView(R.id.normal_view)
    ConstraintLayout normalView;
    @BindView(R.id.view_splash)
    ImageView viewSplash;
    @BindView(R.id.cb_login_up_agree)
    CheckBox cbAgree;
    @BindView(R.id.tv_agree)
    TextView tvAgree;

    /**
     * Trimmed name and password from the last manual login. They stay null on automatic login, so
     * loginSuccess then leaves the stored credentials untouched.
     */
    private String name;
    private String psd;
    private UserControl userControl;
    /**
     * True only after the latest app info request succeeded. It is reset on failure and handed to
     * the agreement routes.
     */
    private boolean isValidServerAddr = false;

    @Override
    protected LoginPresenter getPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        super.initView();
        userControl = UserControl.getInstance();
        // Automatic login needs all three stored values. The splash stays visible here until a
        // failure callback hides it or loginSuccess finishes the activity.
        if (!TextUtils.isEmpty(userControl.getToken()) && !TextUtils.isEmpty(userControl.getUserName()) && !TextUtils.isEmpty(userControl.getUserPsd())) {
            mPresenter.login(userControl.getUserName(), userControl.getUserPsd());
        } else {
            // With no saved gateway or port, the defaults are stored so a first login can reach a
            // server. If they are rejected, a toast asks the user to configure them by hand.
            if (TextUtils.isEmpty(userControl.getGateway()) || TextUtils.isEmpty(userControl.getPort())) {
                try {
                    UserControl.getInstance().setGatewayAndPort("http://gateway.example", "80");
                } catch (InvalidUrlException exception) {
                    ToastUtils.showToast("网关或端口默认设置失败，请手动配置！");
                }
            }
            viewSplash.setVisibility(View.GONE);
        }
        // Stored values prefill the form in both branches, so after "remember" was unchecked the
        // fields show the empty strings that loginSuccess saved.
        etLoginName.setText(userControl.getUserName());
        etLoginPsd.setText(userControl.getUserPsd());
        setAgreeText();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NetworkChangeManager.getInstance().addOnNetworkChangeListener(this);
    }

    @Override
    protected void onResume() {
        // Requested on every resume, which also refreshes the logo and title after returning from
        // SetGateWayActivity with a new gateway.
        mPresenter.getAppInfo();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NetworkChangeManager.getInstance().removeOnNetworkChangeListener(this);
    }


    @Override
    public void loginSuccess() {
        //保存用户信息
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(psd)) {
            if (cbLoginRememberPsd.isChecked()) {
                userControl.setUserName(name);
                userControl.setUserPsd(psd);
            } else {
                userControl.setUserName("");
                userControl.setUserPsd("");
            }
        }
        // The location choice is saved on every success, automatic logins included, from the
        // checkbox's current state.
        userControl.setIsUplocation(cbLoginUpLocation.isChecked());
        //触发登录成功事件
        ModuleAppEventArgs args = new ModuleAppEventArgs();
        // Sent with empty args before MainActivity starts and this screen finishes, so other
        // modules see the login first.
        ModuleContext.getInstance().triggerEvent(ModuleEvent.LoginSuccessed, args);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void getDataFailed(String msg) {
        super.getDataFailed(msg);
        viewSplash.setVisibility(View.GONE);
    }

    @Override
    public void getAppInfoFailed(String msg) {
        // Uses the base failure handling directly, then hides the splash and marks the server
        // address invalid, so agreement links are routed with false.
        super.getDataFailed(msg);
        viewSplash.setVisibility(View.GONE);
        isValidServerAddr = false;
    }

    @Override
    public void getAppInfoSuccess(AppInfoBean bean) {
        // The response can arrive after the activity is gone; in that case nothing is loaded into
        // its views.
        if (this.isDestroyed()) {
            return;
        }
        ImageManager.getImageLoader().loadImage(mainIvLoginLogo, bean.getApp_logo_url());
        mainIvLoginAppName.setText(bean.getApp_title());
        isValidServerAddr = true;
    }

    private String getEtString(EditText editText) {
        return editText.getText().toString().trim();
    }

    @Override
    protected boolean setBlackTextStatusBar() {
        return true;
    }

    @OnClick({R.id.btb_login, R.id.main_tv_set_gateway})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btb_login:
                login();
                break;
            case R.id.main_tv_set_gateway:
                startActivity(new Intent(LoginActivity.this, SetGateWayActivity.class));
                break;
            default:
                break;
        }
    }

    private void login() {
        // Gateway and port are checked first. If either is missing, the user is sent to
        // SetGateWayActivity and no login is attempted.
        if (TextUtils.isEmpty(userControl.getGateway()) || TextUtils.isEmpty(userControl.getPort())) {
            ToastUtil.showToast(LoginActivity.this, getResources().getString(R.string.main_set_gateway_hint));
            startActivity(new Intent(LoginActivity.this, SetGateWayActivity.class));
            return;
        }
        if (!cbAgree.isChecked()) {
            ToastUtil.showToast(LoginActivity.this, getResources().getString(R.string.main_login_cb_agree_hint));
            return;
        }
        // Kept in fields so loginSuccess can persist exactly what was submitted. Input made only
        // of whitespace trims to empty and is rejected below.
        name = getEtString(etLoginName);
        psd = getEtString(etLoginPsd);
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast(LoginActivity.this, getResources().getString(R.string.hint_name_null));
            return;
        }
        if (TextUtils.isEmpty(psd)) {
            ToastUtil.showToast(LoginActivity.this, getResources().getString(R.string.hint_psd_null));
            return;
        }
        mPresenter.login(name, psd);
    }


    private void setAgreeText() {
        tvAgree.setText("我已阅读并同意");
        SpannableString string = new SpannableString("用户协议");
        string.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The route runs on ThreadDispatchUtil's async queue. Any exception from looking
                // up or calling the service is caught and printed, so a tap cannot crash the
                // screen.
                ThreadDispatchUtil.dispatch_to_asynqueue(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            ModuleContext.getInstance().getServiceInstance(HomeService.class).routeUserAgreement(LoginActivity.this, isValidServerAddr);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Drops the default underline and paints the link text in a fixed color.
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor("#1890FF"));
            }
        }, 0, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAgree.append(string);
        tvAgree.append(new SpannableString("和"));
        // The variable is reused for the second link only after the first span has been appended.
        string = new SpannableString("隐私权条款");
        string.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ThreadDispatchUtil.dispatch_to_asynqueue(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            ModuleContext.getInstance().getServiceInstance(HomeService.class).routePrivateAgreement(LoginActivity.this, isValidServerAddr);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor("#1890FF"));
            }
        }, 0, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAgree.append(string);
        // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpans.
        tvAgree.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onChange(int netType) {
        // Any connected network type triggers a fresh app info request. A screen opened offline
        // therefore picks up the logo, the title and the server flag once the network returns.
        if (netType != NetworkUtil.TYPE_NOT_CONNECTED) {
            mPresenter.getAppInfo();
        }
    }
}
