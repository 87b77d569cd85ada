/*
 * Plugs the weibo feature into the module hub. Setup registers WeiboServiceImpl as the
 * WeiboService implementation, and teardown removes that registration. Other modules can then
 * reach these screens through the service interface.
 */
package com.ds.weibo.module;

import android.app.Application;

import com.norrenia.modulehub.Module;
import com.norrenia.modulehub.ModuleContext;
import com.norrenia.modulehub.ModuleEvent;
import com.norrenia.modulehub.ModuleEventArgs;
import com.ds.core.service.weibo.WeiboService;

public class WeiboModule implements Module {
    @Override
    public void setUpModule(Application app) throws Exception {
        ModuleContext.getInstance().registerService(WeiboService.class,WeiboServiceImpl.class,true);
    }

    @Override
    public void tearDownModule() {
        ModuleContext.getInstance().unregisterService(WeiboService.class);
    }

    @Override
    public String getName() {
        return "weibo";
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public void handleModuleEvent(ModuleEvent event, ModuleEventArgs args) {

    }
}
