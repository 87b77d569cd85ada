/*
 * Module-hub entry for the home feature: setup registers HomeServiceImpl as the HomeService
 * implementation and initialises MainApp with the application. MainApp.initThridSDKs runs during
 * setup only when NoticeDialog.isFirst() is false. Otherwise it waits until an APPUserPrivacy
 * module event arrives. Teardown forwards to MainApp.onTerminate.
 */
package com.norrenia.docx.app.module;

import android.app.Application;

import com.norrenia.docx.app.MainApp;
import com.norrenia.docx.app.widgets.NoticeDialog;
import com.norrenia.modulehub.ModuleContext;
import com.norrenia.modulehub.ModuleEvent;
import com.norrenia.modulehub.ModuleEventArgs;
import com.ds.core.service.home.HomeService;

public class HomeModule implements com.norrenia.modulehub.Module {


    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public void setUpModule(Application application) throws Exception {
        ModuleContext.getInstance().registerService(HomeService.class, HomeServiceImpl.class, true);
        MainApp.init(application);
        // MainApp.init runs first because both this branch and the event handler reach MainApp
        // through getInstance().
        if (!NoticeDialog.getInstance().isFirst()) {
            MainApp.getInstance().initThridSDKs();
        }
    }

    @Override
    public void tearDownModule() {
        MainApp.getInstance().onTerminate();
    }

    @Override
    public void handleModuleEvent(ModuleEvent event, ModuleEventArgs eventArgs) {
        if (event.equals(ModuleEvent.APPUserPrivacy)) {
            MainApp.getInstance().initThridSDKs();
        }
    }

    @Override
    public String getName() {
        return null;
    }


}
