/*
 * Event arguments that carry the Application's new Configuration to modules. newConfig stays null
 * until setNewConfig is called.
 */
package com.norrenia.modulehub;

import android.content.res.Configuration;

/**
 * The Application's configuration changed.
 */
public class ModuleAppConfigurationChangedEventArgs extends ModuleAppEventArgs {

    private Configuration newConfig;

    public void setNewConfig(Configuration newConfig) {
        this.newConfig = newConfig;
    }

    public Configuration getNewConfig() {
        return newConfig;
    }
}
