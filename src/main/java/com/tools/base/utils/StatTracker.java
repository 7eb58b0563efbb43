package com.tools.base.utils;

import android.util.Log;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPIEmptyImplementation;

import org.json.JSONObject;

import java.util.Arrays;

/**
 * Event tracking: an event goes to the Sensors Analytics SDK when it has been started, else to
 * the log. The values after the event name are sent as properties arg1, arg2, ...
 */
public class StatTracker {

    private static final String TAG = "StatTracker";

    public static void track(String event, Object... values) {
        try {
            // Before the SDK is started, sharedInstance gives an empty implementation. That case
            // falls through to the log.
            SensorsDataAPI sdk = SensorsDataAPI.sharedInstance();
            if (!(sdk instanceof SensorsDataAPIEmptyImplementation)) {
                JSONObject properties = new JSONObject();
                for (int i = 0; i < values.length; i++) {
                    // For example, track("click", "home", 2) sends {"arg1":"home","arg2":2}. A
                    // null value puts no key.
                    properties.put("arg" + (i + 1), values[i]);
                }
                // On success the event goes only to the SDK, not also to the log.
                sdk.track(event, properties);
                return;
            }
        } catch (Throwable e) {
            Log.w(TAG, "Sensors Analytics unavailable: " + e);
        }
        Log.i(TAG, event + " " + Arrays.toString(values));
    }

    public static void trackPageShow(String page) {
        try {
            SensorsDataAPI sdk = SensorsDataAPI.sharedInstance();
            if (!(sdk instanceof SensorsDataAPIEmptyImplementation)) {
                // Page views carry no properties.
                sdk.trackViewScreen(page, null);
                return;
            }
        } catch (Throwable e) {
            Log.w(TAG, "Sensors Analytics unavailable: " + e);
        }
        Log.i(TAG, "page " + page);
    }
}
