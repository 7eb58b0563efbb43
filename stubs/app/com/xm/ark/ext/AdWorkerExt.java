// Stand-in for the ad SDK's (com.xm.ark, not served) AdWorkerExt: an ad load that never fills unless a test calls fillNextLoad().
package com.xm.ark.ext;

import android.app.Activity;

import com.xm.ark.adcore.ad.listener.SimpleAdListener;
import com.xm.ark.adcore.core.bean.ErrorInfo;

public class AdWorkerExt {

    private static boolean fillNext;

    private final String positionId;
    private final SimpleAdListener listener;
    private boolean loaded;

    public AdWorkerExt(Activity activity, String positionId, SimpleAdListener listener) {
        this.positionId = positionId;
        this.listener = listener;
    }

    /** A test's own call: the next load fills, and its show shows the ad and closes it. */
    public static void fillNextLoad() {
        fillNext = true;
    }

    public void load() {
        boolean fill = fillNext;
        fillNext = false;
        loaded = fill;
        if (listener == null) {
            return;
        }
        if (fill) {
            listener.onAdLoaded();
        } else {
            listener.onAdFailed("no fill: " + positionId);
        }
    }

    public void show(Activity activity) {
        if (listener == null) {
            return;
        }
        if (!loaded || activity == null) {
            listener.onAdShowFailed(new ErrorInfo("nothing loaded to show: " + positionId));
            return;
        }
        loaded = false;
        listener.onAdShowed();
        listener.onAdClosed();
    }
}
