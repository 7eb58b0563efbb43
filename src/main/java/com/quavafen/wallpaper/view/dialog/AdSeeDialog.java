package com.quavafen.wallpaper.view.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.quavafen.template.StringCipher;
import com.quavafen.wallpaper.R;
import com.quavafen.wallpaper.realpage.details.view.WallpaperDetail;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.jetbrains.annotations.NotNull;

import unnamed.DialogListener;

public class AdSeeDialog extends AppCompatDialog {

    private final ImageView closeButton;
    private LinearLayout confirmLayout;
    private DialogListener listener;
    private ImageView imageView;
    private TextView timeView;
    private TextView dayView;

    public AdSeeDialog(@NonNull @NotNull Context context, WallpaperDetail detail) {
        super(context, R.style.NoBackGroundDialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_adsee);
        setCancelable(true);

        closeButton = findViewById(R.id.iv_close);
        confirmLayout = findViewById(R.id.ll_confirm);
        imageView = findViewById(R.id.iv_img);
        timeView = findViewById(R.id.tv_time);
        dayView = findViewById(R.id.tv_day);


        closeButton.setOnClickListener(v -> {
            onCloseClicked(v);
        });

        confirmLayout.setOnClickListener(v -> {
            onConfirmClicked(v);
        });

        if (detail.getWallpaperType() == 1) {
            //类型 1 展示缩略图
            Glide.with(context).load(detail.getData().getSourceUrlSmall()).into(imageView);
        } else {
            //其他类型展示原图
            Glide.with(context).load(detail.getData().getSourceUrl()).into(imageView);
        }

        Date date = new Date();

        timeView.setText(new SimpleDateFormat(StringCipher.decrypt("")).format(date));
        dayView.setText(new SimpleDateFormat(StringCipher.decrypt("")).format(date) + " " + getWeekdayName() + " " + getDayPeriod());
    }

    /**
     * 获取星期名称
     */
    private String getWeekdayName() {
        Calendar c = Calendar.getInstance();
        int weekday = c.get(Calendar.DAY_OF_WEEK);
        if (Calendar.SUNDAY == weekday) {
            return StringCipher.decrypt("");
        } else if (Calendar.MONDAY == weekday) {
            return StringCipher.decrypt("");
        } else if (Calendar.TUESDAY == weekday) {
            return StringCipher.decrypt("");
        } else if (Calendar.WEDNESDAY == weekday) {
            return StringCipher.decrypt("");
        } else if (Calendar.THURSDAY == weekday) {
            return StringCipher.decrypt("");
        } else if (Calendar.FRIDAY == weekday) {
            return StringCipher.decrypt("");
        } else if (Calendar.SATURDAY == weekday) {
            return StringCipher.decrypt("");
        } else {
            return "";
        }
    }

    /**
     * 按小时获取时段
     */
    private String getDayPeriod() {
        Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        if (hour < 6) {
            return StringCipher.decrypt("");
        }
        if (hour < 12) {
            return StringCipher.decrypt("");
        }
        if (hour < 18) {
            return StringCipher.decrypt("");
        }
        return StringCipher.decrypt("");
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    @SensorsDataInstrumented
    private void onCloseClicked(View v) {
        if (listener != null) listener.onClose();
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onConfirmClicked(View v) {
        if (listener != null) listener.onConfirm();
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
