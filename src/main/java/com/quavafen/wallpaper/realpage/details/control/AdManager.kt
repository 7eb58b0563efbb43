package com.quavafen.wallpaper.realpage.details.control

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.xm.ark.adcore.ad.listener.SimpleAdListener

/** DetailAdLoader under the name the middle page's holder uses. */
class AdManager(activity: AppCompatActivity, listener: SimpleAdListener?) {

    private val loader = DetailAdLoader(activity, listener)

    fun showAd(container: ViewGroup) = loader.loadAd(container)
}
