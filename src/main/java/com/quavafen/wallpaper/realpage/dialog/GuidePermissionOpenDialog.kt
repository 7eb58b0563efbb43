/*
 * Builds its view in code, not from a layout: a vertical LinearLayout with the guide text above
 * the open button, padded on all sides. The button only calls the listener and does not close the
 * dialog, so closing is left to that listener or the user.
 */
package com.quavafen.wallpaper.realpage.dialog

import android.app.Activity
import android.app.Dialog
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.quavafen.wallpaper.R

/** Asks for the overlay permission a live wallpaper needs; "open" calls the page's listener. */
class GuidePermissionOpenDialog(activity: Activity) : Dialog(activity) {

    private var onOpen: (() -> Unit)? = null

    init {
        val open = Button(activity).apply { setText(R.string.guide_permission_open) }
        open.setOnClickListener { onOpen?.invoke() }
        setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            // 20dp in pixels, e.g. 60 px at density 3.0.
            val padding = (20 * activity.resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            addView(TextView(activity).apply { setText(R.string.guide_permission_text) })
            addView(open)
        })
    }

    /**
     * Returns the dialog so the call can be chained before show().
     */
    fun setOnOpenListener(listener: () -> Unit): GuidePermissionOpenDialog {
        onOpen = listener
        return this
    }
}
