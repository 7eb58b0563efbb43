package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.quavafen.template.StringDecryptor;
import com.tools.base.R;

public final class DialogNewUserBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BLTextView btnCancel;

    @NonNull
    public final BLConstraintLayout contentLayout;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView titleImage;

    private DialogNewUserBinding(@NonNull ConstraintLayout rootView,
            @NonNull BLTextView btnCancel, @NonNull BLConstraintLayout contentLayout,
            @NonNull Guideline guideline, @NonNull ImageView closeIcon,
            @NonNull ImageView headerImage, @NonNull RecyclerView listView,
            @NonNull TextView titleText, @NonNull ImageView titleImage) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.contentLayout = contentLayout;
        this.guideline = guideline;
        this.closeIcon = closeIcon;
        this.headerImage = headerImage;
        this.listView = listView;
        this.titleText = titleText;
        this.titleImage = titleImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNewUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNewUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.quavafen.template.R.layout.dialog_new_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNewUserBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_cancel;
            BLTextView btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = com.quavafen.template.R.id.cl_content;
            BLConstraintLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = com.quavafen.template.R.id.guideline;
            Guideline guideline = rootView.findViewById(id);
            if (guideline == null) {
                break missingId;
            }

            id = com.quavafen.template.R.id.iv_close;
            ImageView closeIcon = rootView.findViewById(id);
            if (closeIcon == null) {
                break missingId;
            }

            id = com.quavafen.template.R.id.iv_header;
            ImageView headerImage = rootView.findViewById(id);
            if (headerImage == null) {
                break missingId;
            }

            id = com.miveza.wallpaper.R.id.rv_list;
            RecyclerView listView = rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = com.quavafen.template.R.id.tv_title;
            ImageView titleImage = rootView.findViewById(id);
            if (titleImage == null) {
                break missingId;
            }

            return new DialogNewUserBinding((ConstraintLayout) rootView, btnCancel, contentLayout,
                    guideline, closeIcon, headerImage, listView, titleText, titleImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecryptor.decryptString("").concat(missingId));
    }
}
