/*
 * Fills the head row's three image views from the first three entries of a list, each with its
 * small picture through Glide; the adapter calls bindItems with the list instead of bindData.
 */
package com.quavafen.wallpaper.realpage.wallpaper4d.fragment.holder

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.quavafen.wallpaper.R
import com.quavafen.wallpaper.bean.WallPaperSourceBean
import com.quavafen.wallpaper.databinding.AdapterHolder4dMiddleListBigItemBinding
import com.quavafen.wallpaper.realpage.middlepage.data.AdapterData
import com.quavafen.wallpaper.realpage.middlepage.holder.BasePaperHolder

/** The big row at the head of the 4D list: the pictures of the list's first three wallpapers. */
class ListBigItemHolder(val binding: AdapterHolder4dMiddleListBigItemBinding, val spanIndex: Int) :
    BasePaperHolder(binding.root) {

    fun bindItems(items: List<AdapterData<*>>) {
        val views = listOf(binding.ivFirst, binding.ivSecond, binding.ivThird)
        // getOrNull and the safe cast turn a short list or a non-record payload into a null
        // record; e.g. with two items the third view gets null.
        views.forEachIndexed { index, view -> show(view, items.getOrNull(index)?.data as? WallPaperSourceBean.RecordsBean) }
    }

    private fun show(view: ImageView, record: WallPaperSourceBean.RecordsBean?) {
        // Glide treats a null model as a failed load, so a reused view drops its old picture and
        // shows the placeholder.
        Glide.with(view)
            .load(record?.sourceUrlSmall)
            .placeholder(R.drawable.bg_detail_loading)
            .into(view)
    }
}
