/*
 * Gives a bottom sheet's code direct references to a close ImageView, download and share
 * TextViews, a FrameLayout behind the share button and an unlocked tag TextView, all under a
 * LinearLayout root. Callers either inflate a new tree or pass an existing root. bind resolves all
 * five IDs in a fixed order and builds the binding only when every one is present; otherwise it
 * throws, naming the first ID not found.
 */
package com.quavafen.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavafen.wallpaper.R;

/** Binds R.layout.dialog_bottom_sheet_ad_times_check, BottomAdTimesCheckDialog's sheet. */
public final class DialogBottomSheetAdTimesCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView downloadButton;

  @NonNull
  public final TextView shareButton;

  @NonNull
  public final FrameLayout shareButtonBackground;

  @NonNull
  public final TextView unlockedTag;

  private DialogBottomSheetAdTimesCheckBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView downloadButton,
      @NonNull TextView shareButton, @NonNull FrameLayout shareButtonBackground,
      @NonNull TextView unlockedTag) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.downloadButton = downloadButton;
    this.shareButton = shareButton;
    this.shareButtonBackground = shareButtonBackground;
    this.unlockedTag = unlockedTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetAdTimesCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetAdTimesCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and addView below does the attaching, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_ad_times_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetAdTimesCheckBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: close, download, share, share background, unlocked tag. If both
    // share_button and unlocked_tag are absent, the break happens at share_button, so only that ID
    // is reported.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.download_button;
      TextView downloadButton = rootView.findViewById(id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.share_button;
      TextView shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.share_button_background;
      FrameLayout shareButtonBackground = rootView.findViewById(id);
      if (shareButtonBackground == null) {
        break missingId;
      }

      id = R.id.unlocked_tag;
      TextView unlockedTag = rootView.findViewById(id);
      if (unlockedTag == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here, and only
      // after all five lookups have succeeded.
      return new DialogBottomSheetAdTimesCheckBinding((LinearLayout) rootView, closeButton,
          downloadButton, shareButton, shareButtonBackground, unlockedTag);
    }
    // id still holds the ID whose lookup returned null, so its resource name identifies that view
    // in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
