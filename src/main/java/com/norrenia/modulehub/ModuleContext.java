/*
 * A single process-wide hub that passes module, event and service calls on to the one
 * ModuleManager and the one ServiceManager it owns. Modules are registered by class name. setUp
 * then loads all of them with the Application, and tearDown unloads them. Events and service
 * lookups go through the same shared instance.
 */
package com.norrenia.modulehub;

import android.app.Application;

public class ModuleContext {

    /**
     * Created eagerly when the class loads, so getInstance never returns null and needs no
     * locking.
     */
    private static ModuleContext singletonInstance = new ModuleContext();

    public static ModuleContext getInstance() {
        return singletonInstance;
    }

    private ModuleManager moduleManager = new ModuleManager();
    private ServiceManager serviceManager = new ServiceManager();

    /**
     * Like setUp and tearDown, this is package-private. The reflection exceptions it declares go
     * straight back to the caller.
     */
    void registerModule(String moduleClassName) throws ClassNotFoundException, IllegalAccessException, InstantiationException {
        moduleManager.registerModule(moduleClassName);
    }

    void setUp(Application application) {
        moduleManager.loadAllModules(application);
    }

    void tearDown() {
        moduleManager.unloadAllModules();
    }

    public void triggerEvent(ModuleEvent moduleEvent, ModuleEventArgs moduleEventArgs) {

        moduleManager.triggerEvent(moduleEvent, moduleEventArgs);
    }

    public void triggerCustomEvent(Object sender, String subEvent, Object context) {

        // Packs the sender, sub-event and context into one args object, so custom events reach
        // modules through the same CustomEvent path as built-in events.
        ModuleCustomEventArgs moduleEventArgs = new ModuleCustomEventArgs();
        moduleEventArgs.setSender(sender);
        moduleEventArgs.setSubEvent(subEvent);
        moduleEventArgs.setContext(context);

        moduleManager.triggerEvent(ModuleEvent.CustomEvent, moduleEventArgs);
    }

    public <T> void registerService(Class<T> inter, Class type, boolean isSingleInstance) {

        serviceManager.registerService(inter, type, isSingleInstance);
    }

    public <T> void registerService(Class<T> inter, ServiceFactory<T> factory) {

        serviceManager.registerService(inter, factory);
    }

    public <T> void unregisterService(Class<T> inter) {

        serviceManager.unregisterService(inter);
    }

    public <T> T getServiceInstance(Class<T> inter) throws Exception {

        return serviceManager.getServiceInstance(inter);
    }


}
