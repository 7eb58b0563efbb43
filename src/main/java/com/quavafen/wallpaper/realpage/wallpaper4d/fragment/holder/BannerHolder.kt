package com.quavafen.wallpaper.realpage.wallpaper4d.fragment.holder

import android.graphics.Color
import android.view.View
import com.quavafen.template.StringCipher
import com.quavafen.wallpaper.bean.WallPaperVipBannerBean
import com.quavafen.wallpaper.databinding.AdapterLazy4dListItemBannerBinding
import com.quavafen.wallpaper.realpage.home.adapter.LazySecInnerBannerAdapter
import com.quavafen.wallpaper.realpage.middlepage.data.AdapterData
import com.quavafen.wallpaper.realpage.middlepage.holder.BasePaperHolder
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import java.util.ArrayList

class BannerHolder(val binding: AdapterLazy4dListItemBannerBinding) : BasePaperHolder(binding.root) {

    override fun bindData(data: AdapterData<*>) {
        val vipBannerBean = data.data as WallPaperVipBannerBean
        val bannerAdapter: BannerAdapter<String, BannerImageHolder> = LazySecInnerBannerAdapter(itemView.context, emptyList())
        binding.banner.setVisibility(View.VISIBLE)
        binding.banner.setAdapter(bannerAdapter).setIndicator(CircleIndicator(itemView.context))
        binding.banner.setIndicatorNormalColor(Color.parseColor(StringCipher.decrypt("")))
        binding.banner.setIndicatorSelectedColor(Color.parseColor(StringCipher.decrypt("")))

        bannerAdapter.setDatas(vipBannerBean.banners)
    }

    override fun bindPayloads(payloads: ArrayList<AdapterData<*>>) {
    }
}
