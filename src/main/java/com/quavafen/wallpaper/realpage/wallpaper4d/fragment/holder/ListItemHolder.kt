/*
 * Binds a record into a list row: the title text, and the small picture loaded into the cover
 * through Glide with a loading placeholder; unlike the chosen row it sets no click listener.
 */
package com.quavafen.wallpaper.realpage.wallpaper4d.fragment.holder

import com.bumptech.glide.Glide
import com.quavafen.wallpaper.R
import com.quavafen.wallpaper.bean.WallPaperSourceBean
import com.quavafen.wallpaper.databinding.AdapterHolder4dMiddleListItemBinding
import com.quavafen.wallpaper.realpage.middlepage.data.AdapterData
import com.quavafen.wallpaper.realpage.middlepage.holder.BasePaperHolder

/** A wallpaper of a list: its small picture and its title. */
class ListItemHolder(val binding: AdapterHolder4dMiddleListItemBinding) : BasePaperHolder(binding.root) {

    override fun bindData(data: AdapterData<*>) {
        // The cast throws if the row's payload is not a record.
        val record = data.data as WallPaperSourceBean.RecordsBean
        binding.tvTitle.text = record.title
        // into() cancels the view's earlier load, so a recycled row doesn't get a stale picture.
        Glide.with(binding.ivCover)
            .load(record.sourceUrlSmall)
            .placeholder(R.drawable.bg_detail_loading)
            .into(binding.ivCover)
    }
}
