/*
 * Lets the user edit and save the gateway host and port kept in UserControl. The fields start with
 * the stored values in normal color, or with a default in gray. Saving trims both values and
 * rejects blanks. It then builds a base URL only to check that it parses, stores the raw gateway
 * and port, and closes.
 */
package com.norrenia.docx.app.ui.usercenter.login.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.webkit.URLUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrenia.docx.app.R;
import com.ds.core.base.activity.BaseActivity;
import com.ds.core.user.UserControl;
import com.ds.core.utils.ToastUtil;
import com.ds.http.utils.ToastUtils;

import me.jessyan.retrofiturlmanager.InvalidUrlException;

import okhttp3.HttpUrl;

public class SetGateWayActivity extends BaseActivity {

    @BindView(R.id.main_iv_gateway_back)
    ImageView mainIvGatewayBack;
    @BindView(R.id.main_et_gateway)
    EditText mainEtGateway;
    @BindView(R.id.main_et_gateway_port)
    EditText mainEtGatewayPort;
    @BindView(R.id.main_et_gateway_save)
    Button mainEtGatewaySave;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_gate_way;
    }

    @Override
    protected void initView() {
        UserControl userControl = UserControl.getInstance();
        // A gray default shows the field was not configured, but the text is real and is saved as
        // is if the user presses save.
        if (!TextUtils.isEmpty(userControl.getGateway())) {
            mainEtGateway.setText(userControl.getGateway());
            mainEtGateway.setTextColor(getResources().getColor(R.color.text_normal));
        } else {
            mainEtGateway.setText("http://gateway.example");
            mainEtGateway.setTextColor(getResources().getColor(R.color.text_gray));
        }

        if (!TextUtils.isEmpty(userControl.getPort())) {
            mainEtGatewayPort.setText(userControl.getPort());
            mainEtGatewayPort.setTextColor(getResources().getColor(R.color.text_normal));
        } else {
            mainEtGatewayPort.setText("80");
            mainEtGatewayPort.setTextColor(getResources().getColor(R.color.text_gray));
        }
    }

    @Override
    protected boolean setBlackTextStatusBar() {
        return true;
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.main_iv_gateway_back, R.id.main_et_gateway_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.main_iv_gateway_back:
                finish();
                break;
            case R.id.main_et_gateway_save:
                String gateway = mainEtGateway.getText().toString().trim();
                String port = mainEtGatewayPort.getText().toString().trim();
                if (TextUtils.isEmpty(gateway)) {
                    ToastUtil.showToast(SetGateWayActivity.this, "请输入网关");
                    return;
                }
                if (TextUtils.isEmpty(port)) {
                    ToastUtil.showToast(SetGateWayActivity.this, "请输入端口");
                    return;
                }
                String baseUrl = URLUtil.isNetworkUrl(gateway)
                        ? gateway + (TextUtils.equals(port, "80") ? "" : ":" + port) + "/api/"
                        : "http://" + gateway + (TextUtils.equals(port, "80") ? "" : ":" + port) + "/api/";
                // HttpUrl.parse returns null for input it cannot read as an http or https URL,
                // such as a host containing spaces. In that case the screen stays open.
                if (HttpUrl.parse(baseUrl) == null) {
                    ToastUtil.showToast(SetGateWayActivity.this, "请输入合法的网关地址");
                    return;
                }
                try {
                    // setGatewayAndPort can still reject the pair with InvalidUrlException. The
                    // user then gets a format error and the activity is not finished.
                    UserControl.getInstance().setGatewayAndPort(gateway, port);
                    finish();
                } catch (InvalidUrlException exception) {
                    ToastUtils.showToast("网关或端口格式错误");
                }

                break;
            default:
                break;
        }
    }

}
