/*
 * Plugs the monitor feature into the modulehub framework. On setup it registers MonitorServiceImpl
 * in the shared ModuleContext as the implementation of MonitorService, and on teardown it
 * unregisters that service, so other modules reach the monitor screens only through the interface.
 * Module events are accepted and ignored.
 */
package com.ds.jsrt.monitor.module;

import android.app.Application;

import com.norrenia.modulehub.Module;
import com.norrenia.modulehub.ModuleContext;
import com.norrenia.modulehub.ModuleEvent;
import com.norrenia.modulehub.ModuleEventArgs;
import com.ds.core.service.monitor.MonitorService;

public class MonitorModule implements Module {

    @Override
    public void setUpModule(Application application) throws Exception {
        ModuleContext.getInstance().registerService(MonitorService.class, MonitorServiceImpl.class, true);
    }

    @Override
    public void tearDownModule() {
        ModuleContext.getInstance().unregisterService(MonitorService.class);
    }

    @Override
    public String getName() {
        return "monitor";
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public void handleModuleEvent(ModuleEvent moduleEvent, ModuleEventArgs moduleEventArgs) {

    }
}
