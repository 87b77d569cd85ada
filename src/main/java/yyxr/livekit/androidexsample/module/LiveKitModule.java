/*
 * Plugs the livekit feature into the module hub. setUpModule registers LiveKitServiceImpl in the
 * shared ModuleContext as the implementation of LiveKitService, and tearDownModule removes that
 * registration. Lookups succeed only between those two calls, and module events are ignored.
 */
package yyxr.livekit.androidexsample.module;

import android.app.Application;

import com.norrenia.modulehub.ModuleContext;
import com.norrenia.modulehub.ModuleEvent;
import com.norrenia.modulehub.ModuleEventArgs;
import com.ds.core.service.livekit.LiveKitService;

public class LiveKitModule implements com.norrenia.modulehub.Module {
    @Override
    public String getName() {
        return "livekit";
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public void setUpModule(Application application) throws Exception {
        ModuleContext.getInstance().registerService(LiveKitService.class,LiveKitServiceImpl.class,true);
    }

    @Override
    public void tearDownModule() {
        ModuleContext.getInstance().unregisterService(LiveKitService.class);
    }

    @Override
    public void handleModuleEvent(ModuleEvent moduleEvent, ModuleEventArgs moduleEventArgs) {

    }
}
