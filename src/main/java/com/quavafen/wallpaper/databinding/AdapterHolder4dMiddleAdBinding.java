/*
 * Wraps the adapter_holder_4d_middle_ad layout, whose root FrameLayout is itself the ad container;
 * inflation goes through bind, which null-checks the root and casts it.
 */
package com.quavafen.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavafen.wallpaper.R;

/** Binds the views of R.layout.adapter_holder_4d_middle_ad. */
public final class AdapterHolder4dMiddleAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, not to a child view.
   */
  @NonNull
  public final FrameLayout adContainer;

  private AdapterHolder4dMiddleAdBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHolder4dMiddleAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHolder4dMiddleAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false gives the root layout params suited to parent, and the
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_holder_4d_middle_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHolder4dMiddleAdBinding bind(@NonNull View rootView) {
    // A null root becomes a NullPointerException with message rootView before either cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The same root is passed twice, once as root and once as adContainer. A root that is not a
    // FrameLayout throws ClassCastException.
    return new AdapterHolder4dMiddleAdBinding((FrameLayout) rootView, (FrameLayout) rootView);
  }
}
