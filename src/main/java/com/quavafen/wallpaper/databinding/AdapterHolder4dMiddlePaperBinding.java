/*
 * Wraps the adapter_holder_4d_middle_paper layout with typed fields for the card's eighteen views:
 * buttons, cover and favorite images, text labels, and the ad, video, sound and tag containers.
 * Callers inflate through an inflate overload or pass an existing root to bind, and both paths end
 * in bind. bind finds seventeen children by id and uses the root itself as layoutCard. The binding
 * is built only when every lookup succeeds, and otherwise bind throws naming the first missing id.
 * Field types must match the layout: btn_apply is bound as a FrameLayout, while btn_detail and
 * iv_pay are bound as TextViews.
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

/** Binds the views of R.layout.adapter_holder_4d_middle_paper, the 4D list's wallpaper card. */
public final class AdapterHolder4dMiddlePaperBinding implements ViewBinding {
  /**
   * Returned by getRoot. The same object is also stored as layoutCard.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not looked up by id: bind passes the root here, so layoutCard and getRoot return the same
   * object.
   */
  @NonNull
  public final FrameLayout layoutCard;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * Typed as FrameLayout, so the btn_apply element in the layout must be one, or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout btnApply;

  @NonNull
  public final TextView btnDetail;

  @NonNull
  public final LinearLayout btnFavorite;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivFavorite;

  /**
   * Bound from id iv_pay as a TextView. A layout that declares another view type under that id
   * fails in bind.
   */
  @NonNull
  public final TextView ivPay;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final LinearLayout layoutExtra;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutSound;

  @NonNull
  public final TextView soundTip;

  @NonNull
  public final LinearLayout tagContainer;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout videoContainer;

  /**
   * Only bind calls this, with every argument already checked non-null. The first two arguments
   * are the same root.
   */
  private AdapterHolder4dMiddlePaperBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layoutCard, @NonNull FrameLayout adContainer, @NonNull FrameLayout btnApply, @NonNull TextView btnDetail, @NonNull LinearLayout btnFavorite, @NonNull TextView btnShare, @NonNull ImageView ivCover, @NonNull ImageView ivFavorite, @NonNull TextView ivPay, @NonNull ImageView ivSound, @NonNull LinearLayout layoutExtra, @NonNull LinearLayout layoutInfo, @NonNull LinearLayout layoutSound, @NonNull TextView soundTip, @NonNull LinearLayout tagContainer, @NonNull TextView tvApply, @NonNull TextView tvTitle, @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.layoutCard = layoutCard;
    this.adContainer = adContainer;
    this.btnApply = btnApply;
    this.btnDetail = btnDetail;
    this.btnFavorite = btnFavorite;
    this.btnShare = btnShare;
    this.ivCover = ivCover;
    this.ivFavorite = ivFavorite;
    this.ivPay = ivPay;
    this.ivSound = ivSound;
    this.layoutExtra = layoutExtra;
    this.layoutInfo = layoutInfo;
    this.layoutSound = layoutSound;
    this.soundTip = soundTip;
    this.tagContainer = tagContainer;
    this.tvApply = tvApply;
    this.tvTitle = tvTitle;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHolder4dMiddlePaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHolder4dMiddlePaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false gives the root layout params suited to parent. The addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_holder_4d_middle_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHolder4dMiddlePaperBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break it still names the view that was not found.
    int id;
    // A failed check breaks out of this block to the throw below, skipping construction. Checks
    // run alphabetically by id, so if ad_container and tv_title were both absent, only
    // ad_container would be reported.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      FrameLayout btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_detail;
      TextView btnDetail = rootView.findViewById(id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.btn_favorite;
      LinearLayout btnFavorite = rootView.findViewById(id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btn_share;
      TextView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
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

      id = R.id.iv_pay;
      TextView ivPay = rootView.findViewById(id);
      if (ivPay == null) {
        break missingId;
      }

      id = R.id.iv_sound;
      ImageView ivSound = rootView.findViewById(id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.layout_extra;
      LinearLayout layoutExtra = rootView.findViewById(id);
      if (layoutExtra == null) {
        break missingId;
      }

      id = R.id.layout_info;
      LinearLayout layoutInfo = rootView.findViewById(id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_sound;
      LinearLayout layoutSound = rootView.findViewById(id);
      if (layoutSound == null) {
        break missingId;
      }

      id = R.id.sound_tip;
      TextView soundTip = rootView.findViewById(id);
      if (soundTip == null) {
        break missingId;
      }

      id = R.id.tag_container;
      LinearLayout tagContainer = rootView.findViewById(id);
      if (tagContainer == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = rootView.findViewById(id);
      if (tvApply == null) {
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

      // layoutCard receives the cast root rather than a child found by lookup. The cast throws
      // ClassCastException if the root is not a FrameLayout.
      return new AdapterHolder4dMiddlePaperBinding((FrameLayout) rootView, (FrameLayout) rootView, adContainer, btnApply, btnDetail, btnFavorite, btnShare, ivCover, ivFavorite, ivPay, ivSound, layoutExtra, layoutInfo, layoutSound, soundTip, tagContainer, tvApply, tvTitle, videoContainer);
    }
    // getResourceName turns the missing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
