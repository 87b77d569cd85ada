/*
 * Lets the user set the server gateway address. The field is prefilled with the stored gateway, or
 * a default address. Save stores the trimmed input in UserControl, then calls the health endpoint
 * with the current token. On success it stores the address again and closes. On failure it shows a
 * toast, empties the stored gateway, clears the cached API instances in ApiFactory and sets an
 * empty base URL.
 */
package com.ds.anyi.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ds.anyi.R;
import com.ds.anyi.api.UserApi;
import com.ds.anyicore.base.fragment.BaseMvpFragment;
import com.ds.anyicore.base.presenter.BaseMvpPresenter;
import com.ds.anyicore.base.presenter.BasePresenter;
import com.ds.anyicore.http.CoreComObserver;
import com.ds.anyicore.user.UserControl;
import com.ds.anyicore.utils.ToastUtil;
import com.ds.http.RxHttpUtils;
import com.ds.http.exception.ApiException;
import com.ds.http.factory.ApiFactory;
import com.ds.http.interceptor.Transformer;

public class ServerSetFragment extends BaseMvpFragment {

    private EditText ipEdt;
    private EditText portEdt;
    private TextView saveTextV;
    private TextView close_imgV;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        initActions();
    }


    private void initViews(View view) {
        ipEdt = view.findViewById(R.id.ip_edt);
        portEdt = view.findViewById(R.id.port_edt);
        saveTextV = view.findViewById(R.id.save_textV);
        close_imgV = view.findViewById(R.id.close_imgV);
        // A stored gateway takes priority; otherwise a default with scheme and port shows the
        // expected input format.
        if (!TextUtils.isEmpty(UserControl.getInstance().getGateway())) {
            ipEdt.setText(UserControl.getInstance().getGateway());
        } else {
            ipEdt.setText("http://server.example:80");
        }
    }

    private void initActions() {
        saveTextV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input that is only whitespace counts as empty; no other format check is made.
                if (TextUtils.isEmpty(ipEdt.getText().toString().trim())) {
                    ToastUtil.showToast(getContext(), "请输入服务器连接地址");
                    return;
                }
                showLoading("加载中...");
                // Stored before the health call is built; the failure path undoes this by storing
                // an empty string.
                UserControl.getInstance().setGatewayAndPort(ipEdt.getText().toString().trim());
                UserApi.getInstance().health(UserControl.getInstance().getToken()).compose(Transformer.switchSchedulers())
                        .subscribe(new CoreComObserver<String>() {
                            @Override
                            protected void onSuccess(String data) {
                                hideLoading();
                                // Stored a second time once the health check passes, then the
                                // screen closes.
                                UserControl.getInstance().setGatewayAndPort(ipEdt.getText().toString().trim());
                                getActivity().finish();
                            }

                            @Override
                            protected void onError(ApiException apiException) {
                                super.onError(apiException);
                                hideLoading();
                                ToastUtil.showToast(getContext(), "服务器连接不上，可能输入信息有误或者网络请求失败");
                                // These three steps together leave no gateway, no cached APIs and
                                // an empty base URL, so the next save starts from an unconfigured
                                // state.
                                UserControl.getInstance().setGatewayAndPort("");
                                // In SDK mode the base URL is the host app's (as in
                                // UserControl.setGatewayAndPort), so it is left alone.
                                if (!UserControl.getInstance().isSDKModel()) {
                                    ApiFactory.getInstance().clearAllApi();
                                    RxHttpUtils.getInstance().config()
                                            .setBaseUrl("");
                                }
                            }

                            // Returns true so the only failure message is the explicit toast in
                            // onError.
                            @Override
                            protected boolean isHideToast() {
                                return true;
                            }
                        });

            }
        });
        close_imgV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    @Override
    protected BasePresenter getPresenter() {
        // A plain BaseMvpPresenter, because this screen calls UserApi directly instead of through
        // a presenter.
        return new BaseMvpPresenter<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_server_set;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData() {

    }
}
