package com.tools.base.utils;

/** ImageUtils' placeholder under another name. */
public class ImageOptions {

    public static int defaultOptions() {
        return ImageUtils.getDefaultImage();
    }
}
