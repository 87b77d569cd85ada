/*
 * Hosts the login screen's two tabs, password login and SMS-code login, in a ViewPager and keeps
 * the tab headers in step with the current page. onViewCreated records the hosting activity in a
 * static field, then initViews builds the pager and initActions wires the close, tab and
 * server-settings clicks. Header clicks only change the pager page, and the page-change listener
 * then flips the selected state of the header texts and indicators, so both directions go through
 * the pager. The LoginContract.View callbacks here are empty; each child page creates its own
 * presenter and handles its own results.
 */
package com.ds.anyi.ui.fragment.login;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ds.anyi.R;
import com.ds.anyi.entity.UserLoginResultBean;
import com.ds.anyi.ui.contract.LoginContract;
import com.ds.anyi.ui.fragment.ServerSetFragment;
import com.ds.anyi.ui.persenter.LoginPersenter;
import com.ds.anyicore.base.activity.DefaultFragmentActivity;
import com.ds.anyicore.base.adapter.CommonFragmentPagerAdapter;
import com.ds.anyicore.base.fragment.BaseMvpFragment;
import com.ds.http.exception.ApiException;

import java.util.ArrayList;

/**
 * 登录界面
 */
public class LoginFragment extends BaseMvpFragment<LoginPersenter> implements LoginContract.View{

    /**
     * Static reference to the hosting activity, overwritten every time this fragment's view is
     * created and cleared when that view is destroyed; being static, it is shared by all instances.
     */
    public static Activity activity;

    private ImageView closeImgV;
    private LinearLayout pswLL;
    private TextView pswTextV;
    private View pswIndicateV;
    private LinearLayout msgLL;
    private TextView msgTextV;
    private View msgIndicateV;

    private ViewPager contentViewPager;
    /**
     * Page order is fixed: index 0 must be password login and index 1 SMS login, because the
     * header click handlers and onPageSelected use those positions.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private LinearLayout serverLL;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    protected LoginPersenter getPresenter() {
        return new LoginPersenter();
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

    @Override
    public void onDestroyView() {
        if (activity == getActivity()) {
            activity = null;
        }
        super.onDestroyView();
    }

    private void initViews(View view){
        closeImgV = (ImageView) view.findViewById(R.id.close_imgV);
        pswLL = (LinearLayout) view.findViewById(R.id.psw_ll);
        pswTextV = (TextView) view.findViewById(R.id.psw_textV);
        pswIndicateV = view.findViewById(R.id.psw_indicate_v);
        // The password header is marked selected up front because the pager starts on page 0, and
        // setting the adapter does not fire onPageSelected for that first page.
        pswTextV.setSelected(true);
        pswIndicateV.setSelected(true);
        msgLL = (LinearLayout) view.findViewById(R.id.msg_ll);
        msgTextV = (TextView) view.findViewById(R.id.msg_textV);
        msgIndicateV = view.findViewById(R.id.msg_indicate_v);

        contentViewPager = (ViewPager) view.findViewById(R.id.content_viewpager);

        serverLL = (LinearLayout) view.findViewById(R.id.server_ll);

        fragments.clear();
        fragments.add(new PswLoginFragment());
        fragments.add(new MsgLoginFragment());
        // The child fragment manager ties the pages to this fragment's lifecycle rather than the
        // activity's.
        CommonFragmentPagerAdapter commonFragmentPagerAdapter = new CommonFragmentPagerAdapter(getChildFragmentManager(),fragments,null);
        contentViewPager.setAdapter(commonFragmentPagerAdapter);

        contentViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Positions other than 0 and 1 leave the headers unchanged; with exactly two pages
                // none occur.
                if(position == 0){
                    pswTextV.setSelected(true);
                    pswIndicateV.setSelected(true);
                    msgTextV.setSelected(false);
                    msgIndicateV.setSelected(false);
                }else if(position == 1){
                    msgTextV.setSelected(true);
                    msgIndicateV.setSelected(true);
                    pswTextV.setSelected(false);
                    pswIndicateV.setSelected(false);
                }
            }
        });

    }

    private void initActions(){
        closeImgV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes the whole hosting activity, not just this fragment.
                getActivity().finish();
            }
        });

        pswLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the page is changed here; the page-change listener then updates both
                // headers.
                contentViewPager.setCurrentItem(0);
            }
        });

        msgLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                contentViewPager.setCurrentItem(1);
            }
        });

        serverLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the server settings screen inside the generic host activity, identified by
                // class name.
                DefaultFragmentActivity.start(getContext(),ServerSetFragment.class.getName());
            }
        });

    }

    @Override
    public void usersLogin(UserLoginResultBean bean) {

    }

    @Override
    public void sendCode(String msg) {

    }

    @Override
    public void phoneValidate(Boolean isRegist) {

    }

    @Override
    public void codeValidate(String msg) {

    }

    @Override
    public void onError(ApiException e) {

    }
}
