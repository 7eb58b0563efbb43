package com.quavafen.wallpaper.realpage.middlepage.holder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quavafen.wallpaper.realpage.middlepage.data.AdapterData
import unnamed.PageListener

/**
 * A row of the middle page's list and of the 4D list. The adapter hands it the page it is on and the page's
 * listener, binds it with bind (which leads to bindData) and releases it when it leaves the screen.
 */
open class BasePaperHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    protected var listener: PageListener? = null
        /**
         * Subclasses read these only as the adapter set them.
         */
        private set
    protected var paperType = 0
        private set
    protected val context: Context
        get() = itemView.context

    fun setFromPage(fromPage: Int) {
        paperType = fromPage
    }

    fun setPageListener(listener: PageListener?) {
        this.listener = listener
    }

    fun getActionListener(): PageListener? = listener

    fun getPageType(): Int = paperType

    fun getPageContext(): Context = context

    fun setWidth(width: Int) {
        // Only the field changes; the view takes the new width on its next layout, and nothing
        // happens while it has no layout params.
        itemView.layoutParams?.width = width
    }

    open fun bind(data: AdapterData<*>) {
        // An override of bind replaces this call, so bindData then runs only if it calls super or
        // bindData.
        bindData(data)
    }

    open fun bindData(data: AdapterData<*>) {}

    open fun bindPayloads(payloads: ArrayList<AdapterData<*>>) {}

    open fun onListChanged(list: ArrayList<AdapterData<*>>) {}

    open fun onDestroy() {}

    /** Called on detach and on recycle alike, so twice in a row is fine. */
    open fun release() {
        // Because release may run twice, onDestroy overrides must bear being called again.
        onDestroy()
    }
}
