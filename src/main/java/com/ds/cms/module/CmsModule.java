/*
 * Plugs the cms feature into the module hub under the name "cms" with priority 0. On setup it
 * registers CmsServiceImpl as the CmsService implementation and then initialises CmsApp with the
 * application. On teardown it unregisters that service and terminates the CmsApp instance. Module
 * events are received but ignored.
 */
package com.ds.cms.module;

import android.app.Application;

import com.norrenia.modulehub.Module;
import com.norrenia.modulehub.ModuleContext;
import com.norrenia.modulehub.ModuleEvent;
import com.norrenia.modulehub.ModuleEventArgs;
import com.ds.cms.CmsApp;
import com.ds.core.service.cms.CmsService;

public class CmsModule implements Module {
    @Override
    public String getName() {
        return "cms";
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public void handleModuleEvent(ModuleEvent event, ModuleEventArgs args) {
    }


    @Override
    public void setUpModule(Application context) throws Exception {
        ModuleContext.getInstance().registerService(CmsService.class, CmsServiceImpl.class, true);
        CmsApp.init(context);
    }

    @Override
    public void tearDownModule() {
        ModuleContext.getInstance().unregisterService(CmsService.class);
        CmsApp.getInstance().onTerminate();
    }
}
