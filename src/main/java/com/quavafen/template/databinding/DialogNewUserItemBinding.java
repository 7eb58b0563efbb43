package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.R;
import com.quavafen.template.StringDecryptor;
import com.xm.ark.adcore.ad.view.RoundImageView;

public final class DialogNewUserItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout itemLayout;

    @NonNull
    public final RoundImageView itemImage;

    @NonNull
    public final ImageView selectIcon;

    @NonNull
    public final ImageView smallIcon;

    @NonNull
    public final ImageView smallIcon4d;

    @NonNull
    public final TextView positionNameText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView titleImage;

    private DialogNewUserItemBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundImageView itemImage, @NonNull ImageView selectIcon,
            @NonNull ImageView smallIcon, @NonNull ImageView smallIcon4d,
            @NonNull RelativeLayout itemLayout, @NonNull TextView positionNameText,
            @NonNull TextView titleText, @NonNull ImageView titleImage) {
        this.rootView = rootView;
        this.itemImage = itemImage;
        this.selectIcon = selectIcon;
        this.smallIcon = smallIcon;
        this.smallIcon4d = smallIcon4d;
        this.itemLayout = itemLayout;
        this.positionNameText = positionNameText;
        this.titleText = titleText;
        this.titleImage = titleImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNewUserItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNewUserItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_new_user_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNewUserItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_item_img;
            RoundImageView itemImage = rootView.findViewById(id);
            if (itemImage == null) {
                break missingId;
            }

            id = R.id.iv_sel;
            ImageView selectIcon = rootView.findViewById(id);
            if (selectIcon == null) {
                break missingId;
            }

            id = R.id.iv_small_icon;
            ImageView smallIcon = rootView.findViewById(id);
            if (smallIcon == null) {
                break missingId;
            }

            id = R.id.iv_small_icon_4d;
            ImageView smallIcon4d = rootView.findViewById(id);
            if (smallIcon4d == null) {
                break missingId;
            }

            RelativeLayout itemLayout = (RelativeLayout) rootView;

            id = R.id.tv_position_name;
            TextView positionNameText = rootView.findViewById(id);
            if (positionNameText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_title_img;
            ImageView titleImage = rootView.findViewById(id);
            if (titleImage == null) {
                break missingId;
            }

            return new DialogNewUserItemBinding((RelativeLayout) rootView, itemImage, selectIcon,
                    smallIcon, smallIcon4d, itemLayout, positionNameText, titleText, titleImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecryptor.decryptString("").concat(missingId));
    }
}
