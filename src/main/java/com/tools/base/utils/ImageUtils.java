package com.tools.base.utils;

import com.miveza.wallpaper.R;

/** Images: the placeholder shown while a picture loads and when it fails. */
public class ImageUtils {

    public static int getDefaultImage() {
        // This resource comes from com.miveza.wallpaper's R, not the app's own R package.
        return R.drawable.bg_default_image;
    }
}
