package com.obraren.tool.utils;

/** Global debug switch, set by BucketConfig.Builder.build. */
public class DebugSwitch {

    /**
     * Volatile, so a value set on one thread is seen by others.
     */
    private static volatile boolean enabled;

    public static void setEnabled(boolean enabled) {
        DebugSwitch.enabled = enabled;
    }
}
