/*
 * Binds one chosen wallpaper record into its row: the title goes into the text view, the full-size
 * source picture is loaded into the cover through Glide with a loading placeholder, and a tap on
 * the row goes to the inherited listener.
 */
package com.quavafen.wallpaper.realpage.wallpaper4d.fragment.holder

import com.bumptech.glide.Glide
import com.quavafen.wallpaper.R
import com.quavafen.wallpaper.bean.WallPaperSourceBean
import com.quavafen.wallpaper.databinding.AdapterHolder4dMiddleChosenBinding
import com.quavafen.wallpaper.realpage.middlepage.data.AdapterData
import com.quavafen.wallpaper.realpage.middlepage.holder.BasePaperHolder

/** A chosen wallpaper: its picture and its title; a tap asks the page for its detail. */
class ChosenHolder(val binding: AdapterHolder4dMiddleChosenBinding) : BasePaperHolder(binding.root) {

    override fun bindData(data: AdapterData<*>) {
        // The cast throws if the adapter puts any other payload in this row.
        val record = data.data as WallPaperSourceBean.RecordsBean
        binding.tvTitle.text = record.title
        Glide.with(binding.ivCover)
            .load(record.sourceUrl)
            .placeholder(R.drawable.bg_detail_loading)
            .into(binding.ivCover)
        // The listener is read at tap time through ?., so a tap before one is set does nothing.
        itemView.setOnClickListener { listener?.onDetailClick(record) }
    }
}
