/*
 * Wraps the adapter_holder_middle_paper layout, exposing the card's sixteen child views: action
 * and toggle buttons, favorite controls, cover and toggle images, tag rows, and the ad and video
 * containers. Callers inflate through an inflate overload or pass an existing root to bind, and
 * both paths end in bind. bind finds each child by id and builds the binding only when every one
 * is found. A failed lookup ends bind with a NullPointerException naming the first missing id.
 * Unlike AdapterHolder4dMiddlePaperBinding, the root is exposed only through getRoot, and no field
 * refers to it.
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

import com.quavafen.wallpaper.R;

/** Binds the views of R.layout.adapter_holder_middle_paper, the middle page's wallpaper card. */
public final class AdapterHolderMiddlePaperBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to FrameLayout, so the layout's top element must be
   * one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * btnApply is bound as a TextView while btnMainAction is a FrameLayout. bind assigns each view
   * from its id with the field's type, so changing an element's type in the layout means changing
   * its field too.
   */
  @NonNull
  public final TextView btnApply;

  @NonNull
  public final TextView btnExtraAction;

  @NonNull
  public final LinearLayout btnFavorite;

  @NonNull
  public final FrameLayout btnMainAction;

  @NonNull
  public final LinearLayout btnToggle;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivFavorite;

  /**
   * Bound from id iv_pay_tag as a TextView, so a layout that declares another view type under that
   * id fails in bind.
   */
  @NonNull
  public final TextView ivPayTag;

  @NonNull
  public final ImageView ivToggle;

  @NonNull
  public final LinearLayout layoutTagExtra;

  @NonNull
  public final LinearLayout layoutTags;

  @NonNull
  public final LinearLayout layoutToggleContent;

  @NonNull
  public final TextView tvMainAction;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout videoContainer;

  /**
   * Only bind calls this, and only after all sixteen lookups have returned non-null views.
   */
  private AdapterHolderMiddlePaperBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adContainer, @NonNull TextView btnApply, @NonNull TextView btnExtraAction, @NonNull LinearLayout btnFavorite, @NonNull FrameLayout btnMainAction, @NonNull LinearLayout btnToggle, @NonNull ImageView ivCover, @NonNull ImageView ivFavorite, @NonNull TextView ivPayTag, @NonNull ImageView ivToggle, @NonNull LinearLayout layoutTagExtra, @NonNull LinearLayout layoutTags, @NonNull LinearLayout layoutToggleContent, @NonNull TextView tvMainAction, @NonNull TextView tvTitle, @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnApply = btnApply;
    this.btnExtraAction = btnExtraAction;
    this.btnFavorite = btnFavorite;
    this.btnMainAction = btnMainAction;
    this.btnToggle = btnToggle;
    this.ivCover = ivCover;
    this.ivFavorite = ivFavorite;
    this.ivPayTag = ivPayTag;
    this.ivToggle = ivToggle;
    this.layoutTagExtra = layoutTagExtra;
    this.layoutTags = layoutTags;
    this.layoutToggleContent = layoutToggleContent;
    this.tvMainAction = tvMainAction;
    this.tvTitle = tvTitle;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHolderMiddlePaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHolderMiddlePaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false applies parent-suited layout params without attaching. The
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_holder_middle_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHolderMiddlePaperBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break leaves it holding the id of the missing view.
    int id;
    // Checks run alphabetically by id and stop at the first failure. For example, a layout lacking
    // both btn_toggle and video_container reports only btn_toggle.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      TextView btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_extra_action;
      TextView btnExtraAction = rootView.findViewById(id);
      if (btnExtraAction == null) {
        break missingId;
      }

      id = R.id.btn_favorite;
      LinearLayout btnFavorite = rootView.findViewById(id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btn_main_action;
      FrameLayout btnMainAction = rootView.findViewById(id);
      if (btnMainAction == null) {
        break missingId;
      }

      id = R.id.btn_toggle;
      LinearLayout btnToggle = rootView.findViewById(id);
      if (btnToggle == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_favorite;
      ImageView ivFavorite = rootView.findViewById(id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.iv_pay_tag;
      TextView ivPayTag = rootView.findViewById(id);
      if (ivPayTag == null) {
        break missingId;
      }

      id = R.id.iv_toggle;
      ImageView ivToggle = rootView.findViewById(id);
      if (ivToggle == null) {
        break missingId;
      }

      id = R.id.layout_tag_extra;
      LinearLayout layoutTagExtra = rootView.findViewById(id);
      if (layoutTagExtra == null) {
        break missingId;
      }

      id = R.id.layout_tags;
      LinearLayout layoutTags = rootView.findViewById(id);
      if (layoutTags == null) {
        break missingId;
      }

      id = R.id.layout_toggle_content;
      LinearLayout layoutToggleContent = rootView.findViewById(id);
      if (layoutToggleContent == null) {
        break missingId;
      }

      id = R.id.tv_main_action;
      TextView tvMainAction = rootView.findViewById(id);
      if (tvMainAction == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_container;
      FrameLayout videoContainer = rootView.findViewById(id);
      if (videoContainer == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new AdapterHolderMiddlePaperBinding((FrameLayout) rootView, adContainer, btnApply, btnExtraAction, btnFavorite, btnMainAction, btnToggle, ivCover, ivFavorite, ivPayTag, ivToggle, layoutTagExtra, layoutTags, layoutToggleContent, tvMainAction, tvTitle, videoContainer);
    }
    // getResourceName turns the missing id into its full resource name, which is appended to the
    // fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
