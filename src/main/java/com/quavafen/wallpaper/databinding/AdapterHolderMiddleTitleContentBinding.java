/*
 * Binds a layout whose root view is itself a TextView, so the binding keeps only that one view and
 * getRoot returns it. Both inflate overloads end in bind, which looks up no children and only
 * checks for null and casts.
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

/** Binds the views of R.layout.adapter_holder_middle_title_content, the middle page's list title. */
public final class AdapterHolderMiddleTitleContentBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private AdapterHolderMiddleTitleContentBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHolderMiddleTitleContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHolderMiddleTitleContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated detached, and addView attaches it when attachToParent is true,
    // so parent must then be non-null or that call throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_holder_middle_title_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHolderMiddleTitleContentBinding bind(@NonNull View rootView) {
    // A null argument is rejected with a NullPointerException whose message is rootView; a root
    // that is not a TextView fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new AdapterHolderMiddleTitleContentBinding((TextView) rootView);
  }
}
