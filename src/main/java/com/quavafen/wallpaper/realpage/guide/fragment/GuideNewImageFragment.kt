package com.quavafen.wallpaper.realpage.guide.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quavafen.template.StringCipher
import com.quavafen.wallpaper.R
import com.quavafen.wallpaper.databinding.FragmentGuideImageBinding
import com.obraren.tool.base.fragment.AbstractFragment

/**
 * 引导Fragment
 */
class GuideNewImageFragment : AbstractFragment<FragmentGuideImageBinding>() {
    companion object {
        const val TYPE_AD = 1

        const val TYPE_WIDGET = 2

        fun newInstance(type: Int): GuideNewImageFragment {
            val fragment = GuideNewImageFragment()
            val args = Bundle()
            args.putInt(StringCipher.decrypt(""), type)
            fragment.arguments = args
            return fragment
        }
    }

    private var type = 0

    override fun initView() {
        type = arguments?.getInt(StringCipher.decrypt(""))!!
        if (type == TYPE_AD) {
            binding.imageView.setImageResource(R.drawable.img_top_ad)
        } else if (type == TYPE_WIDGET) {
            binding.imageView.setImageResource(R.drawable.img_top_widget)
        }
    }

    override fun initData() {
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentGuideImageBinding {
        // 使用 ViewBinding 进行布局视图绑定
        return FragmentGuideImageBinding.inflate(inflater)
    }

    override fun reset() {
    }

}
