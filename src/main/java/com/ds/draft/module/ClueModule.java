/*
 * Plugs the clue feature into the module hub. On setup it registers ClueServiceImpl as the
 * ClueService implementation, initializes ClueApiVersionManager and creates the config manager
 * singleton. On teardown it unregisters the service. After each successful login it repeats the
 * version initialization and asks the config manager to update.
 */
package com.ds.draft.module;

import android.app.Application;

import com.norrenia.modulehub.Module;
import com.norrenia.modulehub.ModuleContext;
import com.norrenia.modulehub.ModuleEvent;
import com.norrenia.modulehub.ModuleEventArgs;
import com.ds.core.service.clue.ClueService;
import com.ds.draft.api.ClueApiVersionManager;
import com.ds.draft.api.ClueConfigManager;

public class ClueModule implements Module {
    @Override
    public void setUpModule(Application application) throws Exception {
        ModuleContext.getInstance().registerService(ClueService.class,ClueServiceImpl.class,true);
        ClueApiVersionManager.init();
        // Called only to create the singleton; the returned instance is not kept.
        ClueConfigManager.getInstance();

    }

    @Override
    public void tearDownModule() {
        ModuleContext.getInstance().unregisterService(ClueService.class);
    }

    @Override
    public void handleModuleEvent(ModuleEvent event, ModuleEventArgs args) {
        if (event.equals(ModuleEvent.LoginSuccessed)){
            ClueApiVersionManager.init();
            ClueConfigManager.getInstance().updateConfig();
        }
    }

    @Override
    public String getName() {
        return "clue";
    }

    @Override
    public int getPriority() {
        return 0;
    }


}
