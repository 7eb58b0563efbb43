/*
 * Binds the middle page's layout. bind looks up eight required views in a fixed order, from the
 * title bar to the title text, and returns a binding only when it finds them all, throwing on the
 * first one that is absent. inflate builds the tree unattached, adds it to a parent if asked, and
 * hands it to bind, so every binding returned holds eight non-null views and a FrameLayout root.
 */
package com.quavafen.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavafen.wallpaper.R;

/** Binds the views of R.layout.activity_middle_paper, the middle page. */
public final class ActivityMiddlePaperBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clTitleBar;

  /**
   * Typed as TextView, so the layout's iv_back view must be a TextView or a subclass, or the
   * lookup throws ClassCastException.
   */
  @NonNull
  public final TextView ivBack;

  /**
   * The same rule holds for iv_close: the view must be a TextView.
   */
  @NonNull
  public final TextView ivClose;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMiddle;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvSetWallpaper;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ActivityMiddlePaperBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clTitleBar, @NonNull TextView ivBack, @NonNull TextView ivClose, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMiddle, @NonNull TextView tvChange, @NonNull TextView tvSetWallpaper, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTitleBar = clTitleBar;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.refreshLayout = refreshLayout;
    this.rvMiddle = rvMiddle;
    this.tvChange = tvChange;
    this.tvSetWallpaper = tvSetWallpaper;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMiddlePaperBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout_ attributes give no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMiddlePaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached and added by hand. Passing true for attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_middle_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMiddlePaperBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id left at that view's id. For example, if rv_middle is
    // absent, cl_title_bar through refresh_layout were found and the message names id/rv_middle.
    missingId: {
      id = R.id.cl_title_bar;
      ConstraintLayout clTitleBar = rootView.findViewById(id);
      if (clTitleBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      TextView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      TextView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_middle;
      RecyclerView rvMiddle = rootView.findViewById(id);
      if (rvMiddle == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_set_wallpaper;
      TextView tvSetWallpaper = rootView.findViewById(id);
      if (tvSetWallpaper == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a FrameLayout.
      return new ActivityMiddlePaperBinding((FrameLayout) rootView, clTitleBar, ivBack, ivClose, refreshLayout, rvMiddle, tvChange, tvSetWallpaper, tvTitle);
    }
    // Reached only through a break. getResourceName gives the package:id/name form of the first
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
