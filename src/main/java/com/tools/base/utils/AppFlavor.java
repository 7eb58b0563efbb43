package com.tools.base.utils;

import com.quavafen.template.AppConfig;

/**
 * The app's flavour checks (the flavour is AppConfig.flavorName): which wallpaper source the resident notification
 * shows. This build's flavour, "grass", shows the default source; the flavours that show a source of their own are
 * not part of this app, so their checks answer false.
 */
public final class AppFlavor {

    /**
     * Read once when the class loads. Later changes to flavorName aren't seen.
     */
    private static final String FLAVOR = AppConfig.flavorName;

    public static boolean usesDefaultSource() {
        // The match is exact and case-sensitive. A null flavour gives false.
        return "grass".equals(FLAVOR);
    }

    /**
     * Each check from here on is a constant false in this build, so callers' branches for these
     * sources never run. Making one answer true turns its branch on.
     */
    public static boolean usesSource569() {
        return false;
    }

    public static boolean usesSource638Or671() {
        return false;
    }

    public static boolean usesSource781() {
        return false;
    }

    public static boolean usesSource1420() {
        return false;
    }

    public static boolean usesSource2409() {
        return false;
    }

    public static boolean usesSource133() {
        return false;
    }

    public static boolean usesSource1863() {
        return false;
    }

    public static boolean usesSource1644() {
        return false;
    }

    public static boolean usesSource2520() {
        return false;
    }

    public static boolean usesSource2086() {
        return false;
    }

    public static boolean usesSource2197() {
        return false;
    }

    public static boolean usesSource2354() {
        return false;
    }

    public static boolean usesSource2747() {
        return false;
    }

    public static boolean usesSource2855() {
        return false;
    }
}
