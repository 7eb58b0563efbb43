package com.quavafen.wallpaper.realpage.details.control

import android.app.Activity
import com.xm.ark.adcore.ad.listener.SimpleAdListener
import com.xm.ark.ext.AdWorkerExt

/**
 * Makes the ad SDK's worker for an ad position; the caller loads it and shows it once loaded.
 */
object AdLoader {

    @JvmStatic
    fun createAdWorker(activity: Activity?, positionId: String, listener: SimpleAdListener): AdWorkerExt {
        return AdWorkerExt(activity, positionId, listener)
    }

    /**
     * Same as createAdWorker: nothing is loaded here. The caller still calls load() and shows the
     * ad once loaded.
     */
    @JvmStatic
    fun loadAd(activity: Activity?, positionId: String, listener: SimpleAdListener): AdWorkerExt =
        createAdWorker(activity, positionId, listener)
}
