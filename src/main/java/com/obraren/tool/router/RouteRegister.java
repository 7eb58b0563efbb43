package com.obraren.tool.router;

import com.alibaba.android.arouter.core.LogisticsCenter;

import java.lang.reflect.Method;

/**
 * Registers the route tables that arouter-compiler generates, as the arouter-register build plugin does on a
 * Gradle build (ARouter's own scan of the dex files finds none here). Runs before ARouter.init.
 */
public final class RouteRegister {
    private static final String[] TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Interceptors$$app",
    };

    private RouteRegister() {
    }

    private static boolean isGenerated(String table) {
        try {
            // Class.forName also initialises the table class; here only its presence matters.
            Class.forName(table);
            return true;
        } catch (ClassNotFoundException e) {
            // The build generates no table for a kind the app has none of (interceptors, say).
            return false;
        }
    }

    public static void register() {
        try {
            // register is LogisticsCenter's private method; an ARouter without it fails here,
            // wrapped in IllegalStateException.
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : TABLES) {
                // Tables the build did not generate are skipped rather than failing the whole
                // registration.
                if (isGenerated(table)) {
                    register.invoke(null, table);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ARouter route tables can't be registered", e);
        }
    }
}
