package com.quavafen.wallpaper.realpage.details.control

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.xm.ark.adcore.ad.listener.SimpleAdListener
import com.xm.ark.adcore.core.bean.ErrorInfo
import com.xm.ark.ext.AdWorkerExt

/**
 * Loads the ad of a wallpaper page's ad slot, shows it once loaded and empties the slot when it
 * closes. The listener, if any, hears the ad's events.
 */
class DetailAdLoader(private val activity: AppCompatActivity, private val listener: SimpleAdListener?) {

    /**
     * Kept so the load callback can show it. A second loadAd replaces it, and the field then names
     * the newer worker.
     */
    private var adWorker: AdWorkerExt? = null

    fun loadAd(container: ViewGroup) {
        // The page has no ad position id of its own: the worker gets an empty one.
        adWorker = AdLoader.createAdWorker(activity, "", object : SimpleAdListener() {
            override fun onAdLoaded() {
                listener?.onAdLoaded()
                // Shown only after loading, through the field, that is, the most recent worker.
                adWorker?.show(activity)
            }

            override fun onAdFailed(msg: String?) {
                listener?.onAdFailed(msg)
            }

            override fun onAdShowFailed(errorInfo: ErrorInfo?) {
                listener?.onAdShowFailed(errorInfo)
            }

            override fun onAdShowed() {
                listener?.onAdShowed()
            }

            override fun onAdClosed() {
                // The slot is emptied before the listener hears the close.
                container.removeAllViews()
                listener?.onAdClosed()
            }
        })
        // Loaded only after the field is set, so onAdLoaded always finds the worker.
        adWorker?.load()
    }
}
