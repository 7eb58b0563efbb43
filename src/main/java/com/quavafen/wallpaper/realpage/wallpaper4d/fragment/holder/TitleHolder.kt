package com.quavafen.wallpaper.realpage.wallpaper4d.fragment.holder

import com.quavafen.wallpaper.R
import com.quavafen.wallpaper.databinding.AdapterHolder4dMiddleTitleContentBinding
import com.quavafen.wallpaper.realpage.middlepage.data.AdapterData
import com.quavafen.wallpaper.realpage.middlepage.holder.BasePaperHolder
import java.util.ArrayList

class TitleHolder(val binding: AdapterHolder4dMiddleTitleContentBinding) : BasePaperHolder(binding.root) {

    override fun bindData(data: AdapterData<*>) {
        applyStyle(binding)
    }

    fun applyStyle(holderTitleViewBinding: AdapterHolder4dMiddleTitleContentBinding) {
        holderTitleViewBinding.root.setBackgroundResource(R.color.middle_page_wallpaper_shape_bg_color)
        holderTitleViewBinding.tvTitle.setTextColor(holderTitleViewBinding.root.getContext().getResources()
            .getColor(R.color.white))
    }

    override fun bindPayloads(payloads: ArrayList<AdapterData<*>>) {
    }
}
