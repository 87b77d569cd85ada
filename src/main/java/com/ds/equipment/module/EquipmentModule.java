/*
 * Plugs the equipment feature into the module hub. Setup registers EquipmentServiceImpl as the
 * EquipmentService implementation and teardown unregisters it, so lookups of the service depend on
 * setup having run first.
 */
package com.ds.equipment.module;

import android.app.Application;

import com.norrenia.modulehub.Module;
import com.norrenia.modulehub.ModuleContext;
import com.norrenia.modulehub.ModuleEvent;
import com.norrenia.modulehub.ModuleEventArgs;
import com.ds.core.service.equipment.EquipmentService;

public class EquipmentModule implements Module {
    @Override
    public void setUpModule(Application application) throws Exception {
        ModuleContext.getInstance().registerService(EquipmentService.class, EquipmentServiceImpl.class, true);
    }

    @Override
    public void tearDownModule() {
        ModuleContext.getInstance().unregisterService(EquipmentService.class);
    }

    @Override
    public String getName() {
        return "equipment";
    }

    @Override
    public int getPriority() {
        return 0;
    }

    /**
     * Module events are accepted and ignored.
     */
    @Override
    public void handleModuleEvent(ModuleEvent moduleEvent, ModuleEventArgs moduleEventArgs) {

    }
}
