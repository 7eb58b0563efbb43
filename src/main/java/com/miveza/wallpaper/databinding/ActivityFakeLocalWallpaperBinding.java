/*
 * Binds the back, dynamic and static image views and the toolbar of the
 * activity_fake_local_wallpaper layout to typed fields. Both inflate overloads delegate to bind,
 * which returns an instance only when all four views are found. If any view is missing, bind
 * throws an exception naming it.
 */
package com.miveza.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miveza.wallpaper.R;
import com.quavafen.template.StringDecryptor;

public final class ActivityFakeLocalWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDynamic;

  @NonNull
  public final ImageView ivStatic;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * Reachable only from bind, which passes the root plus the four views it has verified.
   */
  private ActivityFakeLocalWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivDynamic, @NonNull ImageView ivStatic,
      @NonNull RelativeLayout rlToolbar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDynamic = ivDynamic;
    this.ivStatic = ivStatic;
    this.rlToolbar = rlToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFakeLocalWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFakeLocalWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent with attach off, then added by hand. A null parent is
    // allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_fake_local_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFakeLocalWallpaperBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is updated before each one. If iv_back and iv_static were
    // both absent, the message would name only iv_back.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_dynamic;
      ImageView ivDynamic = rootView.findViewById(id);
      if (ivDynamic == null) {
        break missingId;
      }

      id = R.id.iv_static;
      ImageView ivStatic = rootView.findViewById(id);
      if (ivStatic == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout at the top of the layout.
      return new ActivityFakeLocalWallpaperBinding((ConstraintLayout) rootView, ivBack, ivDynamic,
          ivStatic, rlToolbar);
    }
    // The decrypted prefix is joined to the missing view's resource name to form the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
