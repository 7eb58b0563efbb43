package com.quavafen.wallpaper.realpage.middlepage.holder

import com.quavafen.wallpaper.databinding.AdapterHolderMiddleTitleContentBinding
import com.quavafen.wallpaper.realpage.middlepage.data.AdapterData
import unnamed.TitleBinderRegistry

class TitleHolder(val binding: AdapterHolderMiddleTitleContentBinding) :
    BasePaperHolder(binding.root) {
    override fun bind(data: AdapterData<*>) {
        TitleBinderRegistry.getInstance().getTitleBinder()?.bindTitle(binding)
    }
}
