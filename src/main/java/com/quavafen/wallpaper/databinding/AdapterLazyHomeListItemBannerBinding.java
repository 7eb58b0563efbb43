/*
 * Holds typed references for a FrameLayout-rooted list item whose only bound child is a Banner
 * with ID banner. The public inflate methods delegate to bind, so every binding, however it is
 * created, passes the same presence check.
 */
package com.quavafen.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;
import com.quavafen.wallpaper.R;

/** Binds the views of R.layout.adapter_lazy_home_list_item_banner. */
public final class AdapterLazyHomeListItemBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  private AdapterLazyHomeListItemBannerBinding(@NonNull FrameLayout rootView, @NonNull Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLazyHomeListItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLazyHomeListItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed so the root receives its layout params, but attaching happens separately
    // through addView; attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.adapter_lazy_home_list_item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLazyHomeListItemBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      return new AdapterLazyHomeListItemBannerBinding((FrameLayout) rootView, banner);
    }
    // This is reached only after the break above. getResourceName turns the int ID into its
    // package:type/entry form, and that name is appended to a fixed message in a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
