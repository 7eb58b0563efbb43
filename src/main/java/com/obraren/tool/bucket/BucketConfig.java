/*
 * Holds the bucket module's settings as one object made through its nested Builder. Callers chain
 * setters on Builder, then build copies the Builder's fields into a fresh BucketConfig. build also
 * fills an empty partner id from the brand and prefers the bundle-name override over the plain
 * bundle name. It also pushes reportEnabled into FeatureSwitch and DebugSwitch, global switches
 * that BucketManager.init reads later. After build the config is read through getters; only
 * retryCount, interceptor and extraData can still be changed on it.
 */
package com.obraren.tool.bucket;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.noah.keeplivedemo.NotificationConfig;
import com.obraren.tool.utils.DebugSwitch;
import com.obraren.tool.utils.FeatureSwitch;

import java.util.List;

import unnamed.BucketInterceptor;
import unnamed.BucketListener;

public class BucketConfig {
    /**
     * This 0 appears only in a config not made by Builder; Builder starts level at 1 and build
     * always copies its value over this one.
     */
    private int level;
    /**
     * Builder starts trackEnabled at true, so a built config tracks unless setTrackEnabled(false)
     * was called.
     */
    private boolean trackEnabled;
    /**
     * The same value is handed to FeatureSwitch and DebugSwitch by build, so it also controls
     * global state outside this object.
     */
    private boolean reportEnabled;
    private boolean crashReport;
    /**
     * build always overwrites both statistics URLs with the Builder's copies, which start with the
     * same values as these.
     */
    private String statisticsUrl = "https://sensors.analytics.example:4006/sa?project=sample";
    private String statisticsTestUrl = "http://sensorstest.analytics.example/sa?project=sample_test";
    /**
     * build replaces an empty partnerId with brand, and getProductId returns partnerId. bundleName
     * is chosen in build from the override or from setBundleName's value. appChannel stays null
     * unless it is set on the Builder.
     */
    private String partnerId = "", appChannel, bundleName, protocolVersion = "1", productPrefix = "17305_prdid_";
    private NotificationConfig notificationConfig;
    private String brand = ""; // 品牌
    private String deviceToken = ""; // 设备token
    private String userAgent = ""; // 用户代理
    private String referrer = "";
    private String subChannel = ""; // 子渠道号
    private String versionTag = "";
    private int buildFlags = 0; // 编译标志
    private String oaid = "";
    private String androidId = "";
    private String pushToken = "";
    private String accountId = "";
    /**
     * Holds any object, passed through as the same reference; it can still be replaced after build
     * by setExtraData.
     */
    private Object extraData; // 额外的数据
    private String extraParams = "";
    private String dnsHost = ""; // dns host
    private String sessionId = ""; // 会话 ID
    /**
     * Kept as text; nothing in this class parses it.
     */
    private String cacheSize = "200000"; // 缓存大小
    @NonNull
    private Class<?> homeClass; // 首页类
    @NonNull
    private Class<?> routeClass;
    private String processName;
    /**
     * backupBaseUrl, baseUrl, the two test URLs and fanliBaseUrl have no setter here or in
     * Builder, so their values are always these initializers.
     */
    private String backupBaseUrl = "https://tool.backend.example/"; // 备份 baseUrl
    private String baseUrl = "https://tool.backend.example/"; // baseUrl
    private String webBaseUrl;
    private String testBackupBaseUrl = "https://testtool.backend.example/"; // 测试：备份 baseUrl
    private String testBaseUrl = "https://testtool.backend.example/"; // 测试：baseUrl
    private String fanliBaseUrl = "http://rebate.backend.example/";
    private boolean dataEnabled;
    @NonNull
    private String bizParams = "";
    /**
     * Holds the same list object the caller gave to the Builder, so later changes to that list
     * show through getExcludedClasses. It is null unless setExcludedClasses was called.
     */
    private List<Class<?>> excludedClasses;
    private String appId;
    private String appKey;
    private String appSecret;
    /**
     * Can be replaced on a built config through setInterceptor, without going back to the Builder.
     */
    private BucketInterceptor interceptor;
    private BucketListener listener;
    private boolean dryRun;
    private boolean silentMode;
    /**
     * Builder's retryLimit starts at 0 and build always copies it, so a built config reports 0
     * here unless setRetryLimit was called.
     */
    private int retryLimit = 1;
    /**
     * One of three fields that can still be written after build, through setRetryCount.
     */
    private int retryCount;

    public Class<?> getHomeClass() {
        return homeClass;
    }

    public int getBuildFlags() {
        return buildFlags;
    }

    public String getAppChannel() {
        return appChannel;
    }

    public String getExtraParams() {
        return extraParams;
    }

    public String getPushToken() {
        return pushToken;
    }

    public boolean isDataEnabled() {
        return dataEnabled;
    }

    public String getProtocolVersion() {
        return protocolVersion;
    }

    public NotificationConfig getNotificationConfig() {
        return notificationConfig;
    }

    public Object getExtraData() {
        return extraData;
    }

    public boolean isCrashReport() {
        return crashReport;
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * 已废弃
     */
    @Deprecated
    public int getRetryLimit() {
        return retryLimit;
    }

    public boolean isTrackEnabled() {
        return trackEnabled;
    }

    public String getProcessName() {
        return processName;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getVersionTag() {
        return versionTag;
    }

    /**
     * Returns the override when one was set. For example, setBundleName("a") plus
     * setBundleNameOverride("b") gives "b"; with neither call, it gives the Builder's default.
     */
    public String getBundleName() {
        return bundleName;
    }

    public String getAppKey() {
        return appKey;
    }

    public boolean isDryRun() {
        return dryRun;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    /**
     * Changes the config in place, so every holder of this instance, including callers of
     * BucketManager.getConfig, sees the new count.
     */
    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public String getTestBaseUrl() {
        return testBaseUrl;
    }

    public String getFanliBaseUrl() {
        return fanliBaseUrl;
    }

    public String getSubChannel() {
        return subChannel;
    }

    public String getReferrer() {
        return referrer;
    }

    public boolean isSilentMode() {
        return silentMode;
    }

    /**
     * 获取用户设置的要排除的类
     *
     * @return List of {@link Class}
     */
    public List<Class<?>> getExcludedClasses() {
        return excludedClasses;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public BucketInterceptor getInterceptor() {
        return interceptor;
    }

    public int getLevel() {
        return level;
    }

    public String getProductPrefix() {
        return productPrefix;
    }

    public String getBrand() {
        return brand;
    }

    public String getTestBackupBaseUrl() {
        return testBackupBaseUrl;
    }

    @NonNull
    public String getBizParams() {
        return bizParams;
    }

    public Class<?> getRouteClass() {
        return routeClass;
    }

    public String getAccountId() {
        return accountId;
    }

    public boolean isReportEnabled() {
        return reportEnabled;
    }

    public String getStatisticsTestUrl() {
        return statisticsTestUrl;
    }

    public String getOaid() {
        return oaid;
    }

    /**
     * Replaces the interceptor on the live config; the Builder that made it is not touched.
     */
    public void setInterceptor(BucketInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public BucketListener getListener() {
        return listener;
    }

    public String getBackupBaseUrl() {
        return backupBaseUrl;
    }

    /**
     * Returns partnerId, which after build equals brand when no partner id was given. For example,
     * brand "b1" with partnerId "" gives "b1".
     */
    public String getProductId() {
        return partnerId;
    }

    public String getDnsHost() {
        return dnsHost;
    }

    public String getStatisticsUrl() {
        return statisticsUrl;
    }

    public String getAndroidId() {
        return androidId;
    }

    public String getWebBaseUrl() {
        return webBaseUrl;
    }

    public String getCacheSize() {
        return cacheSize;
    }

    public void setExtraData(Object extraData) {
        this.extraData = extraData;
    }

    /**
     * Collects settings through setters that each return this, so calls chain. The defaults
     * declared here, not the config's, are what a built config receives. One Builder may build
     * more than once; each build gives a new config, but object references such as listener,
     * interceptor and excludedClasses are shared between them.
     */
    public static final class Builder {
        /**
         * Reaches the config unless setBundleNameOverride was called.
         */
        private String bundleName = "bbznet";
        private String brand = "";
        private String statisticsUrl = "https://sensors.analytics.example:4006/sa?project=sample";
        private String statisticsTestUrl = "http://sensorstest.analytics.example/sa?project=sample_test";
        private String productPrefix = "17305_prdid_";
        private String accountId = "";
        /**
         * Starts true, unlike the config's false default.
         */
        private boolean trackEnabled = true;
        @NonNull
        private String bizParams = "";
        private BucketListener listener;
        private String appChannel;
        private String subChannel = "";
        private String referrer = "";
        private String userAgent = "";
        private String deviceToken = "";
        private String dnsHost = "";
        private String cacheSize = "200000";
        private int buildFlags = 0;
        private boolean reportEnabled;
        /**
         * Empty by default, so build substitutes brand unless setPartnerId is given a non-empty
         * value.
         */
        private String partnerId = "";
        private String protocolVersion = "1";
        private String versionTag = "";
        private String oaid = "";
        private String androidId = "";
        private String pushToken = "";
        private Object extraData;
        private String extraParams = "";
        private String sessionId = "";
        private String processName;

        /**
         * Starts at 1, and build copies it unchanged.
         */
        private int level = 1;
        private String appId;
        private String appSecret;
        private String appKey;
        private boolean crashReport;
        private BucketInterceptor interceptor;
        private boolean dryRun;
        private boolean silentMode; // 静默模式
        private NotificationConfig notificationConfig;
        @NonNull
        private Class<?> homeClass; // 首页类
        @NonNull
        private Class<?> routeClass;
        private String webBaseUrl;
        /**
         * Stays null until setBundleNameOverride is called; any non-null value, even an empty
         * string, wins in build.
         */
        private String bundleNameOverride;
        private boolean dataEnabled;
        /**
         * Starts at 0, not the 1 the config declares.
         */
        private int retryLimit;
        private int retryCount;
        private List<Class<?>> excludedClasses;

        /**
         * Same as new Builder(); each call gives independent Builder state.
         */
        public static Builder newBuilder() {
            return new Builder();
        }


        public Builder setLevel(int level) {
            this.level = level;
            return this;
        }

        public Builder setAccountId(String accountId) {
            this.accountId = accountId;
            return this;
        }

        public Builder setSubChannel(String subChannel) {
            this.subChannel = subChannel;
            return this;
        }

        public Builder setHomeClass(@NonNull Class<?> homeClass) {
            this.homeClass = homeClass;
            return this;
        }

        public Builder setOaid(String oaid) {
            this.oaid = oaid;
            return this;
        }

        public Builder setVersionTag(String versionTag) {
            this.versionTag = versionTag;
            return this;
        }

        public Builder setReportEnabled(boolean reportEnabled) {
            this.reportEnabled = reportEnabled;
            return this;
        }

        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder setProductPrefix(String productPrefix) {
            this.productPrefix = productPrefix;
            return this;
        }

        public Builder setListener(BucketListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setReferrer(String referrer) {
            this.referrer = referrer;
            return this;
        }

        public Builder setUserAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        public Builder setBizParams(@NonNull String bizParams) {
            this.bizParams = bizParams;
            return this;
        }

        public Builder setProtocolVersion(String protocolVersion) {
            this.protocolVersion = protocolVersion;
            return this;
        }

        /**
         * Copied by build unless setBundleNameOverride was called.
         */
        public Builder setBundleName(String bundleName) {
            this.bundleName = bundleName;
            return this;
        }

        /**
         * Copies the Builder's fields into a new config, then applies the partner-id fallback and
         * the global switch updates. Later Builder calls do not change the fields of a config
         * already returned, but shared objects stay shared.
         */
        public BucketConfig build() {
            BucketConfig config = new BucketConfig();
            config.versionTag = this.versionTag;
            config.oaid = this.oaid;
            config.pushToken = this.pushToken;
            config.brand = this.brand;
            config.productPrefix = this.productPrefix;
            config.statisticsUrl = this.statisticsUrl;
            config.dnsHost = dnsHost;
            config.sessionId = sessionId;
            config.cacheSize = cacheSize;
            config.androidId = androidId;
            config.accountId = accountId;
            config.subChannel = subChannel;
            config.protocolVersion = protocolVersion;
            config.statisticsTestUrl = statisticsTestUrl;
            config.partnerId = partnerId;
            config.extraParams = extraParams;
            config.deviceToken = deviceToken;
            config.referrer = referrer;
            config.userAgent = userAgent;
            config.buildFlags = this.buildFlags;
            config.reportEnabled = this.reportEnabled;
            config.level = this.level;
            config.notificationConfig = this.notificationConfig;
            config.trackEnabled = this.trackEnabled;
            // This checks for null, not for emptiness. setBundleNameOverride("") gives an empty
            // bundle name, while a null override keeps setBundleName's value.
            config.bundleName = this.bundleNameOverride != null ? this.bundleNameOverride : this.bundleName;
            config.appId = this.appId;
            config.crashReport = this.crashReport;
            config.interceptor = this.interceptor;
            config.homeClass = this.homeClass;
            config.routeClass = this.routeClass;
            config.bizParams = this.bizParams;
            config.appSecret = this.appSecret;
            config.retryCount = retryCount;
            config.extraData = extraData;
            config.excludedClasses = excludedClasses;
            config.processName = processName;
            config.dryRun = this.dryRun;
            config.silentMode = this.silentMode;
            config.retryLimit = this.retryLimit;
            config.listener = listener;
            config.appKey = appKey;
            config.webBaseUrl = this.webBaseUrl;
            config.appChannel = appChannel;
            config.dataEnabled = this.dataEnabled;

            // TextUtils.isEmpty treats null and "" alike, so setPartnerId(null) also falls back to
            // brand. Brand "b1" with no partner id yields getProductId "b1"; if brand is also
            // empty, the id stays empty.
            if (TextUtils.isEmpty(config.partnerId)) {
                config.partnerId = config.brand;
            }

            // A global side effect on every build: the last config built decides both switches.
            // BucketManager.init reads FeatureSwitch, so build must run before init for
            // reportEnabled to govern ARouter debug logging and statistics startup.
            FeatureSwitch.setEnabled(this.reportEnabled);
            DebugSwitch.setEnabled(this.reportEnabled);
            return config;
        }

        /**
         * webBaseUrl has no default, so getWebBaseUrl returns null unless this is called.
         */
        public Builder setWebBaseUrl(String webBaseUrl) {
            this.webBaseUrl = webBaseUrl;
            return this;
        }

        public Builder setSilentMode(boolean silentMode) {
            this.silentMode = silentMode;
            return this;
        }

        public Builder setDeviceToken(String deviceToken) {
            this.deviceToken = deviceToken;
            return this;
        }

        /**
         * Sets the starting retry count; the built config can still change it through its own
         * setRetryCount.
         */
        public Builder setRetryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        public Builder setInterceptor(BucketInterceptor interceptor) {
            this.interceptor = interceptor;
            return this;
        }

        public Builder setAppSecret(String appSecret) {
            this.appSecret = appSecret;
            return this;
        }

        public Builder setAndroidId(String androidId) {
            this.androidId = androidId;
            return this;
        }

        public Builder setCrashReport(boolean crashReport) {
            this.crashReport = crashReport;
            return this;
        }

        /**
         * Takes the place of setBundleName's value in BucketConfig.getBundleName.
         */
        public Builder setBundleNameOverride(String bundleNameOverride) {
            this.bundleNameOverride = bundleNameOverride;
            return this;
        }

        public Builder setBuildFlags(int buildFlags) {
            this.buildFlags = buildFlags;
            return this;
        }

        public Builder setStatisticsUrl(String statisticsUrl) {
            this.statisticsUrl = statisticsUrl;
            return this;
        }

        public Builder setNotificationConfig(NotificationConfig notificationConfig) {
            this.notificationConfig = notificationConfig;
            return this;
        }

        public Builder setCacheSize(String cacheSize) {
            this.cacheSize = cacheSize;
            return this;
        }

        /**
         * processName has no default, so getProcessName returns null unless this is called.
         */
        public Builder setProcessName(String processName) {
            this.processName = processName;
            return this;
        }

        public Builder setExtraData(Object extraData) {
            this.extraData = extraData;
            return this;
        }

        /**
         * Keeps the list reference itself; build hands the same object to the config.
         */
        public Builder setExcludedClasses(@NonNull List<Class<?>> excludedClasses) {
            this.excludedClasses = excludedClasses;
            return this;
        }

        public Builder setRouteClass(@NonNull Class<?> routeClass) {
            this.routeClass = routeClass;
            return this;
        }

        public Builder setPushToken(String pushToken) {
            this.pushToken = pushToken;
            return this;
        }

        public Builder setPartnerId(String partnerId) {
            this.partnerId = partnerId;
            return this;
        }

        public Builder setDnsHost(String dnsHost) {
            this.dnsHost = dnsHost;
            return this;
        }

        public Builder setTrackEnabled(boolean trackEnabled) {
            this.trackEnabled = trackEnabled;
            return this;
        }

        public Builder setSessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        /**
         * The brand also becomes the partner id when none is set; see build.
         */
        public Builder setBrand(String brand) {
            this.brand = brand;
            return this;
        }

        /**
         * appChannel has no default, so getAppChannel returns null unless this is called.
         */
        public Builder setAppChannel(String appChannel) {
            this.appChannel = appChannel;
            return this;
        }

        public Builder setStatisticsTestUrl(String statisticsTestUrl) {
            this.statisticsTestUrl = statisticsTestUrl;
            return this;
        }

        public Builder setDryRun(boolean dryRun) {
            this.dryRun = dryRun;
            return this;
        }

        public Builder setDataEnabled(boolean dataEnabled) {
            this.dataEnabled = dataEnabled;
            return this;
        }

        /**
         * The value set here is read back only through the deprecated getRetryLimit.
         */
        @Deprecated
        public Builder setRetryLimit(int retryLimit) {
            this.retryLimit = retryLimit;
            return this;
        }

        public Builder setExtraParams(String extraParams) {
            this.extraParams = extraParams;
            return this;
        }

    }

}
