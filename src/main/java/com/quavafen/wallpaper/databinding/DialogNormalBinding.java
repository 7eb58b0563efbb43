/*
 * Gives typed access to the views of R.layout.dialog_normal, including a CusCheckBox and an ad
 * container, under a RoundConstraintLayout root. inflate builds the tree and passes it to bind.
 * bind checks eight children by id in order and either returns a binding holding all of them plus
 * the root, or throws NullPointerException naming the first id not found. Fields are final and set
 * only by the private constructor, so each binding belongs to a single inflated tree.
 */
package com.quavafen.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.StringCipher;
import com.quavafen.wallpaper.R;
import com.quavafen.wallpaper.view.CusCheckBox;
import com.quavafen.wallpaper.view.RoundConstraintLayout;

public final class DialogNormalBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is set from the view bind receives, cast to RoundConstraintLayout.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final CusCheckBox cbCheck;

  @NonNull
  public final RoundConstraintLayout dialog;

  @NonNull
  public final FrameLayout dialogAdContainer;

  /**
   * Bound to id guideline2; the field name does not match the id.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNor;

  @NonNull
  public final TextView tvTitle;

  private DialogNormalBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull CusCheckBox cbCheck, @NonNull RoundConstraintLayout dialog,
      @NonNull FrameLayout dialogAdContainer, @NonNull Guideline guideline,
      @NonNull TextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvNor,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.dialog = dialog;
    this.dialogAdContainer = dialogAdContainer;
    this.guideline = guideline;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvNor = tvNor;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so the view passed to bind is always the
    // inflated root and never the parent. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.dialog_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNormalBinding bind(@NonNull View rootView) {
    // Stops at the first child view missing from the layout and reports its id.
    int id;
    missingId: {
      // The id is assigned before each search so that a break leaves it naming the failed view.
      // cb_check is searched first, so it is the one reported if it and later views are all
      // absent.
      id = R.id.cb_check;
      CusCheckBox cbCheck = rootView.findViewById(id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.dialog;
      RoundConstraintLayout dialog = rootView.findViewById(id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.dialog_ad_container;
      FrameLayout dialogAdContainer = rootView.findViewById(id);
      if (dialogAdContainer == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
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

      id = R.id.tv_nor;
      TextView tvNor = rootView.findViewById(id);
      if (tvNor == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eight lookups succeeded; the root cast assumes bind was given this layout's own
      // top-level view.
      return new DialogNormalBinding((RoundConstraintLayout) rootView, cbCheck, dialog,
          dialogAdContainer, guideline, tvConfirm, tvContent, tvNor, tvTitle);
    }
    // The message is a prefix from StringCipher.decrypt followed by the full resource name, in the
    // form package:id/tv_nor when tv_nor is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decrypt("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
