/*
 * Binds the dialog_set_succeed_update layout, whose root is a LinearLayout, and exposes nine child
 * views as final fields. Two of the fields are RoundConstraintLayout views from the app's own view
 * package. inflate produces the tree and delegates to bind. bind checks the children in a fixed
 * order and constructs the binding only when none is missing. Otherwise it throws a
 * NullPointerException with the missing child's resource name appended. Every field is assigned
 * once in the private constructor and never reassigned.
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

import com.quavafen.template.StringCipher;
import com.quavafen.wallpaper.R;
import com.quavafen.wallpaper.view.RoundConstraintLayout;

public final class DialogSetSucceedUpdateBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to LinearLayout to
   * match this layout's root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite its name, this field is a RoundConstraintLayout view found under R.id.dialog, not a
   * dialog object.
   */
  @NonNull
  public final RoundConstraintLayout dialog;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final RoundConstraintLayout roundConstraintLayout;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  /**
   * The nine child parameters follow the same order as the lookups in bind. Several share a type,
   * so swapping two of them would still compile but would wire the wrong views to the fields.
   */
  private DialogSetSucceedUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull RoundConstraintLayout dialog, @NonNull FrameLayout flContent,
      @NonNull ImageView ivClose, @NonNull ImageView ivHead, @NonNull LinearLayout llConfirm,
      @NonNull RoundConstraintLayout roundConstraintLayout, @NonNull TextView textView8,
      @NonNull TextView tvConfirm, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.dialog = dialog;
    this.flContent = flContent;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.llConfirm = llConfirm;
    this.roundConstraintLayout = roundConstraintLayout;
    this.textView8 = textView8;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetSucceedUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, producing a detached root that the caller must add
    // to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetSucceedUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root rather than the
    // parent. The optional addView then attaches it explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_set_succeed_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetSucceedUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break at any step leaves the failing id for
    // the resource-name lookup after the block.
    missingId: {
      id = R.id.dialog;
      // The RoundConstraintLayout type is enforced by the implicit cast on this assignment; a
      // different view class under this id throws ClassCastException.
      RoundConstraintLayout dialog = rootView.findViewById(id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_confirm;
      LinearLayout llConfirm = rootView.findViewById(id);
      if (llConfirm == null) {
        break missingId;
      }

      // A second RoundConstraintLayout, separate from the one under R.id.dialog. Both must be
      // present for bind to succeed.
      id = R.id.roundConstraintLayout;
      RoundConstraintLayout roundConstraintLayout = rootView.findViewById(id);
      if (roundConstraintLayout == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; otherwise ClassCastException is
      // thrown even when every child was found.
      return new DialogSetSucceedUpdateBinding((LinearLayout) rootView, dialog, flContent, ivClose,
          ivHead, llConfirm, roundConstraintLayout, textView8, tvConfirm, tvContent);
    }
    // getResourceName gives the package:type/entry form of the failing id. That form is appended
    // to the decrypted prefix so the message identifies which child view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decrypt("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
