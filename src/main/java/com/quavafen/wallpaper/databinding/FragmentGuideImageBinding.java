/*
 * Binds a FrameLayout-rooted page holding one ImageView found by R.id.image_view. bind checks this
 * single child directly, without a labeled block, and throws at once when it is absent.
 */
package com.quavafen.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavafen.wallpaper.R;

/** Binding of fragment_guide_image: the guide page with an image. */
public final class FragmentGuideImageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imageView;

    private FragmentGuideImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGuideImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGuideImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated unattached and added with addView only when attachToParent is
        // true; parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_guide_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGuideImageBinding bind(@NonNull View rootView) {
        ImageView imageView = rootView.findViewById(R.id.image_view);
        if (imageView == null) {
            // The exception message is the resource name alone, in package:type/entry form ending
            // in image_view, with no prefix text.
            throw new NullPointerException(rootView.getResources().getResourceName(R.id.image_view));
        }
        // The cast comes after the lookup, so an absent ImageView is reported before a wrong root
        // type would be.
        return new FragmentGuideImageBinding((FrameLayout) rootView, imageView);
    }
}
