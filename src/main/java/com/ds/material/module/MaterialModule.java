/*
 * Plugs the material feature into the module hub. On setup it registers MaterialServiceImpl as the
 * MaterialService implementation, then initialises MaterialApp with the application. On teardown
 * it removes that service registration.
 */
package com.ds.material.module;

import android.app.Application;

import com.norrenia.modulehub.Module;
import com.norrenia.modulehub.ModuleContext;
import com.norrenia.modulehub.ModuleEvent;
import com.norrenia.modulehub.ModuleEventArgs;
import com.ds.core.service.material.MaterialService;
import com.ds.material.MaterialApp;

public class MaterialModule implements Module {
    @Override
    public String getName() {
        return "Material";
    }

    @Override
    public int getPriority() {
        return 0;

    }

    /**
     * Every hub event is ignored, so this module reacts only to setUpModule and tearDownModule.
     */
    @Override
    public void handleModuleEvent(ModuleEvent event, ModuleEventArgs args) {

    }

    @Override
    public void setUpModule(Application application) throws Exception {
        // Registration runs before MaterialApp.init, so the service is already resolvable while
        // that initialisation runs.
        ModuleContext.getInstance().registerService(MaterialService.class, MaterialServiceImpl.class, true);
        MaterialApp.init(application);
    }

    @Override
    public void tearDownModule() {
        ModuleContext.getInstance().unregisterService(MaterialService.class);
    }
}
