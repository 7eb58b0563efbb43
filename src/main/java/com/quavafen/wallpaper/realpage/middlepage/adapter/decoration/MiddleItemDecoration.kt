/*
 * Offsets only items in a StaggeredGridLayoutManager that are not full span, giving 8dp on the
 * outer side, half of that at the centre and 8dp below. At density 3.0, space is 24 px, so the
 * left column gets left 24 and right 12.
 */
package com.quavafen.wallpaper.realpage.middlepage.adapter.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/** Spacing of the middle page's two columns; full-width rows keep none. */
class MiddleItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val lp = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams ?: return
        if (lp.isFullSpan) {
            return
        }
        val space = (8 * view.resources.displayMetrics.density).toInt()
        // Span 0 is the left column; any other span index is treated as the right one.
        if (lp.spanIndex == 0) {
            outRect.left = space
            outRect.right = space / 2
        } else {
            outRect.left = space / 2
            outRect.right = space
        }
        outRect.bottom = space
    }
}
