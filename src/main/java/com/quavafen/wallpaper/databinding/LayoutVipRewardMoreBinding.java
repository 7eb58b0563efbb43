/*
 * Binds a LinearLayout-rooted step layout containing a close ImageView, two RollingTextView
 * instances and a validity TextView. bind checks iv_close, roll_first, roll_second and tv_validity
 * in that order and throws on the first one absent, so every binding it returns holds all four
 * views.
 */
package com.quavafen.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavafen.wallpaper.R;
import com.quavafen.wallpaper.view.RollingTextView;

/** Binds R.layout.layout_vip_reward_more, the doubled reward's step of VipRewardDialog. */
public final class LayoutVipRewardMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This uses the same iv_close ID name as LayoutVipRewardGuideBinding, but each binding searches
   * only under its own root, so the two lookups never mix.
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * If the view under roll_first is not a RollingTextView, the assignment from findViewById throws
   * ClassCastException.
   */
  @NonNull
  public final RollingTextView rollFirst;

  @NonNull
  public final RollingTextView rollSecond;

  @NonNull
  public final TextView tvValidity;

  private LayoutVipRewardMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RollingTextView rollFirst, @NonNull RollingTextView rollSecond,
      @NonNull TextView tvValidity) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rollFirst = rollFirst;
    this.rollSecond = rollSecond;
    this.tvValidity = tvValidity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipRewardMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipRewardMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and attaching through addView needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_vip_reward_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipRewardMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.roll_first;
      RollingTextView rollFirst = rootView.findViewById(id);
      if (rollFirst == null) {
        break missingId;
      }

      id = R.id.roll_second;
      RollingTextView rollSecond = rootView.findViewById(id);
      if (rollSecond == null) {
        break missingId;
      }

      id = R.id.tv_validity;
      TextView tvValidity = rootView.findViewById(id);
      if (tvValidity == null) {
        break missingId;
      }

      // The root cast comes after all four lookups, so a wrong root type is detected only when
      // every child exists.
      return new LayoutVipRewardMoreBinding((LinearLayout) rootView, ivClose, rollFirst,
          rollSecond, tvValidity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
