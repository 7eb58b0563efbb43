/*
 * Wraps a FrameLayout-rooted loading view without looking up any children. Only bind is offered,
 * so the caller must inflate or find the view and pass it in.
 */
package com.quavafen.wallpaper.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Binding of layout_home_loading, the main screen's loading view. */
public final class LayoutHomeLoadingBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private LayoutHomeLoadingBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomeLoadingBinding bind(@NonNull View rootView) {
        // No ID check runs here; a root of another type fails at the cast with ClassCastException.
        return new LayoutHomeLoadingBinding((FrameLayout) rootView);
    }
}
