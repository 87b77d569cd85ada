/*
 * Main screen opened after login: a bottom tab bar switching four fragments (home, tasks, messages,
 * mine) inside one container. Each fragment is added the first time its tab is chosen and then
 * hidden and shown, so it keeps its state. The privacy notice is shown on entry when it has not
 * been agreed to for this version. An EventSkipTask (the "task" applet) switches to the task tab,
 * and a notification tapped before the app was open is handled once this screen exists. While this
 * screen lives, the location is sent every 30 s when the user allowed it on the login screen.
 */
package com.norrenia.docx.app;

import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.norrenia.docx.app.entity.home.event.EventSkipTask;
import com.norrenia.docx.app.services.messageservice.NotificationMessageStartManager;
import com.norrenia.docx.app.ui.home.homepage.fragment.HomeFragment;
import com.norrenia.docx.app.ui.message.fragment.MessageFragment;
import com.norrenia.docx.app.ui.taskpage.fragment.TaskCenterFragment;
import com.norrenia.docx.app.ui.usercenter.mine.fragment.HomeMineFragment;
import com.norrenia.docx.app.widgets.NoticeDialog;
import com.norrenia.modulehub.ModuleContext;
import com.ds.core.CoreApp;
import com.ds.core.base.activity.BaseActivity;
import com.ds.core.service.command.CommandService;
import com.ds.core.utils.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    private RadioGroup tabGroup;

    private HomeFragment homeFragment;
    private TaskCenterFragment taskCenterFragment;
    private MessageFragment messageFragment;
    private HomeMineFragment homeMineFragment;

    /**
     * The fragment last shown in the container.
     */
    private Fragment currentFragment;

    private Disposable skipTaskDisposable;

    @Override
    protected int getLayoutId() {
        return R.layout.main_activity_main;
    }

    @Override
    protected boolean setBlackTextStatusBar() {
        return true;
    }

    @Override
    protected void initView() {
        // Fragments restored by the system are reused and hidden until their tab is chosen
        FragmentManager fm = getSupportFragmentManager();
        homeFragment = (HomeFragment) fm.findFragmentByTag(HomeFragment.class.getName());
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
        }
        taskCenterFragment = (TaskCenterFragment) fm.findFragmentByTag(TaskCenterFragment.class.getName());
        if (taskCenterFragment == null) {
            taskCenterFragment = new TaskCenterFragment();
        }
        messageFragment = (MessageFragment) fm.findFragmentByTag(MessageFragment.class.getName());
        if (messageFragment == null) {
            messageFragment = new MessageFragment();
        }
        homeMineFragment = (HomeMineFragment) fm.findFragmentByTag(HomeMineFragment.class.getName());
        if (homeMineFragment == null) {
            homeMineFragment = new HomeMineFragment();
        }
        FragmentTransaction restoreTransaction = fm.beginTransaction();
        for (Fragment f : new Fragment[]{homeFragment, taskCenterFragment, messageFragment, homeMineFragment}) {
            if (f.isAdded()) {
                restoreTransaction.hide(f);
            }
        }
        restoreTransaction.commitAllowingStateLoss();

        tabGroup = findViewById(R.id.main_tab_group);
        tabGroup.setOnCheckedChangeListener(this);
        tabGroup.check(R.id.main_tab_home);

        // 跳转到任务列表
        skipTaskDisposable = RxBus.getInstance().toObserverable(EventSkipTask.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    tabGroup.check(R.id.main_tab_task);
                    // A task tab that is already built switches to its joint-task page; a new one
                    // shows that page by itself once its applet check completes.
                    if (taskCenterFragment.getView() != null) {
                        taskCenterFragment.showTaskFragment();
                    }
                });
    }

    @Override
    protected void initData() {
        showNoticeDialog();
        // 用户登录时允许上传位置时，每30秒上传一次
        try {
            ModuleContext.getInstance().getServiceInstance(CommandService.class).startUpLocation(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 点击推送消息启动应用时，主页面打开后再跳转到消息页面
        if (NotificationMessageStartManager.getInstance().isHasPushMessage()) {
            NotificationMessageStartManager.getInstance().startMessageAct(this);
        }
    }

    /**
     * 隐私权限提示框. show() skips the dialog when consent already covers this version; "no" closes
     * the app.
     */
    private void showNoticeDialog() {
        NoticeDialog noticeDialog = NoticeDialog.getInstance();
        noticeDialog.setClickListener(new NoticeDialog.onNoticeDialogClickListener() {
            @Override
            public void onYesClick(Boolean isYes) {
            }

            @Override
            public void onNoClick() {
                CoreApp.getInstance().removeAllActivity();
            }
        });
        noticeDialog.show(getSupportFragmentManager(), "NoticeDialog");
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.main_tab_home) {
            showFragment(homeFragment);
        } else if (checkedId == R.id.main_tab_task) {
            showFragment(taskCenterFragment);
        } else if (checkedId == R.id.main_tab_message) {
            showFragment(messageFragment);
        } else if (checkedId == R.id.main_tab_mine) {
            showFragment(homeMineFragment);
        }
    }

    private void showFragment(Fragment fragment) {
        if (fragment == currentFragment) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        if (!fragment.isAdded()) {
            transaction.add(R.id.main_fragment_container, fragment, fragment.getClass().getName());
        }
        transaction.show(fragment).commitAllowingStateLoss();
        currentFragment = fragment;
    }

    @Override
    protected void onDestroy() {
        if (skipTaskDisposable != null && !skipTaskDisposable.isDisposed()) {
            skipTaskDisposable.dispose();
        }
        try {
            ModuleContext.getInstance().getServiceInstance(CommandService.class).stopUpLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
