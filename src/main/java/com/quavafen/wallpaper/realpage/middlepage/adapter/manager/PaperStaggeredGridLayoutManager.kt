package com.quavafen.wallpaper.realpage.middlepage.adapter.manager

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * The middle page's two-column list under its full-width wallpaper card. Back at the top of [recyclerView] the
 * columns are laid out afresh, so no gap is left under the card.
 */
class PaperStaggeredGridLayoutManager(spanCount: Int, orientation: Int, recyclerView: RecyclerView) :
    StaggeredGridLayoutManager(spanCount, orientation) {

    init {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Only once scrolling has stopped and the list cannot move further up, that is, at
                // its very top.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(-1)) {
                    invalidateSpanAssignments()
                }
            }
        })
    }
}
