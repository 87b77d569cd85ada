/*
 * Plugs the weixin feature into the module hub. Setting up the module registers WeixinServiceImpl
 * as the WeixinService implementation, tearing it down removes that registration, and module
 * events are ignored.
 */
package com.ds.weixin.module;

import android.app.Application;

import com.norrenia.modulehub.Module;
import com.norrenia.modulehub.ModuleContext;
import com.norrenia.modulehub.ModuleEvent;
import com.norrenia.modulehub.ModuleEventArgs;
import com.ds.core.service.weixin.WeixinService;

/**
 * @desc：微信模块
 */
public class WeixinModule implements Module {
    @Override
    public void setUpModule(Application application) throws Exception {
        ModuleContext.getInstance().registerService(WeixinService.class, WeixinServiceImpl.class, true);
    }
    @Override
    public void tearDownModule() {
        // Uses the same WeixinService interface class as the key that was passed to
        // registerService at setup.
        ModuleContext.getInstance().unregisterService(WeixinService.class);
    }

    @Override
    public void handleModuleEvent(ModuleEvent event, ModuleEventArgs args) {

    }

    @Override
    public String getName() {
        return "weixin";
    }

    @Override
    public int getPriority() {
        return 0;
    }
}
