/*
 * Starts the app's shared services from an Application and a built BucketConfig, then serves both
 * back through static getters. init stores the config and app first, sets up MMKV storage and
 * ARouter, and starts the module loader and network layer. It also schedules router-service setup,
 * and statistics setup when enabled, on delays. The config should be built before init, because
 * building it sets the FeatureSwitch state that init reads.
 */
package com.obraren.tool.bucket;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.mmkv.MMKV;
import com.obraren.tool.network.NetworkManager;
import com.obraren.tool.router.RouterManager;
import com.obraren.tool.statistics.StatisticsManager;
import com.obraren.tool.utils.FeatureSwitch;
import com.obraren.tool.utils.ThreadUtils;

import unnamed.DefaultDelegate;
import unnamed.ModuleLoader;

public class BucketManager {
    private static Application application;
    private static BucketConfig config;

    public static void init(final Application app, final BucketConfig bucketConfig) {
        config = bucketConfig;
        application = app;

        MMKV.initialize(app);
        // The debug logging switches are set ahead of ARouter.init.
        if (FeatureSwitch.isEnabled()) {
            ARouter.openLog();     // 打印日志
            ARouter.openDebug();   // 开启调试模式
            ARouter.printStackTrace(); // 打印日志的时候打印线程堆栈
        }
        ARouter.init(app);

        // Router service init is deferred by 2000 ms. Statistics init below, when enabled, is
        // deferred by 1000 ms.
        ThreadUtils.postDelayed(() -> RouterManager.getInstance().getService().init(app), 2000);

        ModuleLoader.init(app);

        NetworkManager.init(app);

        if (FeatureSwitch.isEnabled()) {
            ThreadUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    StatisticsManager.init(app);
                }
            }, 1000L);
        }

        // The delegate is set after ModuleLoader.init above has run.
        ModuleLoader.setDelegate(new DefaultDelegate());
    }


    public static Application getApplication() {
        return application;
    }

    /**
     * Returns null until init has run.
     */
    public static BucketConfig getConfig() {
        return config;
    }

    public static String getVersionName() {
        return BucketBuildInfo.versionName;
    }

    public static int getVersionCode() {
        return BucketBuildInfo.versionCode;
    }
}
