/*
 * Starts the analytics SDK by building its options from the statistics address in BucketManager's
 * config, read at the moment init runs rather than stored here.
 */
package com.obraren.tool.statistics;

import android.app.Application;

import com.obraren.tool.bucket.BucketManager;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

/** Starts the sensors analytics SDK with the config's statistics address. */
public final class StatisticsManager {

    /**
     * Private, so the class is used only through its static init.
     */
    private StatisticsManager() {
    }

    public static void init(Application app) {
        SensorsDataAPI.startWithConfigOptions(app, new SAConfigOptions(BucketManager.getConfig().getStatisticsUrl()));
    }
}
