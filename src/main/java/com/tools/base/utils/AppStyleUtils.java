package com.tools.base.utils;

/**
 * The lists' look in this build's skin: two columns (not three) on the page's own background (neither the tinted nor
 * the alternative one).
 */
public class AppStyleUtils {

    /**
     * All three are constant false, so callers' three-column and tinted or alternative background
     * branches never run in this build.
     */
    public static boolean isThreeColumnStyle() {
        return false;
    }

    public static boolean isTintedBackgroundStyle() {
        return false;
    }

    public static boolean isAltBackgroundStyle() {
        return false;
    }
}
