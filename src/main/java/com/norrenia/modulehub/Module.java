package com.norrenia.modulehub;

import android.app.Application;

/**
 * A feature module: set up with the Application, told of app events, torn down at the end.
 */
public interface Module {

    void setUpModule(Application application) throws Exception;

    void tearDownModule();

    void handleModuleEvent(ModuleEvent moduleEvent, ModuleEventArgs moduleEventArgs);

    String getName();

    /** Modules with a higher priority are set up first. */
    int getPriority();
}
