package com.obraren.tool.utils;

/** Global report switch, set by BucketConfig.Builder.build and read by the app's modules. */
public class FeatureSwitch {

    /**
     * Volatile, so readers on any thread see the latest set value.
     */
    private static volatile boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        FeatureSwitch.enabled = enabled;
    }
}
