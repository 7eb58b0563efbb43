/*
 * Feeds a RecyclerView in which positions 0 and 1 are empty spacers, position 2 is one large
 * holder showing the first three items, and each later position is drawn by its item's viewType.
 * Data arrives through setItems, setItemsWithSpan or appendItems, which notify the view, or
 * replaceItems, which does not. onCreateViewHolder maps the type to a holder, and onBindViewHolder
 * sizes it, passes fromPage and the listener, binds data and records a stat event. pendingItems is
 * a shared scratch list that binding and the setters clear.
 */
package com.quavafen.wallpaper.realpage.wallpaper4d.fragment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.quavafen.template.StringDecryptor
import com.quavafen.wallpaper.R
import com.quavafen.wallpaper.bean.WallPaperSourceBean
import com.quavafen.wallpaper.databinding.AdapterHolder4dMiddleAdBinding
import com.quavafen.wallpaper.databinding.AdapterHolder4dMiddleChosenBinding
import com.quavafen.wallpaper.databinding.AdapterHolder4dMiddleListBigItemBinding
import com.quavafen.wallpaper.databinding.AdapterHolder4dMiddleListItemBinding
import com.quavafen.wallpaper.realpage.middlepage.data.AdapterData
import com.quavafen.wallpaper.realpage.middlepage.holder.BasePaperHolder
import com.quavafen.wallpaper.realpage.wallpaper4d.fragment.holder.AdHolder
import com.quavafen.wallpaper.realpage.wallpaper4d.fragment.holder.ChosenHolder
import com.quavafen.wallpaper.realpage.wallpaper4d.fragment.holder.EmptyHolder
import com.quavafen.wallpaper.realpage.wallpaper4d.fragment.holder.ListBigItemHolder
import com.quavafen.wallpaper.realpage.wallpaper4d.fragment.holder.ListItemHolder
import com.tools.base.utils.StatTracker
import unnamed.PageListener

class MiddlePaper4DAdapter(private val context: Context, private val fromPage: Int) :
    RecyclerView.Adapter<BasePaperHolder>() {

    /**
     * Only TYPE_LIST_ITEM, TYPE_AD, TYPE_CHOSEN and TYPE_LIST_BIG_ITEM get dedicated holders;
     * every other code, TYPE_TITLE, TYPE_PLACEHOLDER and TYPE_FOOTER included, gets an
     * EmptyHolder.
     */
    companion object {
        const val TYPE_EMPTY = 0
        const val TYPE_TITLE = 1
        const val TYPE_LIST_ITEM = 2
        const val TYPE_AD = 3
        const val TYPE_CHOSEN = 4
        const val TYPE_PLACEHOLDER = 5
        const val TYPE_FOOTER = 6
        const val TYPE_LIST_BIG_ITEM = 7
    }

    private var items: ArrayList<AdapterData<*>> = arrayListOf()
    /**
     * Dimensions resolve to float pixels and are truncated to Int; only listItemWidth can be
     * changed later, through setListItemWidth.
     */
    private var listItemWidth: Int = context.resources.getDimension(R.dimen.base_dp_198).toInt()
    private var bigItemWidth: Int = context.resources.getDimension(R.dimen.base_dp_405).toInt()
    private var pageListener: PageListener? = null
    /**
     * Stays -1 until setItemsWithSpan or appendItems runs, and is read only when a big item holder
     * is created.
     */
    private var spanIndex = -1

    /**
     * setPendingItems stores the caller's list itself, so that list is cleared by setItems,
     * setItemsWithSpan and each big-item bind.
     */
    private var pendingItems: ArrayList<AdapterData<*>> = arrayListOf()

    /**
     * 设置待处理的对象
     * */
    fun setPendingItems(pendingItems: ArrayList<AdapterData<*>>) {
        this.pendingItems = pendingItems
    }

    /**
     * Locks on the adapter instance, as setItemsWithSpan and appendItems do; the other methods
     * take no lock.
     */
    @Synchronized
    fun setItems(items: ArrayList<AdapterData<*>>) {
        pendingItems.clear()
        this.items = items
        // The new list may be shorter or longer than the old one, so the whole list is reported.
        notifyDataSetChanged()
    }

    /**
     * 获取待处理的对象
     * */
    fun getPendingItems(): ArrayList<AdapterData<*>> {
        return pendingItems
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Position decides before data does: with ten items, positions 0 and 1 give TYPE_EMPTY, 2
     * gives TYPE_LIST_BIG_ITEM, and 3 to 9 return their item's viewType, so the viewType of items
     * 0 to 2 is never read.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 2) {
            TYPE_LIST_BIG_ITEM
        } else if (position > 2) {
            items[position].viewType
        } else {
            TYPE_EMPTY
        }
    }

    /**
     * onViewDetachedFromWindow also calls release, so a holder detached and then recycled is
     * released twice.
     */
    override fun onViewRecycled(holder: BasePaperHolder) {
        super.onViewRecycled(holder)
        holder.release()
    }

    override fun onBindViewHolder(holder: BasePaperHolder, position: Int) {
        if (holder is ListItemHolder) {
            holder.setWidth(listItemWidth)
        } else if (holder is ListBigItemHolder) {
            holder.setWidth(bigItemWidth)
        }
        holder.setFromPage(fromPage)
        // The listener is read at bind time, so one set later reaches only rows bound afterwards.
        holder.setPageListener(pageListener)
        if (position < items.size) {
            //对item的处理逻辑
            if (holder is ListBigItemHolder) {
                // The big item holder gets the first three items, not the item at its position.
                // pendingItems is emptied first, so a rebind hands over the same three again.
                pendingItems.clear()
                // Needs at least three items; with fewer, these indexes throw.
                pendingItems.add(items[0])
                pendingItems.add(items[1])
                pendingItems.add(items[2])
                holder.bindItems(pendingItems)
            } else {
                val item = items[position]
                holder.bind(item)
            }
        }
        // Null data becomes an exception and non-RecordsBean data fails the cast; the empty catch
        // swallows both, so only RecordsBean rows are tracked, with their sourceId and id, and a
        // tracking failure never stops the bind.
        try {
            val data = items[position].data
                ?: throw NullPointerException(StringDecryptor.decryptString("gfoK03XyAq3SBcmTexg4w3RDDL4/XgbW+DNlvIzWj+cNLEea1hrOz3FufKmkH7bUP3qDHSmcQCXDLGvrAevigRoqr8TLuZNvMYF5YFigbVCXIysdMiSD1PDDKPxCRxulh/mdVxiMpao4TvRdVXI38w=="))
            val recordsBean = data as WallPaperSourceBean.RecordsBean
            StatTracker.track(
                StringDecryptor.decryptString("V8Xy321DTpjtYhjgju8fiQ=="),
                recordsBean.sourceId,
                recordsBean.id
            )
        } catch (ignored: Exception) {

        }
    }

    fun setPageListener(listener: PageListener) {
        this.pageListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasePaperHolder {
        return when (viewType) {
            TYPE_LIST_ITEM -> {
                val binding =
                    AdapterHolder4dMiddleListItemBinding.bind(
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.adapter_holder_4d_middle_list_item, parent, false)
                    )
                ListItemHolder(binding)
            }
            TYPE_AD -> {
                val binding = AdapterHolder4dMiddleAdBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.adapter_holder_4d_middle_ad, parent, false)
                )
                AdHolder(binding)
            }
            TYPE_CHOSEN -> {
                val binding = AdapterHolder4dMiddleChosenBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.adapter_holder_4d_middle_chosen, parent, false)
                )
                ChosenHolder(binding)
            }
            TYPE_LIST_BIG_ITEM -> {
                val binding = AdapterHolder4dMiddleListBigItemBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.adapter_holder_4d_middle_list_big_item, parent, false)
                )
                // spanIndex is fixed at creation; a later setItemsWithSpan or appendItems does not
                // reach holders already built.
                ListBigItemHolder(binding, spanIndex)
            }
            else -> {
                // TYPE_EMPTY lands here, so positions 0 and 1 always get this holder.
                EmptyHolder(context, parent)
            }
        }
    }

    /**
     * Makes the row span every column under StaggeredGridLayoutManager; with other layout params
     * it does nothing.
     */
    fun setHolderFullSpan(holder: RecyclerView.ViewHolder) {
        val lp = holder.itemView.layoutParams
        if (lp is StaggeredGridLayoutManager.LayoutParams) {
            lp.isFullSpan = true
        }
    }

    /**
     * 获取item数据
     */
    fun getItems(): ArrayList<AdapterData<*>> {
        // Returns the live list, not a copy, as getAllItems does, so a caller's edits show up on
        // the next bind without a notify.
        return items
    }

    fun setListItemWidth(width: Int) {
        listItemWidth = width
    }

    override fun onViewAttachedToWindow(holder: BasePaperHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is AdHolder) {
            holder.onAttach()
        }
    }

    /**
     * 获取所有数据
     * */
    fun getAllItems(): ArrayList<AdapterData<*>> {
        return items
    }

    /**
     * 设置item数据，带跨度信息
     * */
    @Synchronized
    fun setItemsWithSpan(
        allitems: ArrayList<AdapterData<*>>,
        spanIndex: Int
    ) {
        // The old list object is emptied before being replaced, so a reference obtained earlier
        // from getItems is left empty.
        this.pendingItems.clear()
        items.clear()
        items = allitems
        this.spanIndex = spanIndex
        notifyDataSetChanged()
    }

    /**
     * 替换list
     * */
    fun replaceItems(items: ArrayList<AdapterData<*>>) {
        // Nothing is notified, so the RecyclerView keeps its old rows and count until the caller
        // notifies it.
        this.items = items
    }

    fun getContext(): Context {
        return context
    }

    override fun onViewDetachedFromWindow(holder: BasePaperHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.release()
    }

    /**
     * 追加item数据，带跨度信息
     * */
    @Synchronized
    fun appendItems(itemList: ArrayList<AdapterData<*>>, spanIndex: Int) {
        // The inserted range starts at the old size: with 10 items and 4 appended, rows 10 to 13
        // are reported.
        val position: Int = items.size
        items.addAll(itemList)
        this.spanIndex = spanIndex
        notifyItemRangeInserted(position, itemList.size)
    }

    fun getFromPage(): Int {
        return fromPage
    }
}
