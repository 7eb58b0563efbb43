/*
 * Binds the reward dialog's layout by looking up four required views. The three included layouts
 * are wrapped in their own bindings and the animation view is kept as it is. inflate builds the
 * view tree and hands it to bind, which checks the views in a fixed order and throws on the first
 * one that is absent, so a binding that is returned always holds all four.
 */
package com.quavafen.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quavafen.wallpaper.R;

/** Binds R.layout.activity_dialog_vip_reward: the guide, result and more steps (included layouts) and the double animation. */
public final class ActivityDialogVipRewardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutVipRewardGuideBinding layoutGuide;

  @NonNull
  public final LayoutVipRewardMoreBinding layoutMore;

  @NonNull
  public final LayoutVipRewardResultBinding layoutResult;

  @NonNull
  public final LottieAnimationView lottieDouble;

  private ActivityDialogVipRewardBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutVipRewardGuideBinding layoutGuide,
      @NonNull LayoutVipRewardMoreBinding layoutMore,
      @NonNull LayoutVipRewardResultBinding layoutResult,
      @NonNull LottieAnimationView lottieDouble) {
    this.rootView = rootView;
    this.layoutGuide = layoutGuide;
    this.layoutMore = layoutMore;
    this.layoutResult = layoutResult;
    this.lottieDouble = lottieDouble;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogVipRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogVipRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so the root handed to bind is the layout's own
    // root, not parent. Passing true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dialog_vip_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogVipRewardBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view breaks out of this block with id still holding the id just looked up. For
    // example, if layout_more is absent, layout_guide was found and the message ends in
    // id/layout_more.
    missingId: {
      id = R.id.layout_guide;
      View layoutGuide = rootView.findViewById(id);
      if (layoutGuide == null) {
        break missingId;
      }
      // The included layout is wrapped only once its view has been found.
      LayoutVipRewardGuideBinding binding_layoutGuide = LayoutVipRewardGuideBinding.bind(layoutGuide);

      id = R.id.layout_more;
      View layoutMore = rootView.findViewById(id);
      if (layoutMore == null) {
        break missingId;
      }
      LayoutVipRewardMoreBinding binding_layoutMore = LayoutVipRewardMoreBinding.bind(layoutMore);

      id = R.id.layout_result;
      View layoutResult = rootView.findViewById(id);
      if (layoutResult == null) {
        break missingId;
      }
      LayoutVipRewardResultBinding binding_layoutResult = LayoutVipRewardResultBinding.bind(layoutResult);

      id = R.id.lottie_double;
      LottieAnimationView lottieDouble = rootView.findViewById(id);
      if (lottieDouble == null) {
        break missingId;
      }

      // The root is cast, so a layout whose root is not a FrameLayout throws ClassCastException
      // here.
      return new ActivityDialogVipRewardBinding((FrameLayout) rootView, binding_layoutGuide,
          binding_layoutMore, binding_layoutResult, lottieDouble);
    }
    // Reached only through a break. getResourceName turns the id into its full package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
