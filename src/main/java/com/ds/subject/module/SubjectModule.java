/*
 * Registers SubjectServiceImpl as the SubjectService implementation with the ModuleContext
 * singleton when the module is set up. Teardown and module events do nothing, and the module
 * reports the name "Subject" and priority 0.
 */
package com.ds.subject.module;

import android.app.Application;

import com.norrenia.modulehub.Module;
import com.norrenia.modulehub.ModuleContext;
import com.norrenia.modulehub.ModuleEvent;
import com.norrenia.modulehub.ModuleEventArgs;
import com.ds.core.service.subject.SubjectService;

public class SubjectModule implements Module {
    @Override
    public void setUpModule(Application application) throws Exception {

        ModuleContext.getInstance().registerService(SubjectService.class, SubjectServiceImpl.class, true);
    }

    @Override
    public void tearDownModule() {
    }

    @Override
    public String getName() {
        return "Subject";
    }

    @Override
    public void handleModuleEvent(ModuleEvent event, ModuleEventArgs args) {
    }

    @Override
    public int getPriority() {
        return 0;
    }
}
