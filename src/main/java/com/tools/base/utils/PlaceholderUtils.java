package com.tools.base.utils;

/** ImageUtils' placeholder under another name. */
public class PlaceholderUtils {

    public static int getDefaultPlaceholder() {
        return ImageUtils.getDefaultImage();
    }
}
