package com.quavafen.wallpaper.mine

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.miveza.wallpaper.R
import com.miveza.wallpaper.databinding.FragmentFakeMineBinding
import com.quavafen.template.StringDecryptor
import com.quavafen.wallpaper.model.WallpaperOperateModel
import com.quavafen.wallpaper.realpage.mine.newmine.vm.MineFrgModel
import com.quavafen.wallpaper.realpage.setting.FunctionSwitchSettingActivity
import com.quavafen.wallpaper.realpage.setting.SettingActivity
import com.quavafen.wallpaper.utils.NavigateUtils
import com.quavafen.wallpaper.utils.PageLauncher
import com.tools.base.utils.ARouterUtils
import com.tools.base.utils.ImageUtils
import com.tools.base.utils.StatTracker
import com.tools.base.viewmodel.HuaHuaVipMsg
import com.obraren.tool.base.fragment.AbstractFragment
import com.obraren.tool.core.bus.MessageBus
import unnamed.UrlBuilder
import unnamed.UserHelper
import unnamed.VipHelper

@Route(path = "/fake/FakeMineFrg")
class FakeMineFrg : AbstractFragment<FragmentFakeMineBinding>() {

    var title: String = ""
    private var initialized = false
    var pageId: Int? = FIRST_TAB
    private var lastIndex = 0
    private val viewModel: MineFrgModel by viewModels()
    var viewCache: MutableMap<Int, View> = mutableMapOf()

    private fun initState() {
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentFakeMineBinding {
        return FragmentFakeMineBinding.inflate(inflater, parent, false)
    }

    override fun onResume() {
        super.onResume()
        observeViewModel()
    }

    /**
     * 用户可见
     * @param isVisibleToUser Boolean
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && initialized) {
            StatTracker.trackPageShow(StringDecryptor.decrypt(""))
            // 显示Fragment时刷新VIP状态
            observeViewModel()
        }
    }

    /**
     * 刷新页数据
     */
    private fun observeViewModel() {
        if (!viewModel.vipMsg.hasObservers()) {
            viewModel.vipMsg.observe(this) { vipMsg ->
                onVipMsgChanged(vipMsg)
            }
        }

        viewModel.loadVipMsg()
    }

    /**
     * 处理VIP信息变化
     * @param vipMsg VIP信息
     */
    private fun onVipMsgChanged(vipMsg: HuaHuaVipMsg?) {
        updateUserInfo()
    }

    override fun initView() {
        initialized = true
        initState()
        updateUserInfo()
        setupClickListeners()
        MessageBus.observe<Int>(StringDecryptor.decrypt(""), this) {
            observeViewModel()
        }
    }

    /**
     * 更新用户信息显示
     */
    private fun updateUserInfo() {
        if (UserHelper.isLoggedIn()) {
            binding.gotoLoginLayout.setVisibility(View.VISIBLE)
            // 已登录 - 显示用户信息
            context?.let {
                Glide.with(it).load(UserHelper.avatarUrl())
                    .placeholder(ImageUtils.getDefaultImage())
                    .error(ImageUtils.getDefaultImage())
                    .into(binding.avatar)
            }
            binding.loginText.setText(UserHelper.nickname())
            var vipDesc = VipHelper.getVipDesc()
            if (vipDesc.length > 0) {
                binding.descriptionText.setVisibility(View.VISIBLE)
                // 有VIP信息时显示VIP文字
                binding.descriptionText.setText(StringDecryptor.decrypt("") + VipHelper.getVipDesc())
            } else {
                binding.descriptionText.setText(StringDecryptor.decrypt(""))
            }

            WallpaperOperateModel.syncLikeData(1)
        } else {
            binding.descriptionText.setText(StringDecryptor.decrypt(""))
            binding.gotoLoginLayout.setVisibility(View.VISIBLE)
            // 未登录 - 显示默认头像
            context?.let {
                Glide.with(it).load(R.drawable.icon_default_avatar)
                    .placeholder(ImageUtils.getDefaultImage())
                    .error(ImageUtils.getDefaultImage())
                    .into(binding.avatar)
            }
            binding.loginText.setText(StringDecryptor.decrypt(""))
        }
    }

    /**
     * 设置点击监听器
     */
    private fun setupClickListeners() {
        // 设置点击
        binding.settingLayout.setOnClickListener {
            StatTracker.track(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
            startActivity(Intent(context, SettingActivity::class.java))
        }

        // 登录/个人信息点击
        binding.loginText.setOnClickListener {
            StatTracker.track(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
            ARouterUtils.toLogin(context) { isLogin: Boolean, code: Int? ->
                StringDecryptor.decrypt("")
                val message = StringDecryptor.decrypt("") + isLogin + StringDecryptor.decrypt("") + code
                updateUserInfo()
            }
        }

        // VIP点击
        binding.vipImage.setOnClickListener {
            StatTracker.track(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
            PageLauncher.launch(
                context,
                UrlBuilder.buildUrl(
                    StringDecryptor.decrypt(""),
                    null
                ),
                true
            )

        }

        // 快捷操作点击
        binding.likeLayout.setOnClickListener {
            activity?.let {
                FakeMineWallpaperWatchActivity.launch(it, StringDecryptor.decrypt(""))
                StatTracker.track(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
            }
        }

        binding.downloadLayout.setOnClickListener {
            activity?.let {
                FakeMineWallpaperWatchActivity.launch(it, StringDecryptor.decrypt(""))
                StatTracker.track(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
            }
        }

        binding.usedLayout.setOnClickListener {
            activity?.let {
                FakeMineWallpaperWatchActivity.launch(it, StringDecryptor.decrypt(""))
                StatTracker.track(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
            }
        }

        binding.functionLayout.setOnClickListener {
            startActivity(Intent(context, FunctionSwitchSettingActivity::class.java))
        }

        binding.onlineServiceLayout.setOnClickListener {
            NavigateUtils.openCleanPage(requireContext())
        }

    }

    companion object {
        val FIRST_TAB: Int = 4
        val SECOND_TAB: Int = 5
        val THIRD_TAB: Int = 10
        @JvmField
        val TAG: String = StringDecryptor.decrypt("")
    }

    override fun initData() {
    }

    /**
     * 获取缓存的View
     */
    fun getCachedView(viewId: Int): View? {
        return viewCache[viewId] ?: view?.findViewById<View>(viewId)?.apply {
            viewCache[viewId] = this
        }
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    /**
     * Fragment被回收时清理缓存
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }


    /**
     * 清理缓存
     */
    fun clearViewCache() {
        viewCache.clear()
    }
}
