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

import unnamed.DialogListener;

public class AdAlertDialog2 extends AppCompatDialog {

    private final ImageView closeButton;
    private TextView confirmButton;
    private DialogListener listener;


    public AdAlertDialog2(@NonNull @NotNull Context context) {
        super(context, R.style.NoBackGroundDialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_alert2);
        setCancelable(true);

        closeButton = findViewById(R.id.iv_close);
        closeButton.setOnClickListener(v -> onCloseClicked(v));

        confirmButton = findViewById(R.id.tv_confirm);
        confirmButton.setOnClickListener(v -> onConfirmClicked(v));
    }

    @SensorsDataInstrumented
    private void onConfirmClicked(View v) {
        if (listener != null) listener.onConfirm();
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCloseClicked(View v) {
        if (listener != null) listener.onClose();
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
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

    public FrameLayout findAdContainer() {
        return findViewById(R.id.dialog_ad_container);
    }
}
