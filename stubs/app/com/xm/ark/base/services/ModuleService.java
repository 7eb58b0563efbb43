// Stand-in for the ad SDK's (com.xm.ark, not served) ModuleService: its services by type; the user service has no WeChat user unless a test sets one.
package com.xm.ark.base.services;

import java.util.HashMap;
import java.util.Map;

public class ModuleService {

    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();

    static {
        SERVICES.put(IUserService.class, (IUserService) () -> null);
    }

    public static synchronized <T> T getService(Class<T> type) {
        return type.cast(SERVICES.get(type));
    }

    /** A test's own call: puts a service in place of the one held for the type. */
    public static synchronized <T> void setService(Class<T> type, T service) {
        SERVICES.put(type, service);
    }
}
