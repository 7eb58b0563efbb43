package com.quavafen.wallpaper.home

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.miveza.wallpaper.databinding.FragmentFakeHomeBinding
import com.quavafen.template.StringDecryptor
import com.quavafen.wallpaper.R
import com.quavafen.wallpaper.realpage.home.adapter.LazyHomeAdapter
import com.quavafen.wallpaper.realpage.search.vm.SearchViewModel
import com.quavafen.wallpaper.utils.PageLauncher
import com.tools.base.utils.StatTracker
import com.obraren.tool.base.ext.onClick
import com.obraren.tool.base.ext.setGradientDrawable
import com.obraren.tool.base.fragment.AbstractFragment
import com.obraren.tool.base.live.Live
import unnamed.UrlBuilder

/**
 * 假首页 Fragment
 */
@Route(path = "/fake/homeFragment")
class FakeHomeFragment : AbstractFragment<FragmentFakeHomeBinding>() {

    /** 当前页面索引 */
    var currentPage = 0
    private var isFakeHomeLoaded = false
    private var autoScrollIndex = 0
    var currentType = 1

    /**
     * 视图缓存
     */
    val viewCache = mutableMapOf<Int, View>()

    private val searchViewModel: SearchViewModel = SearchViewModel()

    /** Handler 用于轮换搜索关键词 */
    private val handler = Handler(Looper.getMainLooper())

    /** 每 5 秒轮换一次搜索框中的关键词 */
    private val autoScrollRunnable = object : Runnable {
        override fun run() {
            if (searchViewModel.keywordList().value != null) {
                val currentList = searchViewModel.keywordList().value!!
                val size = currentList.size
                if (size == 0) {
                    return
                }
                if (autoScrollIndex >= size) {
                    autoScrollIndex = 0
                }
                binding.searchText.text = searchViewModel.keywordList().value!![autoScrollIndex]
                autoScrollIndex++
                handler.postDelayed(this, 5000)
            }
        }
    }

    override fun initView() {
        initSearch()
        initViewPager()
        initTabClicks()

        // 本地壁纸 -> 跳转假的本地壁纸 Activity
        binding.btnLocalWallpaper.setOnClickListener {
            startActivity(Intent(requireContext(), FakeLocalWallpaperActivity::class.java))
        }

        // 每日推荐 -> 跳转假的每日推荐页
        binding.btnDailyRecommend.setOnClickListener {
            startActivity(Intent(requireContext(), FakeDailyRecommendActivity::class.java))
        }

        binding.btnOpenLink.setOnClickListener {
            PageLauncher.launch(
                binding.root.context,
                UrlBuilder.buildUrl(StringDecryptor.decryptString(""), null),
                true
            )
        }
    }

    override fun initData() {
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentFakeHomeBinding {
        return FragmentFakeHomeBinding.inflate(inflater, container, false)
    }

    /** 初始化搜索框 */
    private fun initSearch() {
        Live.observe(
            searchViewModel.keywordList(),
            viewLifecycleOwner,
            {
                handler.post(autoScrollRunnable)
            }
        )

        searchViewModel.loadKeywords()

        binding.searchLayout.onClick {
            val keyword = if (resources.getString(R.string.search_wallpaper) == binding.searchText.text.toString()) {
                ""
            } else {
                binding.searchText.text.toString()
            }
            StatTracker.track(
                StringDecryptor.decryptString(""),
                StringDecryptor.decryptString(""));
            ARouter.getInstance()
                .build(StringDecryptor.decryptString(""))
                .withString(StringDecryptor.decryptString(""), keyword)
                .navigation()
            activity?.overridePendingTransition(R.anim.activity_fade_enter, R.anim.activity_fade_exit)
        }

        binding.searchText.onClick {
            StatTracker.track(
                StringDecryptor.decryptString(""),
                StringDecryptor.decryptString(""));
            ARouter.getInstance()
                .build(StringDecryptor.decryptString(""))
                .navigation()
            activity?.overridePendingTransition(R.anim.activity_fade_enter, R.anim.activity_fade_exit)
        }
    }

    private fun initTabClicks() {
        binding.tabOne.setOnClickListener {
            updateTabHighlight(0)
            binding.viewPager.currentItem = 0
        }
        binding.tabTwo.setOnClickListener {
            updateTabHighlight(1)
            binding.viewPager.currentItem = 1
        }
        binding.tabThree.setOnClickListener {
            updateTabHighlight(2)
            binding.viewPager.currentItem = 2
        }
    }

    private fun updateTabHighlight(position: Int) {
        val tabCount = binding.tabContainer.childCount
        for (i in 0 until tabCount) {
            val tabView = binding.tabContainer.getChildAt(i)
            if (i == position) {
                tabView.setGradientDrawable(
                    StringDecryptor.decryptString(""),
                    StringDecryptor.decryptString(""),
                    StringDecryptor.decryptString(""),
                    StringDecryptor.decryptString(""),
                    StringDecryptor.decryptString(""))
            } else {
                tabView.setBackgroundResource(0)
            }
        }
    }

    private fun initViewPager() {
        if (currentPage > 1) {
            currentPage = 0
        }
        binding.viewPager.adapter = LazyHomeAdapter(this).apply {
            addFragment(FakeHomeInnerFragment.newInstance(1))
            addFragment(FakeHomeInnerFragment.newInstance(2))
            addFragment(FakeHomeInnerFragment.newInstance(10))
        }

        binding.viewPager.isUserInputEnabled = false

        binding.viewPager.post {
            restorePageSelection()
        }

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateTabHighlight(position)
            }
        })
    }

    private fun restorePageSelection() {
        binding.viewPager.setCurrentItem(currentPage)
    }

    fun findCachedView(viewId: Int): View? {
        return viewCache.getOrPut(viewId) {
            view?.findViewById(viewId) ?: return null
        }
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeCallbacks(autoScrollRunnable)
        clearViewCache()
    }
}
