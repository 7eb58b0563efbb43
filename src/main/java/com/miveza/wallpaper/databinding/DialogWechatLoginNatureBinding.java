/*
 * Binds the checkbox, images, login row and text views of the dialog_wechat_login_nature layout
 * under a BLConstraintLayout root. Both inflate overloads reach bind. bind looks up each of the
 * nine child views in field order and builds an instance only when all are present. If one is
 * missing, it throws with that view's resource name.
 */
package com.miveza.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miveza.wallpaper.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;
import com.quavafen.template.StringDecryptor;

public final class DialogWechatLoginNatureBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which fixes the root as a BLConstraintLayout.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ipIcon;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final BLLinearLayout llLogin;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvProtocol;

  /**
   * Private, so instances come only from bind once each view has been checked.
   */
  private DialogWechatLoginNatureBinding(@NonNull BLConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull ImageView image, @NonNull ImageView ipIcon,
      @NonNull ImageView ivClose, @NonNull BLLinearLayout llLogin, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView tvPrivacy, @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.image = image;
    this.ipIcon = ipIcon;
    this.ivClose = ivClose;
    this.llLogin = llLogin;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.tvPrivacy = tvPrivacy;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWechatLoginNatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is attached nowhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWechatLoginNatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach off gives the root layout params from parent, and
    // addView attaches it only on request. A null parent is therefore valid only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_wechat_login_nature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWechatLoginNatureBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the single failure exit. id is assigned before each search, so a break
    // leaves it holding the first id that returned null.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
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

      id = R.id.ll_login;
      BLLinearLayout llLogin = rootView.findViewById(id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      // The root must be a BLConstraintLayout. Any other type throws ClassCastException here.
      return new DialogWechatLoginNatureBinding((BLConstraintLayout) rootView, checkbox, image,
          ipIcon, ivClose, llLogin, textView5, textView6, tvPrivacy, tvProtocol);
    }
    // Reached only by a break. If tv_privacy were missing, eight lookups succeed, id is
    // R.id.tv_privacy, and its full name is appended to the decrypted prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
