/*
 * Maps each service interface to a ServiceFactory. Both registerService forms replace that entry
 * and unregisterService drops it, while getServiceInstance calls the entry's factory to get an
 * instance. The map is guarded by this object's monitor, but the factory runs outside it, so a
 * slow constructor does not block other registrations or lookups.
 */
package com.norrenia.modulehub;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps a service interface to its implementation: one kept instance, a new instance on each
 * lookup, or a factory.
 */
class ServiceManager {

    private final Map<Class<?>, ServiceFactory<?>> factories = new HashMap<>();

    synchronized <T> void registerService(Class<T> inter, Class type, boolean isSingleInstance) {
        ServiceFactory<T> factory = () -> {
            try {
                return inter.cast(type.newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        };
        if (isSingleInstance) {
            // A one-slot array holds the kept instance because the lambda can only capture
            // effectively final locals. Locking on it means two first lookups at the same time
            // still construct only one instance.
            Object[] kept = new Object[1];
            ServiceFactory<T> create = factory;
            factory = () -> {
                synchronized (kept) {
                    if (kept[0] == null) {
                        kept[0] = create.create();
                    }
                    return inter.cast(kept[0]);
                }
            };
        }
        factories.put(inter, factory);
    }

    synchronized <T> void registerService(Class<T> inter, ServiceFactory<T> factory) {
        factories.put(inter, factory);
    }

    synchronized <T> void unregisterService(Class<T> inter) {
        factories.remove(inter);
    }

    <T> T getServiceInstance(Class<T> inter) throws Exception {
        ServiceFactory<?> factory;
        synchronized (this) {
            factory = factories.get(inter);
        }
        if (factory == null) {
            throw new ClassNotFoundException("No service registered for " + inter.getName());
        }
        return inter.cast(factory.create());
    }
}
