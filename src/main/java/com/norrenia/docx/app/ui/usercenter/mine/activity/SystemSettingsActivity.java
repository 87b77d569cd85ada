/*
 * Runs a settings screen where four switches mirror boolean preferences kept through SPUtils, next
 * to cache-size, change-password and logout rows. initData reads each preference key, defaulting
 * to true, into its switch and shows the current cache size. onCreate then attaches listeners that
 * write each toggle back under the same key, so the read and write key strings must stay
 * identical. Row clicks clear the cache, open ChangePwdActivity or ask LogoutPresenter to log out.
 * The logout(String) view callback finishes the sign-out through CommonUtils.loginOut.
 */
package com.norrenia.docx.app.ui.usercenter.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrenia.docx.app.R;
import com.norrenia.docx.app.api.UserCenterApi;
import com.norrenia.docx.app.ui.usercenter.mine.contract.LogoutContract;
import com.norrenia.docx.app.ui.usercenter.mine.presenter.LogoutPresenter;
import com.ds.core.base.activity.BaseMvpActivity;
import com.ds.core.http.CoreComObserver;
import com.ds.core.utils.CacheUtil;
import com.ds.core.utils.CommonUtils;
import com.ds.core.wedget.HeaderView;
import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;
import com.ds.http.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class SystemSettingsActivity extends BaseMvpActivity<LogoutPresenter> implements LogoutContract.View{


    /**
     * ButterKnife fills these fields from the layout ids, and they stay null until binding runs,
     * so any code touching them must run after binding.
     */
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.header)
    HeaderView header;
    @BindView(R.id.setting_34g_ll)
    LinearLayout setting34gLl;
    @BindView(R.id.setting_34g_switch)
    Switch setting34gSwitch;
    @BindView(R.id.setting_wifi_ll)
    LinearLayout settingWifiLl;
    @BindView(R.id.setting_wifi_switch)
    Switch settingWifiSwitch;
    @BindView(R.id.setting_clear_ll)
    LinearLayout settingClearLl;
    @BindView(R.id.setting_clear_text)
    TextView settingClearText;
    @BindView(R.id.setting_msg_ll)
    LinearLayout settingMsgLl;
    @BindView(R.id.setting_msg_switch)
    Switch settingMsgSwitch;
    @BindView(R.id.setting_msg_voice_ll)
    LinearLayout settingMsgVoiceLl;
    @BindView(R.id.setting_msg_voice_text)
    TextView settingMsgVoiceText;
    @BindView(R.id.setting_shake_ll)
    LinearLayout settingShakeLl;
    @BindView(R.id.setting_shake_switch)
    Switch settingShakeSwitch;
    @BindView(R.id.setting_change_pwd_ll)
    LinearLayout settingChangePwdLl;
    @BindView(R.id.setting_quit_login)
    TextView settingQuitLogin;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_system_settings;
    }

    @Override
    protected LogoutPresenter getPresenter() {
        // Each call builds a new presenter; onViewClicked later reaches it as mPresenter to start
        // logout.
        return new LogoutPresenter();
    }

    /***
     * 顶部状态栏使用黑色文字
     */
    @Override
    protected boolean setBlackTextStatusBar() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
        header.setCenterText(getResources().getString(R.string.system_setting));
        // The back arrow only closes the screen. No save is needed because every switch persists
        // its value the moment it changes.
        header.setBackLnOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // If computing the size throws, the label keeps its layout text and only a stack trace is
        // printed.
        try {
            settingClearText.setText(CacheUtil.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A key that was never stored reads as true, so on first launch all four switches appear
        // on; for example, with no ALLOW_34G_SWITCH saved the switch is checked.
        if (SPUtils.get("ALLOW_34G_SWITCH", true)){
            setting34gSwitch.setChecked(true);
        }else {
            setting34gSwitch.setChecked(false);
        }

        if (SPUtils.get("WIFI_SWITCH", true)){
            settingWifiSwitch.setChecked(true);
        }else {
            settingWifiSwitch.setChecked(false);
        }

        if (SPUtils.get("MSG_NOTICE", true)){
            settingMsgSwitch.setChecked(true);
        }else {
            settingMsgSwitch.setChecked(false);
        }

        if (SPUtils.get("SHAKE", true)){
            settingShakeSwitch.setChecked(true);
        }else {
            settingShakeSwitch.setChecked(false);
        }



    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The listeners are attached after super.onCreate, so the switches must already be bound
        // by then. Each listener stores isChecked under the exact key initData reads.
        settingWifiSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                SPUtils.put("WIFI_SWITCH",true);
            }else {
                SPUtils.put("WIFI_SWITCH",false);
            }
        });

        setting34gSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                SPUtils.put("ALLOW_34G_SWITCH",true);
            }else {
                SPUtils.put("ALLOW_34G_SWITCH",false);
            }
        });

        settingMsgSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                SPUtils.put("MSG_NOTICE",true);
            }else {
                SPUtils.put("MSG_NOTICE",false);
            }
        });

        settingShakeSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                SPUtils.put("SHAKE",true);
            }else {
                SPUtils.put("SHAKE",false);
            }
        });
    }

    @OnClick({R.id.setting_clear_ll, R.id.setting_msg_voice_ll, R.id.setting_change_pwd_ll, R.id.setting_quit_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.setting_clear_ll:
                // Clearing comes first so that the recomputed size shows what is left; if clearing
                // throws, the label is not refreshed.
                try {

                    CacheUtil.clearAllCache(this);
                    settingClearText.setText(CacheUtil.getTotalCacheSize(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.setting_msg_voice_ll:

                break;
            case R.id.setting_change_pwd_ll:
                // An explicit intent with no extras is enough to open the password screen.
                Intent changepwdIntent = new Intent();
                changepwdIntent.setClass(this, ChangePwdActivity.class);
                startActivity(changepwdIntent);

                break;
            case R.id.setting_quit_login:
                // Logout goes through the presenter; the local sign-out happens only when the
                // logout callback below runs.
                mPresenter.logout();
                break;
        }
    }

    private void updateDevice(){

        // The map is sent as the request parameters: type 1 and an empty device_id.
        Map<String,Object> map = new HashMap<>();
        map.put("type",1);
        map.put("device_id","");

        // The request is composed with Transformer.switchSchedulers before subscribing, and the
        // success handler leaves the response body unused.
        RxHttpUtils
                .createApi(UserCenterApi.class)
                .updateDevice(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<ResponseBody>() {
                    @Override
                    protected void onSuccess(ResponseBody responseBody) {

                    }
                });
    }

    @Override
    public void logout(String message) {
        // The message argument is ignored; CommonUtils.loginOut receives this activity to carry
        // out the sign-out.
        CommonUtils.loginOut(this);


    }
}
