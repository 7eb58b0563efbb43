package com.miveza.wallpaper.launch;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** The README's start command: runs StartRun, which starts the app under Robolectric as Android would. */
public final class Start {

    private Start() {
    }

    /**
     * Prints every failure's trace, then exits 0 only when StartRun passed, so the command's
     * status reflects the start.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartRun.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
