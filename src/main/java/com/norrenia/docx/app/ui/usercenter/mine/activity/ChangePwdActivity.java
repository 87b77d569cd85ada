/*
 * Lets a signed-in user change the password. The header's right button validates three inputs and
 * hands the old and new passwords to ChangePwdPresenter. The presenter's success callback closes
 * the screen and logs the user out. Each field has an eye icon that switches it between masked and
 * plain text, and the icon's state is kept in a matching 0/1 flag.
 */
package com.norrenia.docx.app.ui.usercenter.mine.activity;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrenia.docx.app.R;
import com.norrenia.docx.app.R2;
import com.norrenia.docx.app.ui.usercenter.mine.contract.ChangePwdContract;
import com.norrenia.docx.app.ui.usercenter.mine.presenter.ChangePwdPresenter;
import com.ds.core.base.activity.BaseMvpActivity;
import com.ds.core.utils.CommonUtils;
import com.ds.core.utils.ToastUtil;
import com.ds.core.wedget.HeaderView;

import java.util.HashMap;

/**
 * 更改密码
 */
public class ChangePwdActivity extends BaseMvpActivity<ChangePwdPresenter> implements ChangePwdContract.View {

    @BindView(R2.id.status_bar)
    View statusBar;
    @BindView(R2.id.header)
    HeaderView header;
    @BindView(R2.id.pwd_old_et)
    EditText pwdOldEt;
    @BindView(R2.id.pwd_old_img)
    ImageView pwdOldImg;
    @BindView(R2.id.pwd_new_et)
    EditText pwdNewEt;
    @BindView(R2.id.pwd_new_img)
    ImageView pwdNewImg;
    @BindView(R2.id.pwd_sure_et)
    EditText pwdSureEt;
    @BindView(R2.id.pwd_sure_img)
    ImageView pwdSureImg;


    /**
     * Each flag mirrors its own eye icon: 0 means masked with the closed icon, and 1 means plain
     * text with the open icon. All three start at 0, so the first tap on an icon reveals its
     * field.
     */
    private int oldSelect = 0, newSelect = 0, sureSelect = 0;
    //旧密码    0：不显示密码明文    1：显示密码明文
    //新密码    0：不显示密码明文    1：显示密码明文
    //确认密码   0：不显示密码明文    1：显示密码明文

    @Override
    protected ChangePwdPresenter getPresenter() {
        return new ChangePwdPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_pwd;
    }


    @Override
    protected void initData() {


    }

    @Override
    protected boolean setBlackTextStatusBar() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
        header.setCenterText(getResources().getString(R.string.change_pwd));
        header.setBackLnOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        header.setRightText(getResources().getString(R.string.finish));
        header.setRightTextColor(getResources().getColor(R.color.color_blue));
        header.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first failure, each with its own toast.
                // Inputs are trimmed, so a password made only of spaces counts as empty.
                if (TextUtils.isEmpty(pwdOldEt.getText().toString().trim())) {
                    ToastUtil.showToast(ChangePwdActivity.this, "请输入旧密码");
                    return;
                }
                if (TextUtils.isEmpty(pwdNewEt.getText().toString().trim())) {
                    ToastUtil.showToast(ChangePwdActivity.this, "请输入新密码");
                    return;
                }
                if (TextUtils.isEmpty(pwdSureEt.getText().toString().trim())) {
                    ToastUtil.showToast(ChangePwdActivity.this, "请确认新密码");
                    return;
                }
                // The comparison uses trimmed text, so "abc " and "abc" match. On a mismatch only
                // the confirmation field is cleared, and the new password stays for the user to
                // confirm again.
                if (!pwdNewEt.getText().toString().trim().equals(pwdSureEt.getText().toString().trim())) {
                    ToastUtil.showToast(ChangePwdActivity.this, "两次输入密码不一致");
                    pwdSureEt.setText("");
                    return;
                }
                // Only the old and new passwords are sent. The confirmation is checked here and is
                // not sent.
                HashMap<String, Object> map = new HashMap<>();
                map.put("old_password", pwdOldEt.getText().toString().trim());
                map.put("new_password", pwdNewEt.getText().toString().trim());
                mPresenter.changePwd(map);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * One handler serves all three icons and tells them apart by view id. Each branch toggles only
     * its own field, icon and flag.
     */
    @OnClick({R2.id.pwd_old_img, R2.id.pwd_new_img, R2.id.pwd_sure_img})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.pwd_old_img) {
            if (oldSelect == 0) {
                oldSelect = 1;
                pwdOldImg.setImageResource(R.mipmap.pwd_open);
                // Changing the input type can move the cursor, so setSelection puts it back at the
                // end of the text after each toggle.
                pwdOldEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                pwdOldEt.setSelection(pwdOldEt.getText().toString().length());
            } else {
                oldSelect = 0;
                pwdOldImg.setImageResource(R.mipmap.pwd_close);
                // Masking combines the text class with the password variation, which hides the
                // characters again.
                pwdOldEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                pwdOldEt.setSelection(pwdOldEt.getText().toString().length());
            }

        } else if (i == R.id.pwd_new_img) {
            if (newSelect == 0) {
                newSelect = 1;
                pwdNewImg.setImageResource(R.mipmap.pwd_open);
                pwdNewEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                pwdNewEt.setSelection(pwdNewEt.getText().toString().length());
            } else {
                newSelect = 0;
                pwdNewImg.setImageResource(R.mipmap.pwd_close);
                pwdNewEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                pwdNewEt.setSelection(pwdNewEt.getText().toString().length());
            }
        } else if (i == R.id.pwd_sure_img) {
            if (sureSelect == 0) {
                sureSelect = 1;
                pwdSureImg.setImageResource(R.mipmap.pwd_open);
                pwdSureEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                pwdSureEt.setSelection(pwdSureEt.getText().toString().length());
            } else {
                sureSelect = 0;
                pwdSureImg.setImageResource(R.mipmap.pwd_close);
                pwdSureEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                pwdSureEt.setSelection(pwdSureEt.getText().toString().length());
            }
        }
    }

    @Override
    public void changePwd(String s) {
        ToastUtil.showToast(this, "修改成功");
        finish();
        // After a successful change the screen finishes, and then CommonUtils.loginOut runs with
        // this activity as its context.
        CommonUtils.loginOut(this);
    }
}
