/*
 * Binds a LinearLayout-rooted step layout with a close ImageView, two TextSwitchers and a watch-ad
 * TextView. bind looks these up in that order and either builds a binding holding all four or
 * throws with the resource name of the first ID not found. inflate creates the tree and hands it
 * to bind.
 */
package com.quavafen.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavafen.wallpaper.R;

/** Binds R.layout.layout_vip_reward_guide, the reward guide step of VipRewardDialog. */
public final class LayoutVipRewardGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Both switchers are typed as TextSwitcher, so the views under these IDs must be TextSwitcher or
   * a subclass; any other type makes the assignment from findViewById throw ClassCastException.
   */
  @NonNull
  public final TextSwitcher switcherFirst;

  @NonNull
  public final TextSwitcher switcherSecond;

  @NonNull
  public final TextView tvWatchAd;

  private LayoutVipRewardGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextSwitcher switcherFirst, @NonNull TextSwitcher switcherSecond,
      @NonNull TextView tvWatchAd) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.switcherFirst = switcherFirst;
    this.switcherSecond = switcherSecond;
    this.tvWatchAd = tvWatchAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipRewardGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipRewardGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView rather than through the inflater, so when it is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_vip_reward_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipRewardGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id holding that ID. For example, if switcher_second is
    // absent and everything else is present, the exception names switcher_second.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.switcher_first;
      TextSwitcher switcherFirst = rootView.findViewById(id);
      if (switcherFirst == null) {
        break missingId;
      }

      id = R.id.switcher_second;
      TextSwitcher switcherSecond = rootView.findViewById(id);
      if (switcherSecond == null) {
        break missingId;
      }

      id = R.id.tv_watch_ad;
      TextView tvWatchAd = rootView.findViewById(id);
      if (tvWatchAd == null) {
        break missingId;
      }

      return new LayoutVipRewardGuideBinding((LinearLayout) rootView, ivClose, switcherFirst,
          switcherSecond, tvWatchAd);
    }
    // The message is built from a fixed prefix plus the resource name of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
