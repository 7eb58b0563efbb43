package com.obraren.tool.base.ext

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.view.View

/** Window in which a repeated click (an accidental repeat) is ignored, in ms: shorter than a page's double tap. */
private const val CLICK_WINDOW = 150L

fun View.onClick(block: (View) -> Unit) {
    setOnClickListener { block(it) }
}

/** Click listener that ignores a click coming within [CLICK_WINDOW] ms of the last one it took. */
fun View.safeClick(block: (View) -> Unit) {
    // lastClick belongs to this listener, so each view throttles alone and a second safeClick on
    // the same view starts afresh.
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // elapsedRealtime is unaffected by clock changes; the first click always passes. Clicks at
        // 1000 and 1100 ms: the second is dropped (100 < 150).
        if (lastClick == 0L || now - lastClick >= CLICK_WINDOW) {
            lastClick = now
            block(it)
        }
    }
}

/**
 * Background built from colour and size strings: filled with [startColor], or a left-to-right
 * gradient to [endColor] when it is given, edged with [strokeColor] [strokeWidth] dp wide, with
 * corners of [radius] dp. An empty fill colour leaves the view as it is.
 */
fun View.setGradientDrawable(startColor: String, endColor: String, strokeColor: String, strokeWidth: String, radius: String) {
    if (startColor.isEmpty()) return
    val density = resources.displayMetrics.density
    val drawable = GradientDrawable()
    if (endColor.isEmpty()) {
        // Color.parseColor throws IllegalArgumentException on a string it cannot read as a colour.
        drawable.setColor(Color.parseColor(startColor))
    } else {
        drawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        drawable.colors = intArrayOf(Color.parseColor(startColor), Color.parseColor(endColor))
    }
    if (strokeColor.isNotEmpty()) {
        // A width that doesn't parse counts as 0; "1.5" at density 2 gives a 3 px stroke.
        drawable.setStroke(((strokeWidth.toFloatOrNull() ?: 0f) * density).toInt(), Color.parseColor(strokeColor))
    }
    drawable.cornerRadius = (radius.toFloatOrNull() ?: 0f) * density
    background = drawable
}
