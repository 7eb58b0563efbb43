// Stand-in for the ad SDK's (com.xm.ark, not served) ThreadUtils: posts to the main thread or runs on a shared worker pool.
package com.xm.ark.base.utils.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static final ExecutorService WORKERS = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "global-work");
        thread.setDaemon(true);
        return thread;
    });

    public static void runInUIThread(Runnable runnable) {
        MAIN.post(runnable);
    }

    public static void runInGlobalWorkThread(Runnable runnable) {
        WORKERS.execute(runnable);
    }
}
