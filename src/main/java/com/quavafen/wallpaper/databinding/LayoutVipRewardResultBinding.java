/*
 * Holds typed references to the LinearLayout root of layout_vip_reward_result and to six child
 * views inside it. inflate builds the view tree and passes it to bind. bind looks up each view by
 * id in a fixed order and builds the holder only when every lookup succeeds. If a view is missing,
 * bind throws a NullPointerException that names the missing id's resource. Callers attach getRoot
 * and work with the public fields.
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

import com.airbnb.lottie.LottieAnimationView;
import com.quavafen.wallpaper.R;
import com.quavafen.wallpaper.view.RollingTextView;

/** Binds R.layout.layout_vip_reward_result, the first reward's result step of VipRewardDialog. */
public final class LayoutVipRewardResultBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LottieAnimationView lottieReward;

  @NonNull
  public final RollingTextView rollFirst;

  @NonNull
  public final RollingTextView rollSecond;

  @NonNull
  public final TextView tvDouble;

  @NonNull
  public final TextView tvValidity;

  /**
   * Private, so instances come only from bind, which runs after every view has been found; that
   * keeps every field non-null.
   */
  private LayoutVipRewardResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LottieAnimationView lottieReward, @NonNull RollingTextView rollFirst,
      @NonNull RollingTextView rollSecond, @NonNull TextView tvDouble,
      @NonNull TextView tvValidity) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.lottieReward = lottieReward;
    this.rollFirst = rollFirst;
    this.rollSecond = rollSecond;
    this.tvDouble = tvDouble;
    this.tvValidity = tvValidity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipRewardResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's layout_ attributes from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipRewardResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, then adds the view by hand, so the
    // root is the inflated layout rather than the parent. Passing attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.layout_vip_reward_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipRewardResultBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was not found.
    int id;
    // Each failed lookup breaks straight out of this labeled block to the throw below. The success
    // path returns inside the block, so the code after it runs only for a missing view.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lottie_reward;
      LottieAnimationView lottieReward = rootView.findViewById(id);
      if (lottieReward == null) {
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

      id = R.id.tv_double;
      TextView tvDouble = rootView.findViewById(id);
      if (tvDouble == null) {
        break missingId;
      }

      id = R.id.tv_validity;
      TextView tvValidity = rootView.findViewById(id);
      if (tvValidity == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutVipRewardResultBinding((LinearLayout) rootView, ivClose, lottieReward,
          rollFirst, rollSecond, tvDouble, tvValidity);
    }
    // getResourceName gives the full name of the id. For example, a layout without tv_double ends
    // the message with a name that ends in "id/tv_double".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
