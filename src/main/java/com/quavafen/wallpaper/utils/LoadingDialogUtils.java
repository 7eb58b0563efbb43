package com.quavafen.wallpaper.utils;

/** Another name of {@link AdLoadingUtils}. */
public class LoadingDialogUtils extends AdLoadingUtils {
}
