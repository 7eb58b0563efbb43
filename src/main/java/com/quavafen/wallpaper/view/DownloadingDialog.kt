/*
 * A non-cancellable dialog built in code: a horizontal ProgressBar out of 100 above a centred
 * percent label, both updated together by setProgress, starting at 0.
 */
package com.quavafen.wallpaper.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/** Shows a download's progress in percent. */
class DownloadingDialog(context: Context) : Dialog(context) {

    /**
     * The horizontal style is passed as defStyleAttr so the bar draws a determinate fill; max 100
     * makes progress a percent.
     */
    private val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply { max = 100 }
    private val percent = TextView(context).apply { gravity = Gravity.CENTER }

    init {
        // Back and outside taps don't close it, so the caller must dismiss it when the download
        // ends.
        setCancelable(false)
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // 24 dp in pixels; e.g. density 2.75 gives 66 px.
            val padding = (24 * context.resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            addView(progressBar, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            addView(percent)
        })
        setProgress(0)
    }

    /**
     * The bar clamps to 0..100 itself, but the label shows the number as given, e.g. 120%.
     */
    fun setProgress(progress: Int) {
        progressBar.progress = progress
        percent.text = "$progress%"
    }

    companion object {
        /**
         * Takes an Activity so the dialog has an activity window to show in.
         */
        fun create(activity: Activity) = DownloadingDialog(activity)
    }
}
