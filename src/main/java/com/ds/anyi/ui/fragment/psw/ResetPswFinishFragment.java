/*
 * Final screen of the password reset flow; both buttons and the back key run quit, which closes
 * the activities opened along the way. The type argument (default 0) chooses the branch. With type
 * 0, quit closes the Mine screens, clears stored user info and opens the login screen. With any
 * other type, it closes only the login activity.
 */
package com.ds.anyi.ui.fragment.psw;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ds.anyi.R;
import com.ds.anyi.ui.fragment.MineChangeFragment;
import com.ds.anyi.ui.fragment.MineFragment;
import com.ds.anyi.ui.fragment.login.LoginFragment;
import com.ds.anyicore.base.activity.AppManager;
import com.ds.anyicore.base.activity.DefaultFragmentActivity;
import com.ds.anyicore.base.fragment.BaseFragment;
import com.ds.anyicore.user.UserControl;

public class ResetPswFinishFragment extends BaseFragment {

    private TextView goTextV;
    private TextView finishTv;
    /**
     * Read from the arguments in onViewCreated; stays 0 when no arguments are given.
     */
    private int type = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reset_psw_finish;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt("type", 0);
        }
        initViews(view);
        initActions();
    }

    private void initViews(View view) {
        goTextV = (TextView) view.findViewById(R.id.go_textV);
        finishTv = (TextView) view.findViewById(R.id.finish_tv);
    }

    private void initActions() {
        goTextV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quit();
            }
        });
        finishTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quit();
            }
        });
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    public boolean onBackPressed() {
        quit();
        // quit has already finished the activity before this returns false.
        return false;
    }
    public void quit(){
        // The first branch picks which outer screens to close, then the activities of the
        // find-back and reset steps are closed in either case.
        if (type == 0) {
            AppManager.getAppManager().finishActivity(MineFragment.activity);
            AppManager.getAppManager().finishActivity(MineChangeFragment.activity);
        } else {
            AppManager.getAppManager().finishActivity(LoginFragment.activity);
        }
        AppManager.getAppManager().finishActivity(FindBackPswFragment.activity);
        AppManager.getAppManager().finishActivity(ResetPswFragment.activity);
        // Only type 0 clears user info and opens a fresh login screen. In the other branch the
        // user is left wherever the remaining back stack leads once this activity finishes.
        if (type == 0) {
            UserControl.getInstance().clearUserInfo();
            DefaultFragmentActivity.start(getContext(), LoginFragment.class.getName());
        }
        getActivity().finish();
    }
}
