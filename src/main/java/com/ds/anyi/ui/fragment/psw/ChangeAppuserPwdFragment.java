/*
 * Lets a signed-in user change their password by entering the old password plus a new one twice.
 * Watchers on the two new-password fields toggle a mismatch hint as the user types. The confirm
 * button validates the form and sends a ChangePwdEntity through the presenter. On success,
 * changePwd logs the user out: it closes the Mine screens, clears stored user info, opens the
 * login screen and finishes this activity. Cancel simply finishes the activity.
 */
package com.ds.anyi.ui.fragment.psw;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ds.anyi.R;
import com.ds.anyi.entity.ChangePwdEntity;
import com.ds.anyi.ui.contract.ChangePwdContract;
import com.ds.anyi.ui.fragment.MineChangeFragment;
import com.ds.anyi.ui.fragment.MineFragment;
import com.ds.anyi.ui.fragment.login.LoginFragment;
import com.ds.anyi.ui.persenter.ChangePwdPersenter;
import com.ds.anyicore.CoreApp;
import com.ds.anyicore.base.activity.AppManager;
import com.ds.anyicore.base.activity.DefaultFragmentActivity;
import com.ds.anyicore.base.fragment.BaseMvpFragment;
import com.ds.anyicore.user.UserControl;
import com.ds.anyicore.utils.ToastUtil;
import com.ds.http.exception.ApiException;

public class ChangeAppuserPwdFragment extends BaseMvpFragment<ChangePwdPersenter> implements ChangePwdContract.View {

    /**
     * oldPwd holds the current password. pswEdt and repeatEdt hold the new password and its
     * confirmation, which the watchers and the confirm handler compare.
     */
    private EditText oldPwd, pswEdt, repeatEdt;
    private TextView tipTextV;
    private TextView change_pwd_cancle;
    private TextView change_pwd_sure;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_change_appuser_pwd;
    }

    @Override
    protected ChangePwdPersenter getPresenter() {
        return new ChangePwdPersenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        initActions();
    }

    private void initViews(View view) {
        oldPwd = (EditText) view.findViewById(R.id.old_pwd);
        pswEdt = (EditText) view.findViewById(R.id.psw_edt);
        repeatEdt = (EditText) view.findViewById(R.id.repeat_edt);
        tipTextV = (TextView) view.findViewById(R.id.tip_textV);
        change_pwd_cancle = (TextView) view.findViewById(R.id.change_pwd_cancle);
        change_pwd_sure = (TextView) view.findViewById(R.id.change_pwd_sure);

    }

    private void initActions() {
        pswEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Fires on each edit of the new-password field and compares untrimmed text with
                // the repeat field. When either is empty it returns and leaves the hint unchanged.
                // For example, "123" against "12" shows the hint, and "123" against "123" hides
                // it.
                if (TextUtils.isEmpty(repeatEdt.getText().toString()) || TextUtils.isEmpty(charSequence.toString())) {
                    return;
                } else if (charSequence.toString().equals(repeatEdt.getText().toString())) {
                    tipTextV.setVisibility(View.INVISIBLE);
                } else {
                    tipTextV.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        repeatEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same comparison triggered from the repeat field, so whichever field is edited
                // last decides the hint.
                if (TextUtils.isEmpty(pswEdt.getText().toString()) || TextUtils.isEmpty(charSequence.toString())) {
                    return;
                } else if (charSequence.toString().equals(pswEdt.getText().toString())) {
                    tipTextV.setVisibility(View.INVISIBLE);
                } else {
                    tipTextV.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Validation order: the old password must be non-empty, then both new fields must be
        // non-empty, then they must match after trimming. Each failure shows a toast or the hint
        // and returns before any request is sent.
        change_pwd_sure.setOnClickListener(view -> {
            if (TextUtils.isEmpty(oldPwd.getText().toString().trim())) {
                ToastUtil.showToast(getContext(), "请输入你的旧密码");
                return;
            }
            if (TextUtils.isEmpty(pswEdt.getText().toString().trim()) || TextUtils.isEmpty(repeatEdt.getText().toString().trim())) {
                ToastUtil.showToast(getContext(), "请设置你的新密码");
                return;
            }
            // Trimmed equality means "pass " and "pass" are accepted here, although the raw-text
            // watchers would still show the hint.
            if (!TextUtils.equals(pswEdt.getText().toString().trim(), repeatEdt.getText().toString().trim())) {
                tipTextV.setVisibility(View.VISIBLE);
                return;
            }
            showLoading("修改密码...");
            // Only the trimmed old and new passwords are sent; the repeat field is used just for
            // the equality check above.
            ChangePwdEntity changePwdEntity = new ChangePwdEntity();
            changePwdEntity.setOldPassword(oldPwd.getText().toString().trim());
            changePwdEntity.setPassword(pswEdt.getText().toString().trim());
            // The result arrives through changePwd on success or onError on failure, and both hide
            // the loading indicator.
            mPresenter.changePwd(CoreApp.getInstance().setRequestBody(changePwdEntity));
        });
        // Cancel finishes the activity without touching the form or sending a request.
        change_pwd_cancle.setOnClickListener(view -> {
            getActivity().finish();
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void changePwd(String resultBean) {
        hideLoading();
        // The Mine activities are finished and the user info is cleared before the login screen is
        // opened, so login starts with no stored user. This fragment's own activity is then
        // finished.
        AppManager.getAppManager().finishActivity(MineFragment.activity);
        AppManager.getAppManager().finishActivity(MineChangeFragment.activity);
        UserControl.getInstance().clearUserInfo();
        DefaultFragmentActivity.start(getContext(), LoginFragment.class.getName());
        getActivity().finish();
    }

    @Override
    public void onError(ApiException e) {
        // Only hides the loading indicator; the form keeps its contents so the user can retry.
        hideLoading();
    }
}
