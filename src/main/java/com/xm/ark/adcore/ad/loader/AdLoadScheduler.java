package com.xm.ark.adcore.ad.loader;

import android.os.SystemClock;

import com.alibaba.fastjson.JSON;
import com.quavafen.template.StringDecryptor;
import com.xm.ark.adcore.ad.controller.AdRequestBuilder;
import com.xm.ark.adcore.ad.controller.AdRequestManager;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.listener.PositionConfigListener;
import com.xm.ark.adcore.ad.statistics.bean.StatisticsAdBean;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.base.utils.log.LogUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.StatisticsUploader;

/**
 * 加载调度：
 * - 收集竞价/多阶广告源的 ECPM 并发起配置请求
 * - 处理配置回调、超时及加载结果
 */
class AdLoadScheduler implements AdLoadCallback, PositionConfigListener {

    private static final int RETRY_DELAY_MILLIS = 5_000;

    private final AdLoadContext context;
    private final String positionId;
    private final AdWorker adWorker;
    private final AtomicBoolean loadInProgress;
    private String logPrefix;

    private volatile boolean configLoaded;
    private volatile boolean timedOut;
    private long requestStartTime;
    private final Runnable timeoutRunnable;

    public AdLoadScheduler(AdLoadContext context) {
        this.context = context;
        this.positionId = context.adPositionId;
        this.adWorker = context.adWorker;
        this.loadInProgress = new AtomicBoolean(false);
        this.timedOut = false;
        timeoutRunnable = this::onTimeout;
    }

    private void markLoadStarted() {
        context.loadStarted = true;
        context.requestStarted = true;
    }

    private String mapToJson(Map<?, ?> map) {
        if (map == null) {
            return "";
        }
        if (!LogUtils.isLogEnable()) {
            return "";
        }
        return JSON.toJSONString(map);
    }

    private boolean isConfigLoaded() {
        return configLoaded;
    }

    private void retryLoad() {
        context.retrying = true;
        String logMessage = logPrefix
                + StringDecryptor.decryptString("");
        loadInProgress.set(false);
        startLoad();
    }

    private Map<String, Double> collectEcpmBySource() {
        Map<String, Double> ecpmMap = new HashMap<>();
        AdLoader loader = context.firstLoader;
        while (loader != null) {
            if (loader.isBiddingMode() || loader.isMultilevelMode()) {
                String source = loader.getSource().getSourceType();
                double ecpm = (loader.isBiddingStatusS2sGetPriceSuccess() || loader.loadSucceed)
                        ? loader.getEcpmByProperty() : -1;
                if (!ecpmMap.containsKey(source)) {
                    ecpmMap.put(source, ecpm);
                } else {
                    Double existEcpm = ecpmMap.get(source);
                    if (existEcpm == null) {
                        existEcpm = -1D;
                    }
                    if (ecpm > existEcpm) {
                        ecpmMap.put(source, ecpm);
                    }
                }
            }
            loader = loader.getNextLoader();
        }
        return ecpmMap;
    }

    private void onTimeout() {
        onConfigFailed(500, StringDecryptor.decryptString(""));
        timedOut = true;
    }

    @Override
    public void loadOrFallback() {
        if (context.mainLoader != null && isConfigLoaded()) {
            String logMessage = logPrefix + StringDecryptor.decryptString("");
            context.mainLoader.loadAd();
        } else {
            if (!isConfigLoaded()) {
                String logMessage = logPrefix + StringDecryptor.decryptString("");
            } else {
                String logMessage = logPrefix + StringDecryptor.decryptString("");
            }
            context.hasSucceedLoader = false;
            markLoadStarted();
            if (context.skipNormalLoad) {
                context.finishLoad();
            } else {
                context.startNormalLoad();
            }
        }
    }

    @Override
    public boolean canLoadAd() {
        logPrefix = context.logTag;
        if (context.mainLoader == null) {
            markLoadStarted();
        }
        String logMessage = logPrefix + StringDecryptor.decryptString("");
        if (context.shouldSkipLoad()) {
            String detailMessage = logPrefix + StringDecryptor.decryptString("");
            markLoadStarted();
            loadOrFallback();
            return false;
        }
        return true;
    }

    protected void requestBidding(Map<String, Double> ecpmMap, PositionConfigListener listener) {
        String logMessage = logPrefix + StringDecryptor.decryptString("") + mapToJson(ecpmMap);
        AdRequestBuilder builder = AdRequestBuilder.newBuilder()
                .configPositionId(context.configPositionId)
                .strategyId(context.strategyId)
                .sessionId(context.sessionId)
                .adScene(context.adWorker.getAdScene())
                .adParams(context.adWorker.getAdParams())
                .requestType(1)
                .ecpmMap(ecpmMap)
                .listener(listener)
                .build();
        requestStartTime = SystemClock.uptimeMillis();
        AdRequestManager.getInstance(context.appContext).sendRequest(builder);
    }

    @Override
    public void handleConfig(PositionConfigBean result) {
        String logMessage = logPrefix + StringDecryptor.decryptString("");
        context.handler.removeCallbacks(timeoutRunnable);
        if (timedOut) {
            String detailMessage = logPrefix + StringDecryptor.decryptString("");
            return;
        }
        if (result == null || result.getAdConfig() == null || result.getAdConfig().size() == 0) {
            String detailMessage = logPrefix + StringDecryptor.decryptString("");
            onConfigFailed(-500, StringDecryptor.decryptString(""));
        } else if (context.mainLoader instanceof BiddingLoader) {
            String detailMessage = logPrefix + StringDecryptor.decryptString("");
            configLoaded = true;
            long configRequestTime = SystemClock.uptimeMillis() - requestStartTime;
            BiddingLoader biddingLoader = (BiddingLoader) context.mainLoader;
            biddingLoader.setConfigRequestTime(configRequestTime);
            biddingLoader.setPositionConfig(result);
            loadOrFallback();
        } else {
            String detailMessage = logPrefix + StringDecryptor.decryptString("");
            onConfigFailed(-500, StringDecryptor.decryptString(""));
        }
    }

    @Override
    public Runnable createRetryRunnable() {
        return this::retryLoad;
    }

    @Override
    public void onStartLoad() {
        if (!context.loadRequested) {
            context.loadRequested = true;
            String logMessage = logPrefix + StringDecryptor.decryptString("");
            startLoad();
        }
    }

    @Override
    public void startLoad() {
        if (!loadInProgress.compareAndSet(false, true)) {
            return;
        }
        Map<String, Double> ecpmMap = collectEcpmBySource();
        requestBidding(ecpmMap, this);
        context.handler.postDelayed(timeoutRunnable, RETRY_DELAY_MILLIS);
    }

    @Override
    public void onConfigFailed(int code, String message) {
        String logMessage = logPrefix + StringDecryptor.decryptString("") + code + StringDecryptor.decryptString("") + message;
        context.handler.removeCallbacks(timeoutRunnable);
        if (timedOut) {
            return;
        }
        if (adWorker == null || adWorker.isDestroy()) {
            return;
        }
        long finishRequestTime = SystemClock.uptimeMillis();
        StatisticsAdBean statisticsAdBean = new StatisticsAdBean();
        statisticsAdBean.setTargetAdWorkerHashCode(adWorker.hashCode());
        statisticsAdBean.setSessionId(context.sessionId);
        statisticsAdBean.setAdPosId(adWorker.getAdPositionId());
        statisticsAdBean.setStartRequestTime(requestStartTime);
        statisticsAdBean.setFinishRequestTime(finishRequestTime);
        statisticsAdBean.setStgType(StringDecryptor.decryptString(""));
        statisticsAdBean.setConfigResultCode(code);
        statisticsAdBean.setConfigResultMessage(message);
        statisticsAdBean.setAdError(StringDecryptor.decryptString(""));
        statisticsAdBean.setLoadMode(adWorker.getLoadMode());
        statisticsAdBean.setAutoStrategyType(4);
        StatisticsUploader.upload(statisticsAdBean);
        loadOrFallback();
    }

    @Override
    public void onLoadResult() {
        AdLoader result = context.findSucceedLoader();
        boolean hasSucceedLoader = result != null;
        context.hasSucceedLoader = hasSucceedLoader;
        if (!hasSucceedLoader) {
            context.setAllLoadFailed(true);
        }
        context.finishLoad();
    }
}
