/*
 * Binds a FrameLayout-rooted page whose only referenced child is a LottieAnimationView with ID
 * lottie_view. Both inflate overloads end in bind, which fails fast with a NullPointerException
 * when that view is absent.
 */
package com.quavafen.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavafen.wallpaper.R;

/** Binding of fragment_guide_lottie: the guide page with a Lottie animation. */
public final class FragmentGuideLottieBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LottieAnimationView lottieView;

    private FragmentGuideLottieBinding(@NonNull FrameLayout rootView, @NonNull LottieAnimationView lottieView) {
        this.rootView = rootView;
        this.lottieView = lottieView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGuideLottieBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGuideLottieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is never forwarded to the inflater; the attaching is done here by
        // addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_guide_lottie, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGuideLottieBinding bind(@NonNull View rootView) {
        LottieAnimationView lottieView = rootView.findViewById(R.id.lottie_view);
        if (lottieView == null) {
            // The message is just the resource name of lottie_view, resolved through the root's
            // Resources.
            throw new NullPointerException(rootView.getResources().getResourceName(R.id.lottie_view));
        }
        // A root that is not a FrameLayout throws ClassCastException here, and only after the
        // animation view has been found.
        return new FragmentGuideLottieBinding((FrameLayout) rootView, lottieView);
    }
}
