package com.quavafen.wallpaper.realpage.mine.new_

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.quavafen.template.StringCrypt
import com.quavafen.wallpaper.R
import com.quavafen.wallpaper.databinding.FrgMineBinding
import com.quavafen.wallpaper.model.WallpaperOperateModel
import com.quavafen.wallpaper.realpage.mine.LazyCommonViewPageFrgAdapter
import com.quavafen.wallpaper.realpage.mine.newmine.MineWallpaperWatchListFragment
import com.quavafen.wallpaper.realpage.mine.newmine.activity.MineWallpaperWatchActivity
import com.quavafen.wallpaper.realpage.mine.newmine.vm.MineFrgModel
import com.quavafen.wallpaper.realpage.setting.FunctionSwitchSettingActivity
import com.quavafen.wallpaper.realpage.setting.SettingActivity
import com.quavafen.wallpaper.utils.ShareUtils
import com.quavafen.wallpaper.utils.LoginNavigator
import com.quavafen.wallpaper.utils.PageLauncher
import com.tools.base.utils.ARouterUtils
import com.tools.base.utils.AppConfig
import com.tools.base.utils.ImageUtils
import com.tools.base.utils.StatTracker
import com.tools.base.viewmodel.ExchangeVipMsg
import com.obraren.tool.base.fragment.AbstractFragment
import com.obraren.tool.core.bus.MessageBus
import java.util.ArrayList
import unnamed.ReviewHelper
import unnamed.UrlBuilder
import unnamed.UserHelper
import unnamed.WatchHistory

@Route(path = "/wallpaper/MineFrg")
class MineFrg : AbstractFragment<FrgMineBinding>() {
    private val viewModel by viewModels<MineFrgModel>()

    private var initialized = false

    private var currentTab = 0

    private var title: String = ""


    fun getTitle(): String {
        return title
    }

    fun setTitle(title: String) {
        this.title = title
    }

    private var pendingTab: Int? = getTabFirst()

    fun getPendingTab(): Int? {
        return pendingTab
    }

    fun setPendingTab(pendingTab: Int?) {
        this.pendingTab = pendingTab
    }

    override fun initView() {
        initialized = true

        if (AppConfig.isFeatureEnabled && !ReviewHelper.isReviewing()) {
            binding.ivAvatar.setImageResource(R.drawable.ic_new_avatar_auto_login)
        }

        // 初始化 ViewPager2 和三个子页面
        setupViewPager()

        selectTab(getTabFirst())

        updateUserInfo()

        bindListeners()

        MessageBus.observe(StringCrypt.decode(""), this) {
            refreshData()
        }
    }

    override fun initData() {
        viewModel.exchangeVipMsg().observe(this) {
            updateExchangeVip(it)
        }
        if (AppConfig.isFeatureEnabled && !UserHelper.isLoggedIn() && !ReviewHelper.isReviewing()) {
            viewModel.requestExchangeVip()
        }
    }


    private fun updateExchangeVip(exchangeVipMsg: ExchangeVipMsg) {
        if (UserHelper.isLoggedIn()) {
            return
        }

        if (exchangeVipMsg.isExchangeMember) {
            binding.tvUserDesc.visibility = View.VISIBLE
            binding.tvUserDesc.text = StringCrypt.decode("") + exchangeVipMsg.validEndTime
        } else {
            binding.tvUserDesc.visibility = View.VISIBLE
            binding.tvUserDesc.text = StringCrypt.decode(
                if (AppConfig.isFeatureEnabled && !ReviewHelper.isReviewing()) "" else ""
            )
        }
    }

    private fun updateUserInfo() {
        if (UserHelper.isLoggedIn()) {
            if (!AppConfig.isFeatureEnabled) {
                context?.let {
                    Glide.with(it)
                        .load(UserHelper.avatarUrl())
                        .placeholder(ImageUtils.getDefaultImage())
                        .error(ImageUtils.getDefaultImage())
                        .into(binding.ivAvatar)
                }
            }

            binding.tvNickname.text =
                if (AppConfig.isFeatureEnabled && !ReviewHelper.isReviewing()) "" else UserHelper.nickname()

            if (WatchHistory.summary().isNotEmpty()) {
                if (AppConfig.isFeatureEnabled && !ReviewHelper.isReviewing()) {
                    binding.tvUserDesc.visibility = View.GONE
                    binding.tvNickname.text = StringCrypt.decode("") + WatchHistory.summary()
                } else {
                    binding.tvUserDesc.visibility = View.VISIBLE
                    binding.tvUserDesc.text = StringCrypt.decode("") + WatchHistory.summary()
                }
            } else {
                if (AppConfig.isFeatureEnabled && !ReviewHelper.isReviewing()) {
                    binding.tvNickname.text = StringCrypt.decode("")
                    binding.tvUserDesc.visibility = View.VISIBLE
                    binding.tvUserDesc.text = StringCrypt.decode("")
                } else {
                    binding.tvUserDesc.visibility = View.GONE
                }
            }
            WallpaperOperateModel.syncLikeData(1)
        } else {
            if (!AppConfig.isFeatureEnabled || ReviewHelper.isReviewing()) {
                context?.let { context: Context ->
                    Glide.with(context)
                        .load(R.drawable.ic_new_avatar)
                        .placeholder(ImageUtils.getDefaultImage())
                        .error(ImageUtils.getDefaultImage())
                        .into(binding.ivAvatar)
                }
            }

            binding.tvUserDesc.visibility = View.VISIBLE
            binding.tvNickname.text = StringCrypt.decode(
                if (!AppConfig.isFeatureEnabled || ReviewHelper.isReviewing()) "" else ""
            )
            binding.tvUserDesc.text =
                StringCrypt.decode(if (!AppConfig.isFeatureEnabled || ReviewHelper.isReviewing()) "" else "")
        }
    }

    private fun refreshData() {
        viewModel.huaHuaVipMsg().removeObservers(this)
        viewModel.huaHuaVipMsg().observe(this) {
            updateUserInfo()
        }
        viewModel.requestHuaHuaVip()
        pageFragments[currentTab].refreshData()

        if (!AppConfig.isFeatureEnabled && !UserHelper.isLoggedIn()) {
            viewModel.requestGuestInfo()
        }
    }

    private fun bindListeners() {
        binding.btnSetting.setOnClickListener { onSettingClick() }
        //点击头像
        binding.ivAvatar.setOnClickListener {
            if (!AppConfig.isFeatureEnabled || ReviewHelper.isReviewing()) {
                StatTracker.track(
                    StringCrypt.decode(""),
                    StringCrypt.decode("")
                )

                ARouterUtils.toLogin(context,
                    object : Function2<Boolean, Int?, Unit> {
                        override fun invoke(isLogin: Boolean, code: Int?) {
                            StringCrypt.decode("")
                            val sb = java.lang.StringBuilder()
                            sb.append(StringCrypt.decode(""))
                            sb.append(isLogin)
                            sb.append(StringCrypt.decode(""))
                            sb.append(code)
                            updateUserInfo()
                        }
                    }
                )

            }
        }
        binding.btnLogin.setOnClickListener {
            if (!AppConfig.isFeatureEnabled || ReviewHelper.isReviewing()) {
                StatTracker.track(
                    StringCrypt.decode(""),
                    StringCrypt.decode("")
                )

                ARouterUtils.toLogin(
                    context,
                    object : Function2<Boolean, Int?, Unit> {
                        override fun invoke(isLogin: Boolean, code: Int?) {
                            StringCrypt.decode("")
                            val sb = java.lang.StringBuilder()
                            sb.append(StringCrypt.decode(""))
                            sb.append(isLogin)
                            sb.append(StringCrypt.decode(""))
                            sb.append(code)
                        }
                    }
                )
            }
        }
        binding.btnWebLink.setOnClickListener {
            StatTracker.track(
                StringCrypt.decode(""),
                StringCrypt.decode("")
            )

            PageLauncher.launch(context, UrlBuilder.buildUrl(StringCrypt.decode(""), null), true)
        }
        //分享
        binding.btnShare.setOnClickListener {
            StatTracker.track(
                StringCrypt.decode(""),
                StringCrypt.decode("")
            )

            ShareUtils.share(
                when {
                    AppConfig.isChannelA() -> AppConfig.CHANNEL_A
                    AppConfig.isChannelB() -> AppConfig.CHANNEL_B
                    AppConfig.isChannelC() -> AppConfig.CHANNEL_C
                    AppConfig.isChannelD() -> AppConfig.CHANNEL_D
                    else -> AppConfig.DEFAULT_CHANNEL
                }
            )

        }
        binding.btnWatch.setOnClickListener { onWallpaperWatchClick() }
        binding.btnCollect.setOnClickListener { onCollectionClick() }
        binding.btnDownloaded.setOnClickListener { onDownloadedClick() }
        binding.btnRecent.setOnClickListener { onRecentClick() }
        binding.btnLiked.setOnClickListener { onLikedWallpaperClick() }

        binding.btnFunctionSwitch.setOnClickListener { onFunctionSwitchClick() }
        binding.btnCustomerService.setOnClickListener { onCustomerServiceClick() }

        binding.tvTabFirst.setOnClickListener { onTabFirstClick() }
        binding.tvTabSecond.setOnClickListener { onTabSecondClick() }
        binding.tvTabThird.setOnClickListener { onTabThirdClick() }

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentTab = position
            }
        })

        if (ReviewHelper.isReviewing()) {
            binding.btnVipCenter.visibility = View.GONE
        }

        binding.btnVipCenter.setOnClickListener {
            onVipCenterClick()
        }
        binding.btnAccount.setOnClickListener {
            onAccountClick()
        }

    }

    //功能开关设置
    private fun onFunctionSwitchClick() {
        StatTracker.track(
            StringCrypt.decode(""),
            StringCrypt.decode("")
        )

        startActivity(Intent(context, FunctionSwitchSettingActivity::class.java))
    }

    //设置
    private fun onSettingClick() {
        StatTracker.track(
            StringCrypt.decode(""),
            StringCrypt.decode("")
        )

        startActivity(Intent(context, SettingActivity::class.java))
    }

    private fun onCustomerServiceClick() {
        StatTracker.track(
            StringCrypt.decode(""),
            StringCrypt.decode("")
        )
        ARouterUtils.navigate(StringCrypt.decode(""), requireContext())
    }

    private fun onCollectionClick() {

        activity?.let {
            MineWallpaperWatchActivity.start(
                it, StringCrypt.decode("")
            )
            StatTracker.track(
                StringCrypt.decode(""),
                StringCrypt.decode("")
            )
        }
    }

    private fun onVipCenterClick() {
        StatTracker.track(
            StringCrypt.decode(""),
            StringCrypt.decode("")
        )
        ARouterUtils.navigate(StringCrypt.decode(""), requireContext())
    }

    private fun onAccountClick() {
        if (ReviewHelper.isReviewing() && !AppConfig.isFeatureEnabled) {
            LoginNavigator.openVipPage(requireContext())
        } else {
            LoginNavigator.openAccountPage(requireContext())
        }
        StatTracker.track(
            StringCrypt.decode(""),
            StringCrypt.decode("")
        )
    }

    private fun onLikedWallpaperClick() {

        activity?.let {
            MineWallpaperWatchActivity.start(
                it, StringCrypt.decode("")
            )
            StatTracker.track(
                StringCrypt.decode(""),
                StringCrypt.decode("")
            )
        }
    }
    private fun onRecentClick() {

        activity?.let {
            MineWallpaperWatchActivity.start(
                it, StringCrypt.decode("")
            )
            StatTracker.track(
                StringCrypt.decode(""),
                StringCrypt.decode("")
            )
        }
    }

    private fun onDownloadedClick() {

        activity?.let {
            MineWallpaperWatchActivity.start(
                it, StringCrypt.decode("")
            )
            StatTracker.track(
                StringCrypt.decode(""),
                StringCrypt.decode("")
            )
        }
    }

    private fun onWallpaperWatchClick() {

        activity?.let {
            MineWallpaperWatchActivity.start(
                it, StringCrypt.decode("")
            )
            StatTracker.track(
                StringCrypt.decode(""),
                StringCrypt.decode("")
            )
        }
    }

    private fun onTabFirstClick() {
        StatTracker.track(
            StringCrypt.decode(""),
            StringCrypt.decode("")
        )
        selectTab(getTabFirst())
        binding.viewPager.setCurrentItem(0)
    }

    private fun onTabSecondClick() {
        StatTracker.track(
            StringCrypt.decode(""),
            StringCrypt.decode("")
        )
        selectTab(getTabSecond())
        binding.viewPager.setCurrentItem(1)
    }

    private fun onTabThirdClick() {

        StatTracker.track(
            StringCrypt.decode(""),
            StringCrypt.decode("")
        )
        selectTab(getTabThird())
        binding.viewPager.setCurrentItem(2)
    }

    private fun selectTab(tab: Int) {
        when (tab) {
            getTabFirst() -> {
                binding.tvTabFirst.setBackgroundResource(R.drawable.radius_32_ffffffff)
                binding.tvTabSecond.setBackgroundResource(R.drawable.radiu_32_fff5f7fb)
                binding.tvTabThird.setBackgroundResource(R.drawable.radiu_32_fff5f7fb)
            }

            getTabSecond() -> {
                binding.tvTabSecond.setBackgroundResource(R.drawable.radius_32_ffffffff)
                binding.tvTabFirst.setBackgroundResource(R.drawable.radiu_32_fff5f7fb)
                binding.tvTabThird.setBackgroundResource(R.drawable.radiu_32_fff5f7fb)
            }

            getTabThird() -> {
                binding.tvTabThird.setBackgroundResource(R.drawable.radius_32_ffffffff)
                binding.tvTabFirst.setBackgroundResource(R.drawable.radiu_32_fff5f7fb)
                binding.tvTabSecond.setBackgroundResource(R.drawable.radiu_32_fff5f7fb)
            }
        }

    }


    var pageFragments: ArrayList<MineWallpaperWatchListFragment> = ArrayList()

    private fun setupViewPager() {
        pageFragments.clear()

        pageFragments.add(
            MineWallpaperWatchListFragment.newInstance(
                StringCrypt.decode(""),
                1,
                3
            )
        )
        pageFragments.add(
            MineWallpaperWatchListFragment.newInstance(
                StringCrypt.decode(""), 2, 3
            )
        )
        pageFragments.add(
            MineWallpaperWatchListFragment.newInstance(
                StringCrypt.decode(""),
                10,
                3
            )
        )

        val adapter = LazyCommonViewPageFrgAdapter(
            requireActivity(),
            pageFragments
        )
        binding.viewPager.adapter = adapter
        binding.viewPager.currentItem = 0
        binding.viewPager.isUserInputEnabled = false
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FrgMineBinding {
        return FrgMineBinding.inflate(inflater, container, false)
    }

    override fun onBackPressed(): Boolean = false

    override fun onResume() {
        super.onResume()
        refreshData()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && initialized) {
            StatTracker.trackPageShow(StringCrypt.decode(""))
            refreshData()

            if (AppConfig.isFeatureEnabled && !UserHelper.isLoggedIn() && !ReviewHelper.isReviewing()) {
                viewModel.requestExchangeVip()
            }
        }
    }

    companion object {
        private val TAB_FIRST = 4
        private val TAB_SECOND = 5
        private val TAB_THIRD = 10
        @JvmField
        val TAG: String = StringCrypt.decode("")
        fun getTabFirst() = TAB_FIRST
        fun getTabSecond() = TAB_SECOND
        fun getTabThird() = TAB_THIRD
    }

}
