package com.quavafen.wallpaper.view.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.quavafen.wallpaper.R;

import org.jetbrains.annotations.NotNull;

public class AdAlertDialog extends AppCompatDialog {

    private final TextView contentView;
    private final TextView titleView;
    private final ImageView closeButton;
    private OnCloseListener closeListener;

    public AdAlertDialog(@NonNull @NotNull Context context) {
        super(context, R.style.NoBackGroundDialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_alert);
        setCancelable(true);

        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);
        closeButton = findViewById(R.id.iv_close);
        closeButton.setOnClickListener(v -> onCloseClicked(v));
    }

    private FrameLayout findAdContainer() {
        return findViewById(R.id.dialog_ad_container);
    }

    @SensorsDataInstrumented
    private void onCloseClicked(View v) {
        dismiss();
        if (closeListener != null) {
            closeListener.onClose();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void addAdView(ViewGroup adView) {
        ViewParent parent = adView.getParent();
        if (parent instanceof FrameLayout) {
            ((ViewGroup) parent).removeView(adView);
        }

        FrameLayout container = findAdContainer();
        container.addView(adView);
        container.setVisibility(View.VISIBLE);
    }

    public void setCloseListener(OnCloseListener closeListener) {
        this.closeListener = closeListener;
    }

    public void setTitleAndContent(String title, String content) {
        titleView.setText(title);
        contentView.setText(content);
    }

    public interface OnCloseListener {
        void onClose();
    }
}
