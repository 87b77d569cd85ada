/*
 * Registers the app's feature modules by class name and, before the module context is built,
 * initialises CoreApp and installs itself as SophixStubApplication's static msgDisplayListener.
 * Every message that arrives through that listener is logged in handle. Only code 12 goes further
 * and asks CoreApp to relaunch the app.
 */
package com.ds.app;

import com.norrenia.modulehub.ModulizedApplication;
import com.ds.core.CoreApp;
import com.ds.core.utils.LogUtil;

public class MainApp extends ModulizedApplication implements SophixStubApplication.MsgDisplayListener  {

    private final String TAG = "MainApp";
    @Override
    protected void registerModules() {
        // Modules are named by strings rather than class references, so the compiler does not
        // check that a renamed or removed module class still exists.
        registerModule("com.norrenia.docx.app.module.HomeModule");
        registerModule("com.ds.draft.module.ClueModule");
        registerModule("com.ds.tvdraft.module.DocModule");
        registerModule("com.ds.merits.module.MeritsModule");
        registerModule("com.ds.material.module.MaterialModule");
        registerModule("yyxr.livekit.androidexsample.module.LiveKitModule");
        registerModule("com.ds.clue.module.NewsModule");
        registerModule("com.ds.command.module.CommandModule");
        registerModule("com.ds.subject.module.SubjectModule");
        registerModule("com.ds.jointtask.module.JointTaskModule");
        registerModule("com.ds.weixin.module.WeixinModule");
        registerModule("com.ds.weibo.module.WeiboModule");
        registerModule("com.ds.cms.module.CmsModule");
        registerModule("com.ds.jsrt.monitor.module.MonitorModule");
        registerModule("com.ds.equipment.module.EquipmentModule");
    }

    @Override
    protected void beforeModuleContext() {
        super.beforeModuleContext();
        // CoreApp.init runs after the superclass step, and handle depends on it having run,
        // because it calls CoreApp.getInstance.
        CoreApp.init(this);
        SophixStubApplication.msgDisplayListener = this;
    }

    @Override
    public void handle(int code, String msg) {
        LogUtil.d(TAG,"热更新回调消息：----code:"+code+"msg:"+msg);
        switch (code){
            case  12://热更新需要重启生效
                LogUtil.d(TAG,"热更新即将重启！！！");
                CoreApp.getInstance().hotFixLaunchApp();
                break;
        }

    }
}
