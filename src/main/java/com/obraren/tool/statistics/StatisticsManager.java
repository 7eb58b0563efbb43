package com.obraren.tool.statistics;

import android.app.Application;

import com.obraren.tool.bucket.BucketManager;
import com.obraren.tool.utils.DebugSwitch;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

/** Starts the sensors analytics SDK with the config's statistics address (the test one in debug). */
public final class StatisticsManager {

    private StatisticsManager() {
    }

    public static void init(Application app) {
        String url = DebugSwitch.isEnabled() ? BucketManager.getConfig().getStatisticsTestUrl()
                : BucketManager.getConfig().getStatisticsUrl();
        SensorsDataAPI.startWithConfigOptions(app, new SAConfigOptions(url));
    }
}
