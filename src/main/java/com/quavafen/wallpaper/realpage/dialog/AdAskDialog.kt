package com.quavafen.wallpaper.realpage.dialog

import android.app.Dialog
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.quavafen.wallpaper.R
import com.quavafen.wallpaper.realpage.details.control.AdLoader
import com.xm.ark.adcore.ad.listener.SimpleAdListener

/**
 * After a wallpaper is set: a title, a text and two buttons. The primary button loads and shows the ad of
 * [positionId] (or just closes when there is no position), the secondary one closes. [extra] is the callers'
 * second argument, which nothing reads.
 */
class AdAskDialog(
    private val activity: AppCompatActivity,
    private val positionId: String = "",
    private val extra: String = ""
) : Dialog(activity) {

    /**
     * textSize is in sp.
     */
    private val title = TextView(activity).apply { textSize = 18f; gravity = Gravity.CENTER }
    private val content = TextView(activity).apply { gravity = Gravity.CENTER }
    private val primary = Button(activity).apply { setText(R.string.ad_ask_primary) }
    private val secondary = Button(activity).apply { setText(R.string.ad_ask_secondary) }

    init {
        setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            // 20 dp in pixels, for example 60 px at density 3.
            val padding = (20 * activity.resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            addView(title)
            addView(content)
            addView(primary)
            addView(secondary)
        })
        primary.setOnClickListener { showAd() }
        secondary.setOnClickListener { dismiss() }
    }

    /** style is the callers' kind of dialog, which changes nothing here; empty texts leave the view as it is. */
    fun setContent(style: Int, titleText: String, contentText: String, primaryText: String, secondaryText: String) {
        // Empty texts keep what the view already shows, such as the buttons' string resources.
        if (titleText.isNotEmpty()) title.text = titleText
        if (contentText.isNotEmpty()) content.text = contentText
        if (primaryText.isNotEmpty()) primary.text = primaryText
        if (secondaryText.isNotEmpty()) secondary.text = secondaryText
    }

    private fun showAd() {
        // Without a position there is no ad to load, so the dialog just closes.
        if (positionId.isEmpty()) {
            dismiss()
            return
        }
        // lateinit lets the listener refer to the worker made by this same call. load() comes only
        // after the assignment, so onAdLoaded finds it set.
        lateinit var worker: com.xm.ark.ext.AdWorkerExt
        worker = AdLoader.createAdWorker(activity, positionId, object : SimpleAdListener() {
            override fun onAdLoaded() {
                worker.show(activity)
            }

            override fun onAdFailed(msg: String?) {
                // Failing to load, failing to show and closing the ad all end the dialog.
                dismiss()
            }

            override fun onAdShowFailed() {
                dismiss()
            }

            override fun onAdClosed() {
                dismiss()
            }
        })
        worker.load()
    }
}
