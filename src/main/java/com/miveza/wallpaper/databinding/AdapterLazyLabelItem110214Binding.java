/*
 * Binds the adapter_lazy_label_item_110214 item layout, an icon and a text view inside a
 * BLLinearLayout root. inflate delegates to bind, which looks up the two children, treats the root
 * itself as itemLayout, and throws if either child is missing.
 */
package com.miveza.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miveza.wallpaper.R;
import com.noober.background.view.BLLinearLayout;
import com.quavafen.template.StringDecryptor;

public final class AdapterLazyLabelItem110214Binding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final BLLinearLayout itemLayout;

  @NonNull
  public final TextView tvText;

  /**
   * itemLayout and rootView receive the same object from bind.
   */
  private AdapterLazyLabelItem110214Binding(@NonNull BLLinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull BLLinearLayout itemLayout, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.itemLayout = itemLayout;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLazyLabelItem110214Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLazyLabelItem110214Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent with attach off, so parent must be non-null only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.adapter_lazy_label_item_110214, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLazyLabelItem110214Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // Not looked up: the root itself is the item layout, so this step cannot fail. id still
      // holds R.id.iv_icon here, but nothing reads it, because no break follows.
      BLLinearLayout itemLayout = (BLLinearLayout) rootView;

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new AdapterLazyLabelItem110214Binding((BLLinearLayout) rootView, ivIcon, itemLayout,
          tvText);
    }
    // Only iv_icon or tv_text can reach this point, since those are the only checked lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
