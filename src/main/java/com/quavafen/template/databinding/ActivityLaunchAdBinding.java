package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.R;
import com.quavafen.template.module.launch.widgets.StartupView;
import com.quavafen.template.StringDecryptor;

public final class ActivityLaunchAdBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final StartupView startupView;

    private ActivityLaunchAdBinding(@NonNull FrameLayout rootView,
            @NonNull StartupView startupView) {
        this.rootView = rootView;
        this.startupView = startupView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLaunchAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLaunchAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_launch_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLaunchAdBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.startupview;
            StartupView startupView = rootView.findViewById(id);
            if (startupView == null) {
                break missingId;
            }

            return new ActivityLaunchAdBinding((FrameLayout) rootView, startupView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecryptor.decryptString("").concat(missingId));
    }
}
