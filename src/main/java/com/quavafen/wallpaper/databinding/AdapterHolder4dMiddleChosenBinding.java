/*
 * Wraps the adapter_holder_4d_middle_chosen layout, giving typed access to its cover image and its
 * title text. Both inflate overloads end in bind, which looks up the two views by id. It builds
 * the binding only if both exist, and otherwise throws with the missing id's resource name.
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

/** Binds the views of R.layout.adapter_holder_4d_middle_chosen, a chosen wallpaper. */
public final class AdapterHolder4dMiddleChosenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvTitle;

  private AdapterHolder4dMiddleChosenBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHolder4dMiddleChosenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHolder4dMiddleChosenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent is given so the inflater can create matching layout params, but attaching is left to
    // the addView below. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_holder_4d_middle_chosen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHolder4dMiddleChosenBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the id that was not found. iv_cover
    // is checked first, so it is the one named when both views are absent.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // LinearLayout.
      return new AdapterHolder4dMiddleChosenBinding((LinearLayout) rootView, ivCover, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full resource name of the missing id, which is appended to the
    // fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
