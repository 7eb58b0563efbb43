/*
 * Binds the local wallpaper layout to ten typed fields by looking each view up in the constructor.
 * No view is checked for absence, so a view the layout lacks leaves its field null instead of
 * throwing. inflate builds the tree and hands it to bind, which passes the same root twice: once
 * cast to FrameLayout and kept for getRoot, and once as the view to search.
 */
package com.quavafen.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavafen.wallpaper.R;

/** Binding of activity_local_wallpaper, the local wallpaper page. */
public final class ActivityLocalWallpaperBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final ProgressBar loadingView;
    @NonNull
    public final TextView tvDownload;
    @NonNull
    public final TextView tvSetLiveWallpaper;
    @NonNull
    public final TextView tvSetWallpaper;
    @NonNull
    public final FrameLayout videoContainer;
    @NonNull
    public final FrameLayout videoLayout;

    /**
     * When called from bind, root is the same view as rootView. findViewById searches its whole
     * subtree, so nested views are found too.
     */
    private ActivityLocalWallpaperBinding(@NonNull FrameLayout rootView, @NonNull View root) {
        this.rootView = rootView;
        // Each assignment casts the found view to the field's type, so a view with a matching id
        // but a different class throws ClassCastException here.
        bottomBar = root.findViewById(R.id.bottom_bar);
        ivBack = root.findViewById(R.id.iv_back);
        ivCover = root.findViewById(R.id.iv_cover);
        ivImage = root.findViewById(R.id.iv_image);
        loadingView = root.findViewById(R.id.loading_view);
        tvDownload = root.findViewById(R.id.tv_download);
        tvSetLiveWallpaper = root.findViewById(R.id.tv_set_live_wallpaper);
        tvSetWallpaper = root.findViewById(R.id.tv_set_wallpaper);
        videoContainer = root.findViewById(R.id.video_container);
        videoLayout = root.findViewById(R.id.video_layout);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLocalWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_ attributes on the XML root are not turned into layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLocalWallpaperBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and then added, so the binding's root is the layout's own root.
        // Passing true for attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_local_wallpaper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLocalWallpaperBinding bind(@NonNull View rootView) {
        // The cast fails with ClassCastException if the layout root is not a FrameLayout.
        return new ActivityLocalWallpaperBinding((FrameLayout) rootView, rootView);
    }
}
