/*
 * Creates modules by reflection and keeps them in one list. loadAllModules reorders the list by
 * descending priority and sets each module up, triggerEvent hands each event to every module in
 * that order, and unloadAllModules tears them down last-first and empties the list.
 */
package com.norrenia.modulehub;

import android.app.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the registered modules, sets them up in priority order, passes events on and tears
 * them down in reverse order.
 */
class ModuleManager {

    private final List<Module> modules = new ArrayList<>();

    void registerModule(String moduleClassName) throws ClassNotFoundException, IllegalAccessException, InstantiationException {
        modules.add((Module) Class.forName(moduleClassName).newInstance());
    }

    void loadAllModules(Application application) {
        List<Module> ordered = new ArrayList<>(modules);
        // b comes before a, so the sort is descending: priorities 1, 5, 3 become 5, 3, 1.
        // Collections.sort is stable, so equal priorities keep their registration order.
        Collections.sort(ordered, (a, b) -> Integer.compare(b.getPriority(), a.getPriority()));
        modules.clear();
        modules.addAll(ordered);
        for (Module module : modules) {
            try {
                module.setUpModule(application);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    void unloadAllModules() {
        for (int i = modules.size() - 1; i >= 0; i--) {
            modules.get(i).tearDownModule();
        }
        modules.clear();
    }

    void triggerEvent(ModuleEvent moduleEvent, ModuleEventArgs moduleEventArgs) {
        for (Module module : new ArrayList<>(modules)) {
            module.handleModuleEvent(moduleEvent, moduleEventArgs);
        }
    }
}
