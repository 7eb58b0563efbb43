/*
 * Wraps the views of R.layout.dialog_red_packet in final fields: a ConstraintLayout root with
 * three images and two text views. The inflate overloads delegate to bind. bind looks up five
 * children in a fixed order and constructs the binding only when every one is present. Otherwise
 * it throws NullPointerException carrying the resource name of the first one missing.
 */
package com.quavafen.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.StringCipher;
import com.quavafen.wallpaper.R;

public final class DialogRedPacketBinding implements ViewBinding {
  /**
   * Root view cast in bind; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvator;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNickname;

  private DialogRedPacketBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvator,
      @NonNull ImageView ivBg, @NonNull ImageView ivBtn, @NonNull TextView tvCancel,
      @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivAvator = ivAvator;
    this.ivBg = ivBg;
    this.ivBtn = ivBtn;
    this.tvCancel = tvCancel;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attachToParent false, so no container is required.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so the view handed to bind is always the layout root.
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedPacketBinding bind(@NonNull View rootView) {
    // Stops at the first child view missing from the layout and reports its id.
    int id;
    missingId: {
      // Setting id before each lookup keeps the id of the view that failed for the message built
      // after the block. The first missing view in the order iv_avator, iv_bg, iv_btn, tv_cancel,
      // tv_nickname is the one reported.
      id = R.id.iv_avator;
      ImageView ivAvator = rootView.findViewById(id);
      if (ivAvator == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_btn;
      ImageView ivBtn = rootView.findViewById(id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout, or ClassCastException is thrown.
      return new DialogRedPacketBinding((ConstraintLayout) rootView, ivAvator, ivBg, ivBtn,
          tvCancel, tvNickname);
    }
    // Converts the id to its resource name and appends it to a prefix from StringCipher.decrypt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decrypt("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
