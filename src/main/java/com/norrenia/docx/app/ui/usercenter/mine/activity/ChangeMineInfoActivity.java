/*
 * Edits one field of the signed-in staff profile. The caller passes a type code, the current
 * StaffBean and a hint text in the intent, and initData uses the type to set the title and the
 * keyboard. On save, the edited value replaces its own field while every other field is copied
 * from the StaffBean, so the presenter receives a full profile map. On success the screen shows a
 * toast and closes.
 */
package com.norrenia.docx.app.ui.usercenter.mine.activity;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norrenia.docx.app.R;
import com.norrenia.docx.app.R2;
import com.norrenia.docx.app.ui.usercenter.mine.contract.UserInfoContract;
import com.norrenia.docx.app.ui.usercenter.mine.presenter.UserInfoPresenter;
import com.ds.core.base.activity.BaseMvpActivity;
import com.ds.core.user.StaffBean;
import com.ds.core.utils.ToastUtil;
import com.ds.core.wedget.HeaderView;

import java.util.HashMap;

public class ChangeMineInfoActivity extends BaseMvpActivity<UserInfoPresenter> implements UserInfoContract.View {
    @BindView(R2.id.status_bar)
    View statusBar;
    @BindView(R2.id.header)
    HeaderView header;
    @BindView(R2.id.change_mine_info_et)
    EditText changeMineInfoEt;

    /**
     * Type code from the intent: "1" is the nickname, "2" the phone, "3" the email and "4" the
     * signature. It is read in initData and again on save, so the launching intent must supply it.
     */
    private String type;
    /**
     * Snapshot of the current profile. It supplies the values of every field that is not being
     * edited.
     */
    private StaffBean mStaffBean;

    /**
     * Request body kept across save clicks. Each of the first three branches rewrites the same six
     * keys, so values from an earlier click are overwritten.
     */
    private HashMap<String, Object> map = new HashMap<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_mine_info;
    }

    @Override
    protected UserInfoPresenter getPresenter() {
        return new UserInfoPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected boolean setBlackTextStatusBar() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
        header.setBackLnOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        header.setRightText("保存");
        header.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty or whitespace-only input is ignored without a message. Stored values are
                // trimmed.
                if (type.equals("1")) {
                    if (TextUtils.isEmpty(changeMineInfoEt.getText().toString().trim())) {
                        return;
                    }
                    map.put("nickname",changeMineInfoEt.getText().toString().trim());
                    map.put("staff_number",mStaffBean.getStaff_number());
                    map.put("sex",mStaffBean.getSex());
                    map.put("phone",mStaffBean.getPhone());
                    map.put("email",mStaffBean.getEmail());
                    map.put("avatar_id",mStaffBean.getAvatar_id());
                } else if (type.equals("2")) {
                    if (TextUtils.isEmpty(changeMineInfoEt.getText().toString().trim())) {
                        return;
                    }
                    // A phone number must be exactly 11 characters after trimming. An 11-character
                    // entry passes, while a 10-character entry shows a toast and keeps the screen
                    // open.
                    if (changeMineInfoEt.getText().toString().trim().length()!=11){
                        ToastUtil.showToast(ChangeMineInfoActivity.this, "请输入正确手机号");
                        return;
                    }
                    map.put("phone",changeMineInfoEt.getText().toString().trim());
                    map.put("nickname",mStaffBean.getNickname());
                    map.put("staff_number",mStaffBean.getStaff_number());
                    map.put("sex",mStaffBean.getSex());
                    map.put("email",mStaffBean.getEmail());
                    map.put("avatar_id",mStaffBean.getAvatar_id());
                } else if (type.equals("3")) {
                    if (TextUtils.isEmpty(changeMineInfoEt.getText().toString().trim())) {
                        return;
                    }
                    map.put("email",changeMineInfoEt.getText().toString().trim());
                    map.put("nickname",mStaffBean.getNickname());
                    map.put("staff_number",mStaffBean.getStaff_number());
                    map.put("sex",mStaffBean.getSex());
                    map.put("phone",mStaffBean.getPhone());
                    map.put("avatar_id",mStaffBean.getAvatar_id());
                } else if (type.equals("4")) {

                }
                // Sends the whole map. The changeUserInfo callback then confirms the change and
                // closes the screen.
                mPresenter.changeUserInfo(map);

            }
        });

    }

    @Override
    protected void initData() {
        // Reads type, StaffBean and text from the launching intent. The text becomes the input's
        // hint, not its initial value, so the field starts empty.
        type = getIntent().getStringExtra("type");
        mStaffBean = (StaffBean)getIntent().getSerializableExtra("StaffBean");
        String text = getIntent().getStringExtra("text");
        changeMineInfoEt.setHint(text);
        if (type.equals("1")) {
            header.setCenterText("修改昵称");
            changeMineInfoEt.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (type.equals("2")) {
            header.setCenterText("修改电话");
            changeMineInfoEt.setInputType(InputType.TYPE_CLASS_PHONE);
        } else if (type.equals("3")) {
            header.setCenterText("修改邮箱");
            changeMineInfoEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        } else if (type.equals("4")) {
            header.setCenterText("修改签名");
            changeMineInfoEt.setInputType(InputType.TYPE_CLASS_TEXT);
        }
    }

    @Override
    public void changeUserInfo(String s) {
        // Called after the presenter's update succeeds. It confirms with a toast and closes the
        // edit screen.
        ToastUtil.showToast(this, "修改成功");
        finish();
    }

    @Override
    public void getUserInfo(StaffBean s) {

    }

    @Override
    public void picUpload(String s) {

    }
}
