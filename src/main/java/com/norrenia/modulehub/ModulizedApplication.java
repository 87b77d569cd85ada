/*
 * Application base that drives the module hub: onCreate has the subclass register its modules,
 * runs the beforeModuleContext hook, then sets up the shared ModuleContext, which onTerminate
 * tears down; configuration changes and low memory reach the modules as events.
 */
package com.norrenia.modulehub;

import android.app.Application;
import android.content.res.Configuration;

public abstract class ModulizedApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();

		registerModules();
		beforeModuleContext();
		ModuleContext.getInstance().setUp(this);
	}

	@Override
	public void onTerminate() {

		ModuleContext.getInstance().tearDown();
		
		super.onTerminate();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);	
		
		ModuleAppConfigurationChangedEventArgs e = new ModuleAppConfigurationChangedEventArgs();
		e.setSender(this);
		e.setNewConfig(newConfig);
		ModuleContext.getInstance().triggerEvent(ModuleEvent.AppConfigrationChanged, e);
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
		ModuleAppEventArgs e = new ModuleAppEventArgs();
		e.setSender(this);
		
		ModuleContext.getInstance().triggerEvent(ModuleEvent.AppLowMemory, e);
	}

	/**
	 * Catches any failure from the hub, prints it and returns false, so one bad class name does
	 * not abort the rest of registerModules.
	 */
	protected boolean registerModule(String moduleClassName) {
		try {
			ModuleContext.getInstance().registerModule(moduleClassName);
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
	
	protected abstract void registerModules();
	
	protected void beforeModuleContext(){}
			
}
