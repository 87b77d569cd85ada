/*
 * Hooks the command feature into the module hub. On setup it registers CommandServiceImpl as the
 * CommandService implementation, names itself "Command" with priority 0, and does nothing on
 * module events or teardown.
 */
package com.ds.command.module;

import android.app.Application;

import com.norrenia.modulehub.Module;
import com.norrenia.modulehub.ModuleContext;
import com.norrenia.modulehub.ModuleEvent;
import com.norrenia.modulehub.ModuleEventArgs;
import com.ds.core.service.command.CommandService;

public class CommandModule implements Module {
    @Override
    public void setUpModule(Application context) throws Exception {
        // The registration happens in setUpModule, so the binding exists only after the hub has
        // called this method.
        ModuleContext.getInstance().registerService(CommandService.class, CommandServiceImpl.class, true);
    }

    @Override
    public String getName() {
        return "Command";
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public void handleModuleEvent(ModuleEvent moduleEvent, ModuleEventArgs moduleEventArgs) {

    }

    @Override
    public void tearDownModule() {

    }
}
