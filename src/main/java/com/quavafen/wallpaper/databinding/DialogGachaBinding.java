/*
 * Binds the views of R.layout.dialog_gacha, whose root is a LinearLayout, to final fields. The
 * inflate overloads create the tree and delegate to bind. bind finds seven children by id in a
 * fixed order and builds the binding only if all are found; otherwise it throws
 * NullPointerException naming the first missing id. A missing view therefore fails at bind time
 * rather than later on first use.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.StringCipher;
import com.quavafen.wallpaper.R;

public final class DialogGachaBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the passed view to LinearLayout, so binding any other root type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivLock;

  /**
   * Declared as ConstraintLayout, so the view with id roundConstraintLayout must be that class or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout roundConstraintLayout;

  @NonNull
  public final TextView tvButton;

  private DialogGachaBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
      @NonNull ImageView ivClose, @NonNull ImageView ivHead, @NonNull ImageView ivImg,
      @NonNull ImageView ivLock, @NonNull ConstraintLayout roundConstraintLayout,
      @NonNull TextView tvButton) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.ivImg = ivImg;
    this.ivLock = ivLock;
    this.roundConstraintLayout = roundConstraintLayout;
    this.tvButton = tvButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGachaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGachaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards when asked; parent may be null only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_gacha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGachaBinding bind(@NonNull View rootView) {
    // Stops at the first child view missing from the layout and reports its id.
    int id;
    missingId: {
      // Each lookup first stores its id so a break leaves the failing id behind; fl_content is
      // checked first and tv_button last.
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

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = rootView.findViewById(id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.roundConstraintLayout;
      ConstraintLayout roundConstraintLayout = rootView.findViewById(id);
      if (roundConstraintLayout == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = rootView.findViewById(id);
      if (tvButton == null) {
        break missingId;
      }

      // Runs only when all seven lookups returned non-null views.
      return new DialogGachaBinding((LinearLayout) rootView, flContent, ivClose, ivHead, ivImg,
          ivLock, roundConstraintLayout, tvButton);
    }
    // Resolves the failing numeric id to its resource name and throws with it appended to a prefix
    // from StringCipher.decrypt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decrypt("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
