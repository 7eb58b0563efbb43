package com.quavafen.wallpaper.realpage.wallpaper4d.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.quavafen.template.StringCipher;
import com.quavafen.wallpaper.R;
import com.quavafen.wallpaper.utils.PageLauncher;

import org.jetbrains.annotations.NotNull;

/**
 * 会员支付弹框
 */
public class VipPayDialog extends AppCompatDialog {
    private TextView firstStrikeText;
    private TextView secondStrikeText;
    private TextView priceText;
    private TextView preferentialText;
    private TextView agreementText;
    private ConstraintLayout plan18Layout;
    private ConstraintLayout plan24Layout;
    private ImageView closeIcon;
    private ImageView payIcon;
    private TextView secondsText;
    private TextView minutesText;
    private TextView hoursText;

    private CountDownTimer countDownTimer;
    private double selectedPrice = 0.0;
    private PayCallback priceCallback;

    /**
     * 支付回调接口
     */
    public interface PayCallback {
        /**
         * 支付请求回调
         *
         * @param amount 支付金额
         */
        void onPayRequested(double amount);
    }

    public VipPayDialog(@NonNull @NotNull Context context) {
        super(context, R.style.ttdownloader_translucent_dialog);

        final Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_vip_pay);

        bindViews();
        setClickListeners();
    }


    private void applyGradientText(TextView textView) {
        float textWidth = textView.getPaint().getTextSize() * textView.getText().length();
        Shader gradient = new LinearGradient(0, 0, textWidth, 0,
                new int[]{
                        Color.parseColor(StringCipher.decode("")),
                        Color.parseColor(StringCipher.decode("")),
                        Color.parseColor(StringCipher.decode(""))},
                new float[]{0, 0.7f, 1},
                Shader.TileMode.CLAMP);
        textView.getPaint().setShader(gradient);
        textView.invalidate();
    }


    private void bindViews() {
        firstStrikeText = findViewById(R.id.tv1);
        secondStrikeText = findViewById(R.id.tv2);
        priceText = findViewById(R.id.tv_price);
        preferentialText = findViewById(R.id.tv_preferential);
        agreementText = findViewById(R.id.tv_membershipAgreement);
        plan18Layout = findViewById(R.id.cl_18);
        plan24Layout = findViewById(R.id.cl_24);
        closeIcon = findViewById(R.id.iv_close);
        payIcon = findViewById(R.id.iv_pay);
        secondsText = findViewById(R.id.tv_second);
        minutesText = findViewById(R.id.tv_minute);
        hoursText = findViewById(R.id.tv_hour);

        firstStrikeText.setPaintFlags(firstStrikeText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        secondStrikeText.setPaintFlags(firstStrikeText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        applyGradientText(priceText);

        startCountDown(54000000L);
    }

    private void setClickListeners() {
        closeIcon.setOnClickListener(this::onCloseClick);
        plan18Layout.setOnClickListener(this::onPlan18Click);
        plan24Layout.setOnClickListener(this::onPlan24Click);
        payIcon.setOnClickListener(this::onPayClick);
        agreementText.setOnClickListener(this::onAgreementClick);
    }

    @SensorsDataInstrumented
    private void onAgreementClick(View v) {
        PageLauncher.launch(getContext(),
                StringCipher.decode(""), true);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onPlan18Click(View v) {
        selectPlan(StringCipher.decode(""));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onPayClick(View v) {
        priceCallback.onPayRequested(selectedPrice);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onPlan24Click(View v) {
        selectPlan(StringCipher.decode(""));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void selectPlan(String plan) {
        if (plan.equals(StringCipher.decode(""))) {
            selectedPrice = 18.8;
            priceText.setText(StringCipher.decode(""));
            preferentialText.setText(StringCipher.decode(""));
            plan18Layout.setBackgroundResource(R.drawable.gradient_radius_16_f6cb97);
            plan24Layout.setBackgroundResource(R.drawable.radius_16_ffffffff);
        } else if (plan.equals(StringCipher.decode(""))) {
            selectedPrice = 24.8;
            priceText.setText(StringCipher.decode(""));
            preferentialText.setText(StringCipher.decode(""));
            plan18Layout.setBackgroundResource(R.drawable.radius_16_ffffffff);
            plan24Layout.setBackgroundResource(R.drawable.gradient_radius_16_f6cb97);
        }
    }

    private void startCountDown(long durationMs) {
        countDownTimer = new CountDownTimer(durationMs, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (secondsText == null || minutesText == null || hoursText == null) {
                    return;
                }

                long remaining = millisUntilFinished;
                long days = remaining / (24 * 60 * 60 * 1000);
                remaining -= days * 24 * 60 * 60 * 1000;

                long hours = remaining / (60 * 60 * 1000);
                remaining -= hours * 60 * 60 * 1000;

                long minutes = remaining / (60 * 1000);
                remaining -= minutes * 60 * 1000;

                long seconds = remaining / 1000;

                hoursText.setText("" + hours);
                minutesText.setText("" + minutes);
                secondsText.setText("" + seconds);
            }

            @Override
            public void onFinish() {
                if (secondsText == null) {
                    return;
                }
            }
        }.start();
    }

    @SensorsDataInstrumented
    private void onCloseClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    public void setPriceCallback(PayCallback priceCallback) {
        this.priceCallback = priceCallback;
    }
}
