/*
 * Hooks the joint task feature into the module hub by registering its service implementation at
 * setup; teardown and module events need no work, and the name and priority are fixed.
 */
package com.ds.jointtask.module;

import android.app.Application;

import com.norrenia.modulehub.Module;
import com.norrenia.modulehub.ModuleContext;
import com.norrenia.modulehub.ModuleEvent;
import com.norrenia.modulehub.ModuleEventArgs;
import com.ds.core.service.jointtask.JointTaskService;

public class JointTaskModule implements Module {



    @Override
    public void setUpModule(Application app) throws Exception {
        // Lookups of JointTaskService resolve to JointTaskServiceImpl once this setup has run.
        ModuleContext.getInstance().registerService(JointTaskService.class,JointTaskServiceImpl.class,true);
    }

    @Override
    public void tearDownModule() {

    }

    @Override
    public void handleModuleEvent(ModuleEvent moduleEvent, ModuleEventArgs args) {

    }

    @Override
    public String getName() {
        return "JointTask";
    }

    @Override
    public int getPriority() {
        return 0;
    }
}
