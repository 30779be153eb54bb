package service;

import java.util.HashMap;
import java.util.Map;

/** Services one module offers another (e.g. the IM uikit calling into the app), looked up by their interface. */
public class ServiceLocator {
    private static final Map<Class<?>, Object> services = new HashMap<>();

    public static synchronized <T> void register(Class<T> type, T service) {
        services.put(type, service);
    }

    /** The registered service, or null when none is. */
    public static synchronized <T> T getService(Class<T> type) {
        return type.cast(services.get(type));
    }
}
