package com.quavafen.wallpaper.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.miveza.wallpaper.R
import com.miveza.wallpaper.databinding.FragmentFakeHomeInnerBinding
import com.quavafen.template.StringDecryptor
import com.quavafen.wallpaper.bean.WallPaperCategoryBean
import com.quavafen.wallpaper.realpage.home.adapter.LazyLabelAdapter
import com.quavafen.wallpaper.realpage.home.vm.LazyHomeViewModel
import com.tools.base.utils.StatTracker
import com.obraren.tool.base.fragment.AbstractFragment

class FakeHomeInnerFragment : AbstractFragment<FragmentFakeHomeInnerBinding>() {

    private var pageType = 1
    var categories = ArrayList<WallPaperCategoryBean>()
    var labelAdapter: LazyLabelAdapter? = null
    var adapter: FakeHomeInnerAdapter? = null
    var selectedIndex = 1
    private val viewCache = mutableMapOf<Int, View>()
    var isReady = false
    
    private val vm: LazyHomeViewModel by viewModels()

    companion object {
        @JvmStatic
        fun newInstance(type: Int): FakeHomeInnerFragment {
            return FakeHomeInnerFragment().apply {
                arguments = Bundle().apply {
                    putInt(StringDecryptor.decryptString(""), type)
                }
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFakeHomeInnerBinding {
        return FragmentFakeHomeInnerBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        setupLabelAdapter()
    }

    override fun initData() {
        vm.categoryLiveData()?.observe(this) { catList ->
            if (!catList.isNullOrEmpty()) {
                categories.clear()
                categories.addAll(catList)
                if (categories.size > 0) {
                    if (pageType == 11) {
                        for (i in 0 until categories.size) {
                            if (StringDecryptor.decryptString("") == categories[i].name) {
                                selectedIndex = i
                            }
                        }
                    }
                    if (selectedIndex < categories.size) {
                        categories[selectedIndex].setSelect(true)
                    } else {
                        categories[0].setSelect(true)
                    }
                }
                labelAdapter?.notifyDataSetChanged()
                setupViewPager()
            }
        }
        vm.loadCategories(pageType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            pageType = it.getInt(StringDecryptor.decryptString(""))
        }
    }

    private fun setupLabelAdapter() {
        if (labelAdapter == null) {
            labelAdapter = LazyLabelAdapter(requireContext(), categories, R.layout.adapter_lazy_label_item_110214)
        }
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.labelRecyclerView.layoutManager = layoutManager
        binding.labelRecyclerView.adapter = labelAdapter

        labelAdapter?.setOnItemClickListener(object : LazyLabelAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, item: WallPaperCategoryBean) {
                binding.viewPager.currentItem = position
                selectedIndex = position
                onCategoryClicked(position)
            }
        })
        labelAdapter?.notifyDataSetChanged()
    }

    private fun setupViewPager() {
        adapter = FakeHomeInnerAdapter(pageType, categories, this)
        binding.viewPager.adapter = adapter
        binding.viewPager.offscreenPageLimit = 1
        
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                if (categories.isEmpty()) return
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    selectedIndex = binding.viewPager.currentItem
                    for (i in 0 until categories.size) {
                        categories[i].setSelect(false)
                    }
                    categories[selectedIndex].setSelect(true)
                    labelAdapter?.notifyDataSetChanged()
                    binding.labelRecyclerView.scrollToPosition(selectedIndex)
                }
            }
        })

        if (selectedIndex >= categories.size) {
            selectedIndex = 1
        }
        binding.viewPager.currentItem = selectedIndex
        
        // Multiply an internal int field of the pager's inner RecyclerView by 8 via reflection
        try {
            val fieldRecyclerView = ViewPager2::class.java.getDeclaredField(StringDecryptor.decryptString(""))
            fieldRecyclerView.isAccessible = true
            val recyclerView = fieldRecyclerView.get(binding.viewPager) 
                ?: throw NullPointerException(StringDecryptor.decryptString(""))
            val fieldCache = RecyclerView::class.java.getDeclaredField(StringDecryptor.decryptString(""))
            fieldCache.isAccessible = true
            val currentValue = fieldCache.get(recyclerView) 
                ?: throw NullPointerException(StringDecryptor.decryptString(""))
            fieldCache.set(recyclerView, (currentValue as Int) * 8)
        } catch (e: Exception) {
            StringDecryptor.decryptString("") + e.message
        }
    }

    private fun onCategoryClicked(position: Int) {
        try {
            if (pageType == 2) {
                StatTracker.track(
                    StringDecryptor.decryptString(""),
                    StringDecryptor.decryptString("") + filterPrintable(categories[position].name)
                )
            } else if (pageType == 1) {
                StatTracker.track(
                    StringDecryptor.decryptString(""),
                    StringDecryptor.decryptString("") + filterPrintable(categories[position].name)
                )
            }
        } catch (e: Exception) {
            // Ignore exception
        }
    }

    fun filterPrintable(str: String): String {
        val sb = StringBuilder(str.length)
        for (i in str.indices) {
            val c = str[i]
            if (isPrintableChar(c)) {
                sb.append(c)
            }
        }
        return sb.toString()
    }

    private fun isPrintableChar(c: Char): Boolean {
        return c == '\t' || c == '\n' || c == '\r' ||
                (c >= ' ' && c < '\uD800') ||
                (c >= '\uE000' && c < '\uFFFE') ||
                (c.code >= 0x10000 && c.code < 0x110000)
    }

    fun findCachedViewById(id: Int): View? {
        val cached = viewCache[id]
        if (cached != null) return cached
        val found = view?.findViewById<View>(id) ?: return null
        viewCache[id] = found
        return found
    }

    fun clearFindViewByIdCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearFindViewByIdCache()
    }
}
