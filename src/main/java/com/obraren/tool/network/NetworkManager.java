package com.obraren.tool.network;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The network module: requests run on its background threads and their answers come back on the main thread.
 */
public final class NetworkManager {
    /**
     * At most four requests run at once and the rest queue; daemon threads don't keep the process
     * alive.
     */
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(4, runnable -> {
        Thread thread = new Thread(runnable, "network");
        thread.setDaemon(true);
        return thread;
    });

    /** The module needs nothing from the app: its threads start with the first request. */
    public static void init(Application app) {
    }

    static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }

    static void postToMain(Runnable task) {
        // Posted tasks run only as the main looper is driven, as StartRun's drive() does.
        new Handler(Looper.getMainLooper()).post(task);
    }
}
