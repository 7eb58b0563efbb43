/*
 * Binds the views of the fragment_fake_mine layout to typed fields, so a fragment can reach them
 * without repeated lookups. Either inflate overload inflates the layout and hands its root to
 * bind. bind finds each child by id in a fixed order and builds the binding only when every one is
 * present. A missing view stops the search and raises a NullPointerException naming that view's
 * resource, so the layout and this class must stay in step. The root must be a RelativeLayout, and
 * it is held twice: as getRoot's value and as rootContainer.
 */
package com.miveza.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miveza.wallpaper.R;
import com.noober.background.view.BLLinearLayout;
import com.quavafen.template.StringDecryptor;
import com.xm.ark.adcore.ad.view.RoundImageView;

public final class FragmentFakeMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final RoundImageView vipImage;

  @NonNull
  public final LinearLayout downloadLayout;

  @NonNull
  public final LinearLayout functionLayout;

  @NonNull
  public final LinearLayout gotoLoginLayout;

  @NonNull
  public final BLLinearLayout likeLayout;

  @NonNull
  public final LinearLayout onlineServiceLayout;

  @NonNull
  public final LinearLayout settingLayout;

  @NonNull
  public final BLLinearLayout usedLayout;

  /**
   * Same object as rootLayout, because bind casts the root view instead of looking it up, so this
   * field can never be missing.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView loginText;

  private FragmentFakeMineBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView avatar,
      @NonNull RoundImageView vipImage, @NonNull LinearLayout downloadLayout,
      @NonNull LinearLayout functionLayout, @NonNull LinearLayout gotoLoginLayout,
      @NonNull BLLinearLayout likeLayout, @NonNull LinearLayout onlineServiceLayout,
      @NonNull LinearLayout settingLayout, @NonNull BLLinearLayout usedLayout,
      @NonNull RelativeLayout rootContainer, @NonNull TextView descriptionText,
      @NonNull TextView loginText) {
    this.rootLayout = rootLayout;
    this.avatar = avatar;
    this.vipImage = vipImage;
    this.downloadLayout = downloadLayout;
    this.functionLayout = functionLayout;
    this.gotoLoginLayout = gotoLoginLayout;
    this.likeLayout = likeLayout;
    this.onlineServiceLayout = onlineServiceLayout;
    this.settingLayout = settingLayout;
    this.usedLayout = usedLayout;
    this.rootContainer = rootContainer;
    this.descriptionText = descriptionText;
    this.loginText = loginText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentFakeMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFakeMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params and the root is never attached here; when
    // attachToParent is true the root is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_fake_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFakeMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup so that after a break it names the view that failed;
      // for example, if avatar, iv_vip and ll_download exist but ll_function does not, id holds
      // R.id.ll_function.
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      RoundImageView vipImage = rootView.findViewById(id);
      if (vipImage == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayout downloadLayout = rootView.findViewById(id);
      if (downloadLayout == null) {
        break missingId;
      }

      id = R.id.ll_function;
      LinearLayout functionLayout = rootView.findViewById(id);
      if (functionLayout == null) {
        break missingId;
      }

      id = R.id.ll_goto_login;
      LinearLayout gotoLoginLayout = rootView.findViewById(id);
      if (gotoLoginLayout == null) {
        break missingId;
      }

      id = R.id.ll_like;
      BLLinearLayout likeLayout = rootView.findViewById(id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.ll_online_service;
      LinearLayout onlineServiceLayout = rootView.findViewById(id);
      if (onlineServiceLayout == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout settingLayout = rootView.findViewById(id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.ll_used;
      BLLinearLayout usedLayout = rootView.findViewById(id);
      if (usedLayout == null) {
        break missingId;
      }

      // No lookup and no null check here, since the root is cast; a root that is not a
      // RelativeLayout fails with ClassCastException instead of the missing-view error.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.tv_description;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView loginText = rootView.findViewById(id);
      if (loginText == null) {
        break missingId;
      }

      // Reached only when all eleven looked-up views exist.
      return new FragmentFakeMineBinding((RelativeLayout) rootView, avatar, vipImage, downloadLayout,
          functionLayout, gotoLoginLayout, likeLayout, onlineServiceLayout, settingLayout, usedLayout,
          rootContainer, descriptionText, loginText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a decrypted prefix joined to the full resource name, which has the
    // package:type/entry form.
    throw new NullPointerException(StringDecryptor.decryptString("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
