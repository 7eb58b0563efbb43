package com.quavafen.wallpaper.realpage.guide.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quavafen.template.StringCipher
import com.quavafen.wallpaper.R
import com.quavafen.wallpaper.databinding.FragmentGuideLottieBinding
import com.obraren.tool.base.fragment.AbstractFragment

/**
 * 引导Fragment
 */
class GuideNewLottieFragment : AbstractFragment<FragmentGuideLottieBinding>() {
    companion object {
        const val TYPE_AD = 1

        const val TYPE_WIDGET = 2

        fun newInstance(type: Int): GuideNewLottieFragment {
            val fragment = GuideNewLottieFragment()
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
            binding.lottieView.setAnimation(R.raw.anim_guide_top_wechat)
        } else if (type == TYPE_WIDGET) {
            binding.lottieView.setAnimation(R.raw.anim_guide_top_widget_look)
        }
    }

    override fun initData() {
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentGuideLottieBinding {
        // 使用 ViewBinding 进行布局视图绑定
        return FragmentGuideLottieBinding.inflate(inflater)
    }

    override fun reset() {
    }

}
