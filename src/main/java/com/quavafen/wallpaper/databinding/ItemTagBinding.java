/*
 * Binds a single-view layout whose root is a TextView. The same view object is stored both as the
 * root and as tvTag, so callers can use either name.
 */
package com.quavafen.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavafen.wallpaper.R;

/** Binds the views of R.layout.item_tag, one tag of a wallpaper. */
public final class ItemTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is the same reference as rootView, so setting text through tvTag changes the root view.
   */
  @NonNull
  public final TextView tvTag;

  private ItemTagBinding(@NonNull TextView rootView, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached. When attachToParent is true, addView attaches it, and
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Both constructor arguments are the one cast view; a root that is not a TextView throws
    // ClassCastException.
    return new ItemTagBinding((TextView) rootView, (TextView) rootView);
  }
}
