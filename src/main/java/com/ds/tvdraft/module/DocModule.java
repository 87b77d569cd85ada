/*
 * Hooks the document feature into the module hub. Setup registers DocServiceImpl as the DocService
 * and primes the API version manager and the config singleton, teardown removes the service, and a
 * successful login repeats the version init and refreshes the config.
 */
package com.ds.tvdraft.module;

import android.app.Application;

import com.norrenia.modulehub.Module;
import com.norrenia.modulehub.ModuleContext;
import com.norrenia.modulehub.ModuleEvent;
import com.norrenia.modulehub.ModuleEventArgs;
import com.ds.core.service.doc.DocService;
import com.ds.tvdraft.api.DocApiVersionManager;
import com.ds.tvdraft.api.DocConfigManager;

public class DocModule implements Module {
    @Override
    public String getName() {
        return "Doc";
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public void setUpModule(Application app) throws Exception {
        ModuleContext.getInstance().registerService(DocService.class, DocServiceImpl.class, true);
        DocApiVersionManager.init();
        // Called only to create the singleton now; the returned instance is discarded.
        DocConfigManager.getInstance();
    }

    @Override
    public void tearDownModule() {
        ModuleContext.getInstance().unregisterService(DocService.class);
    }

    @Override
    public void handleModuleEvent(ModuleEvent moduleEvent, ModuleEventArgs eventArgs) {
        if (moduleEvent.equals(ModuleEvent.LoginSuccessed)) {
            DocApiVersionManager.init();
            DocConfigManager.getInstance().updateConfig();
        }
    }
}
