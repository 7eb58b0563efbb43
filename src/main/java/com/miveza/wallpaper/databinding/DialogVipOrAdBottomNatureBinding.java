/*
 * Binds the eleven named child views of the dialog_vip_or_ad_bottom_nature layout, which sit under
 * a RelativeLayout root, to typed fields. Callers inflate the layout or hand an existing root to
 * bind. bind looks up each view in field order and either returns a complete binding or throws on
 * the first id it cannot find. Because of that contract, code using the fields never needs null
 * checks.
 */
package com.miveza.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miveza.wallpaper.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;
import com.quavafen.template.StringDecryptor;

public final class DialogVipOrAdBottomNatureBinding implements ViewBinding {
  /**
   * Private, and returned through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ipIcon;

  @NonNull
  public final ImageView ivClose;

  /**
   * Bound by a separate id from ivClose, so the two are distinct views and both must exist for
   * bind to succeed.
   */
  @NonNull
  public final ImageView ivClose1;

  @NonNull
  public final BLLinearLayout llAd;

  @NonNull
  public final BLLinearLayout llConfirmVip;

  @NonNull
  public final BLConstraintLayout roundLayout;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvConfirmVip;

  /**
   * Private, so every instance is built by bind from views it has already found.
   */
  private DialogVipOrAdBottomNatureBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ipIcon, @NonNull ImageView ivClose,
      @NonNull ImageView ivClose1, @NonNull BLLinearLayout llAd,
      @NonNull BLLinearLayout llConfirmVip, @NonNull BLConstraintLayout roundLayout,
      @NonNull TextView textView18, @NonNull TextView textView19, @NonNull TextView tvAd,
      @NonNull TextView tvConfirmVip) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ipIcon = ipIcon;
    this.ivClose = ivClose;
    this.ivClose1 = ivClose1;
    this.llAd = llAd;
    this.llConfirmVip = llConfirmVip;
    this.roundLayout = roundLayout;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.tvAd = tvAd;
    this.tvConfirmVip = tvConfirmVip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipOrAdBottomNatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipOrAdBottomNatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach off still gives the root layout params from parent.
    // Attaching then happens only through addView, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_vip_or_ad_bottom_nature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipOrAdBottomNatureBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, and the first null breaks out of the block. id
    // therefore names the missing view whichever of the eleven it is.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ip_icon;
      ImageView ipIcon = rootView.findViewById(id);
      if (ipIcon == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_close1;
      ImageView ivClose1 = rootView.findViewById(id);
      if (ivClose1 == null) {
        break missingId;
      }

      id = R.id.ll_ad;
      BLLinearLayout llAd = rootView.findViewById(id);
      if (llAd == null) {
        break missingId;
      }

      id = R.id.ll_confirm_vip;
      BLLinearLayout llConfirmVip = rootView.findViewById(id);
      if (llConfirmVip == null) {
        break missingId;
      }

      id = R.id.round_layout;
      BLConstraintLayout roundLayout = rootView.findViewById(id);
      if (roundLayout == null) {
        break missingId;
      }

      // Searches the whole subtree under rootView by id. A view nested deep in roundLayout is
      // found the same way as a direct child.
      id = R.id.textView18;
      TextView textView18 = rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = rootView.findViewById(id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.tv_ad;
      TextView tvAd = rootView.findViewById(id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tv_confirm_vip;
      TextView tvConfirmVip = rootView.findViewById(id);
      if (tvConfirmVip == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root. Any other root type fails here with
      // ClassCastException, not with the missing-view exception.
      return new DialogVipOrAdBottomNatureBinding((RelativeLayout) rootView, frameLayout, ipIcon,
          ivClose, ivClose1, llAd, llConfirmVip, roundLayout, textView18, textView19, tvAd,
          tvConfirmVip);
    }
    // Example: if only tv_ad were absent, the ten lookups before it pass, id is R.id.tv_ad, and
    // its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
