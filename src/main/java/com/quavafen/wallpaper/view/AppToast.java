package com.quavafen.wallpaper.view;

/** Another name of {@link ToastHelper}. */
public class AppToast extends ToastHelper {
}
