package unnamed;

import android.app.Application;

/** Holds the application and the delegate that BucketManager hands the app's modules. */
public final class ModuleLoader {
    private static Application application;
    private static DefaultDelegate delegate;

    private ModuleLoader() {
    }

    /**
     * Keeps the app for the life of the process; a second init replaces it.
     */
    public static void init(Application app) {
        application = app;
    }

    public static void setDelegate(DefaultDelegate moduleDelegate) {
        delegate = moduleDelegate;
    }
}
