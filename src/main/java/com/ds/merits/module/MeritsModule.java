/*
 * Plugs the merits feature into the module hub: setup registers MeritsServiceImpl as the
 * MeritsService implementation in the shared ModuleContext, and the module reports the name Merits
 * with priority 0.
 */
package com.ds.merits.module;

import android.app.Application;

import com.norrenia.modulehub.Module;
import com.norrenia.modulehub.ModuleContext;
import com.norrenia.modulehub.ModuleEvent;
import com.norrenia.modulehub.ModuleEventArgs;
import com.ds.core.service.merits.MeritsService;

public class MeritsModule implements Module {

    @Override
    public void setUpModule(Application application) throws Exception {
        ModuleContext.getInstance().registerService(MeritsService.class, MeritsServiceImpl.class, true);
    }

    @Override
    public void tearDownModule() {

    }

    @Override
    public void handleModuleEvent(ModuleEvent event, ModuleEventArgs args) {

    }

    @Override
    public String getName() {
        return "Merits";
    }

    @Override
    public int getPriority() {
        return 0;
    }
}
