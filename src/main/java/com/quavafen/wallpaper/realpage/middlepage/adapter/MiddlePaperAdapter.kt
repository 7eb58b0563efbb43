/*
 * Keeps the rows as AdapterData in one list and picks a holder by each row's viewType. Type 1
 * makes a WallpaperHolder, type 2 a ListItemHolder, and any other value, 6 included, a
 * TitleHolder. Each bind gives the holder the page it came from and the click listener before
 * calling bind. Wallpaper rows then bind their media, and list rows send clicks to
 * onWallpaperClick. Recycled holders are released.
 */
package com.quavafen.wallpaper.realpage.middlepage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.quavafen.wallpaper.bean.WallPaperSourceBean
import com.quavafen.wallpaper.databinding.AdapterHolder4dMiddleListItemBinding
import com.quavafen.wallpaper.databinding.AdapterHolderMiddlePaperBinding
import com.quavafen.wallpaper.databinding.AdapterHolderMiddleTitleContentBinding
import com.quavafen.wallpaper.realpage.middlepage.data.AdapterData
import com.quavafen.wallpaper.realpage.middlepage.holder.BasePaperHolder
import com.quavafen.wallpaper.realpage.middlepage.holder.TitleHolder
import com.quavafen.wallpaper.realpage.middlepage.holder.WallpaperHolder
import com.quavafen.wallpaper.realpage.wallpaper4d.fragment.holder.ListItemHolder
import unnamed.OnClickWallpaperListener

/**
 * The middle page's list: the current wallpaper's card (type 1), the list's title (type 6) and the category's
 * wallpapers (type 2) in two columns below them.
 */
class MiddlePaperAdapter(private val context: Context, private val fromPage: Int) :
    RecyclerView.Adapter<BasePaperHolder>() {

    companion object {
        const val TYPE_WALLPAPER = 1
        const val TYPE_LIST_ITEM = 2
        const val TYPE_TITLE = 6
    }

    /**
     * The adapter owns this list, but getItems hands it out directly, so a caller that changes it
     * must notify the adapter itself.
     */
    private val items: MutableList<AdapterData<Any>> = mutableListOf()
    private var listener: OnClickWallpaperListener? = null

    fun setOnClickWallpaperListener(listener: OnClickWallpaperListener) {
        this.listener = listener
    }

    /**
     * Replaces every row and redraws the whole list.
     */
    fun setItems(data: List<AdapterData<Any>>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Notifies only the new range: with 5 rows and 20 appended, positions 5 to 24 are reported
     * inserted.
     */
    fun appendItems(data: List<AdapterData<Any>>) {
        val start = items.size
        items.addAll(data)
        notifyItemRangeInserted(start, data.size)
    }

    fun getItems(): MutableList<AdapterData<Any>> = items

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasePaperHolder {
        val inflater = LayoutInflater.from(context)
        return when (viewType) {
            TYPE_WALLPAPER -> WallpaperHolder(AdapterHolderMiddlePaperBinding.inflate(inflater, parent, false))
            TYPE_LIST_ITEM -> ListItemHolder(AdapterHolder4dMiddleListItemBinding.inflate(inflater, parent, false))
            else -> TitleHolder(AdapterHolderMiddleTitleContentBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * Full span is set on every bind: rows not of type 2 take both columns and list items take
     * one. Outside a staggered grid the cast gives null and this step is skipped.
     */
    override fun onBindViewHolder(holder: BasePaperHolder, position: Int) {
        val item = items[position]
        (holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan =
            item.viewType != TYPE_LIST_ITEM
        holder.setFromPage(fromPage)
        holder.setPageListener(listener)
        holder.bind(item)
        if (holder is WallpaperHolder) {
            holder.bindMedia()
        } else if (holder is ListItemHolder) {
            holder.itemView.setOnClickListener {
                // The row's data is cast to RecordsBean, so a type 2 row must carry one, as
                // MiddleViewModel's rows do.
                listener?.onWallpaperClick(holder.bindingAdapterPosition, item.data as WallPaperSourceBean.RecordsBean)
            }
        }
    }

    /**
     * Frees whatever the holder's onDestroy holds before the view is reused.
     */
    override fun onViewRecycled(holder: BasePaperHolder) {
        super.onViewRecycled(holder)
        holder.release()
    }
}
