/*
 * Maps each interface class to one implementation. Modules register in set-up and look the
 * implementation up later through the synchronized static map.
 */
package service;

import java.util.HashMap;
import java.util.Map;

/** Finds the implementation that another module registered for an interface; null when none is registered. */
public class ServiceLocator {
    private static final Map<Class<?>, Object> services = new HashMap<>();

    public static synchronized <T> void register(Class<T> clazz, T service) {
        // Registering the same class again replaces the earlier implementation.
        services.put(clazz, service);
    }

    public static synchronized <T> T getService(Class<T> clazz) {
        // The cast cannot fail for objects put in through register, because it takes a T for
        // Class<T>.
        return clazz.cast(services.get(clazz));
    }
}
