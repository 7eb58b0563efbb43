package com.quavafen.wallpaper.view.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;

import com.alibaba.fastjson.JSON;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.quavafen.wallpaper.R;
import com.quavafen.wallpaper.bean.WallPaperSourceBean;
import com.quavafen.wallpaper.databinding.DialogBottomSheetAdTimesCheckBinding;
import com.quavafen.wallpaper.realpage.details.control.AdLoader;
import com.quavafen.wallpaper.realpage.mine.MineViewModel;
import com.quavafen.wallpaper.utils.StringResolver;
import com.quavafen.wallpaper.utils.ShareUtils;
import com.quavafen.wallpaper.utils.AdLoadingUtils;
import com.quavafen.wallpaper.utils.RecordUtils;
import com.tools.base.viewmodel.HuaHuaVipMsg;
import com.xm.ark.adcore.ad.listener.SimpleAdListener;
import com.xm.ark.adcore.core.bean.ErrorInfo;
import com.xm.ark.ext.AdWorkerExt;
import com.obraren.tool.utils.PrefsUtils;

import org.jetbrains.annotations.NotNull;

import com.quavafen.template.StringCipher;

import unnamed.ShareParams;
import unnamed.UnlockNotifier;

/**
 * 底部弹窗，记录广告观看次数
 */
public class BottomAdTimesCheckDialog extends BottomSheetDialog implements LifecycleObserver {
    private static final String TAG = StringCipher.decrypt("");
    private final AppCompatActivity activity;
    private final DialogBottomSheetAdTimesCheckBinding binding;
    private OnAdFinishListener dismissCallback;
    private WallPaperSourceBean.RecordsBean record;
    private MineViewModel viewModel;
    private long lastClickTime;
    private String urlHash;
    private AdWorkerExt adWorker;
    private boolean actionDone = false;

    private final Observer<HuaHuaVipMsg> vipObserver = msg -> {
        onVipChanged(msg);
    };

    public BottomAdTimesCheckDialog(@NonNull @NotNull AppCompatActivity activity, WallPaperSourceBean.RecordsBean options) {
        super(activity, R.style.NoBackGroundDialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        this.activity = activity;
        activity.getLifecycle().addObserver(this);
        setCancelable(true);

        binding = DialogBottomSheetAdTimesCheckBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());

        bindRecord(options);
        observeVip();
    }

    private void observeVip() {
        if (viewModel == null && activity != null) {
            viewModel = new MineViewModel();
            viewModel.getVipLiveData().observe(activity, vipObserver);
        }
    }

    private void bindRecord(WallPaperSourceBean.RecordsBean options) {
        record = options;
        urlHash = StringResolver.resolve(options.getSourceUrl());
        updateButtonStyle();
        binding.closeButton.setOnClickListener(v -> {
            onCloseClicked(v);
        });
        binding.downloadButton.setOnClickListener(v -> {
            onDownloadClicked(options, v);
        });
        binding.shareButton.setOnClickListener(v -> {
            onShareClicked(options, v);
        });
        refreshUi();
    }

    private void refreshUi() {

    }

    /**
     * 按已看广告次数更新按钮样式
     */
    private void updateButtonStyle() {
        int adTimes = getAdTimes();
        if (adTimes == 0) {
            binding.shareButtonBackground.setBackgroundResource(R.drawable.shape_ffd8d8d8_round);
            binding.unlockedTag.setVisibility(View.GONE);
        } else {
            binding.shareButtonBackground.setBackgroundResource(R.drawable.shape_ff5e69ff_round);
            binding.unlockedTag.setVisibility(View.VISIBLE);
        }
    }


    private void loadAd() {
        if (System.currentTimeMillis() - lastClickTime < 500L) {
            return;
        }
        int adTimes = getAdTimes();
        String unitId = adTimes == 0
                ?
                StringCipher.decrypt("")
                :
                StringCipher.decrypt("");
        AdLoadingUtils.show(activity);
        lastClickTime = System.currentTimeMillis();
        adWorker = AdLoader.createAdWorker(activity, unitId, new SimpleAdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                if (getAdTimes() >= 2) {
                    dismiss();
                    UnlockNotifier.notifyUnlocked();
                    if (dismissCallback != null) {
                        dismissCallback.onFinish();
                    }
                }
            }

            @Override
            public void onAdFailed(String error) {
                super.onAdFailed(error);
                AdLoadingUtils.hide();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (adWorker != null) {
                    adWorker.show(activity);
                }
                AdLoadingUtils.hide();
            }

            @Override
            public void onAdShowFailed(ErrorInfo errorInfo) {
                super.onAdShowFailed(errorInfo);
                AdLoadingUtils.hide();
            }

            @Override
            public void onAdShowed() {
                super.onAdShowed();

                increaseAdTimes();

                updateButtonStyle();
            }
        });
        adWorker.load();
    }

    /**
     * 获取已看广告次数
     */
    public int getAdTimes() {
        int adTimes = PrefsUtils.getInt(StringCipher.decrypt("") + urlHash, 0);
        return adTimes;
    }

    private void increaseAdTimes() {
        int adTimes = getAdTimes();
        PrefsUtils.putInt(StringCipher.decrypt("") + urlHash, adTimes + 1);
    }


    private void onVipChanged(HuaHuaVipMsg msg) {

        String s = StringCipher.decrypt("") + JSON.toJSONString(msg);

        try {

            if (msg != null && msg.isMember()) {

                if (msg.getMemberLevelType() == 2) {
                    // 去除生命周期的观察
                    activity.getLifecycle().removeObserver(this);
                    dismiss();
                    UnlockNotifier.notifyUnlocked();

                    StringCipher.decrypt("");
                }

            }

            refreshUi();

        } catch (Exception e) {
            e.printStackTrace();
            String ex = StringCipher.decrypt("") + e.getMessage();
        }

    }


    @SensorsDataInstrumented
    private void onShareClicked(WallPaperSourceBean.RecordsBean options, View v) {
        int adTimes = getAdTimes();
        if (adTimes > 0) {
            ShareUtils.share(activity, ShareParams.Companion.build(StringCipher.decrypt(""), options), true);
        } else {
            ShareUtils.share(activity, ShareParams.Companion.build(StringCipher.decrypt(""), options), true);
        }
        actionDone = true;
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @SensorsDataInstrumented
    private void onDownloadClicked(WallPaperSourceBean.RecordsBean options, View v) {
        int adTimes = getAdTimes();
        loadAd();

        RecordUtils.record(options.getType());
        RecordUtils.record(0);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCloseClicked(View v) {
        int adTimes = getAdTimes();
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setDismissCallback(OnAdFinishListener dismissCallback) {
        this.dismissCallback = dismissCallback;
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {
        String s = StringCipher.decrypt("") + actionDone + StringCipher.decrypt("") + JSON.toJSONString(viewModel);

        observeVip();
        viewModel.requestVipInfo();
    }

    public interface OnAdFinishListener {
        void onFinish();
    }

}
