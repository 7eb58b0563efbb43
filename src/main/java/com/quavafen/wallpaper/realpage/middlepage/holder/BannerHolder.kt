package com.quavafen.wallpaper.realpage.middlepage.holder

import android.graphics.Color
import android.view.View
import com.quavafen.template.StringCipher
import com.quavafen.wallpaper.bean.WallPaperVipBannerBean
import com.quavafen.wallpaper.databinding.AdapterLazyHomeListItemBannerBinding
import com.quavafen.wallpaper.realpage.home.adapter.LazySecInnerBannerAdapter
import com.quavafen.wallpaper.realpage.middlepage.data.AdapterData
import com.youth.banner.indicator.CircleIndicator

class BannerHolder(val binding: AdapterLazyHomeListItemBannerBinding) :
    BasePaperHolder(binding.root) {
    override fun bind(data: AdapterData<*>) {
        val bean = data.data as WallPaperVipBannerBean
        val adapter = LazySecInnerBannerAdapter(itemView.context, listOf())
        binding.banner.visibility = View.VISIBLE
        binding.banner
            .setAdapter(adapter)
            .setIndicator(CircleIndicator(itemView.context))
        binding.banner.setIndicatorNormalColor(Color.parseColor(StringCipher.decrypt("")))
        binding.banner.setIndicatorSelectedColor(Color.parseColor(StringCipher.decrypt("")))
        adapter.setDatas(bean.banners)
    }
}
