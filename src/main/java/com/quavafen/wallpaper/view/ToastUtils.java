package com.quavafen.wallpaper.view;

/** Another name of {@link ToastHelper}. */
public class ToastUtils extends ToastHelper {
}
