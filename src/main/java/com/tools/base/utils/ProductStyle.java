package com.tools.base.utils;

import com.quavafen.template.AppConfig;

/** The app's look, by the build's flavour index (AppConfig.flavorIndex): 1 default, 2 outline, 3 bar, 4 accent bar. */
public class ProductStyle {

    public static boolean isDefaultStyle() {
        // The indices are compared as strings. Any other index, such as "0", makes all four checks
        // false.
        return "1".equals(AppConfig.flavorIndex);
    }

    public static boolean isOutlineStyle() {
        return "2".equals(AppConfig.flavorIndex);
    }

    public static boolean isBarStyle() {
        return "3".equals(AppConfig.flavorIndex);
    }

    public static boolean isAccentBarStyle() {
        return "4".equals(AppConfig.flavorIndex);
    }
}
