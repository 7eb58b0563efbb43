package com.obraren.tool.router;

import android.app.Application;

/** Holds the routing service; BucketManager starts it 2 s after ARouter.init. */
public final class RouterManager {
    /**
     * One instance for the whole process, built when the class loads, so getInstance needs no
     * lock.
     */
    private static final RouterManager INSTANCE = new RouterManager();
    private final RouterService service = new RouterService();

    private RouterManager() {
    }

    public static RouterManager getInstance() {
        return INSTANCE;
    }

    public RouterService getService() {
        return service;
    }

    /** The routing service: uninitialised until BucketManager's delayed call. */
    public static final class RouterService {
        private Application application;

        /**
         * Only keeps the Application; until this runs, application stays null.
         */
        public void init(Application app) {
            application = app;
        }
    }
}
