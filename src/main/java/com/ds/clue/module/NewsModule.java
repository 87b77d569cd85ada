/*
 * Plugs the news feature into the module hub: setUpModule registers NewsServiceImpl as the
 * implementation of NewsService in the shared ModuleContext, while teardown and module events are
 * left empty, and the module reports priority 0 and the name News.
 */
package com.ds.clue.module;

import android.app.Application;

import com.norrenia.modulehub.Module;
import com.norrenia.modulehub.ModuleContext;
import com.norrenia.modulehub.ModuleEvent;
import com.norrenia.modulehub.ModuleEventArgs;
import com.ds.core.service.news.NewsService;

public class NewsModule implements Module {

    @Override
    public void setUpModule(Application app) throws Exception {
        ModuleContext context = ModuleContext.getInstance();
        context.registerService(NewsService.class, NewsServiceImpl.class, true);
    }

    @Override
    public void tearDownModule() {

    }

    @Override
    public void handleModuleEvent(ModuleEvent event, ModuleEventArgs e) {

    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public String getName() {
        return "News";
    }
}
