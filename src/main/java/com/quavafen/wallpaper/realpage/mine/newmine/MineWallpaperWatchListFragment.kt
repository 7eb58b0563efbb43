package com.quavafen.wallpaper.realpage.mine.newmine

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.quavafen.template.StringDecryptor
import com.quavafen.wallpaper.R
import com.quavafen.wallpaper.bean.WallPaperSourceBean
import com.quavafen.wallpaper.databinding.FragmentCommonWallpaperWatchListBinding
import com.quavafen.wallpaper.realpage.mine.newmine.vm.MineWallPaperWatchViewModel
import com.quavafen.wallpaper.utils.AdLoadingUtils
import com.quavafen.wallpaper.utils.ListUtils
import com.quavafen.wallpaper.view.CusLoadMoreLayout
import com.quavafen.wallpaper.view.CusRefreshLayout
import com.tools.base.utils.AppStyleUtils
import com.tools.base.utils.ImageUtils
import com.tools.base.utils.StatTracker
import com.xm.ark.adcore.ad.view.RoundImageView
import com.obraren.tool.base.fragment.AbstractFragment
import com.obraren.tool.core.bus.MessageBus

class MineWallpaperWatchListFragment : AbstractFragment<FragmentCommonWallpaperWatchListBinding>() {
    private val baseStyle = 2
    private var listStyle = 2
    private var pageType = -1
    private var adapter: WallpaperAdapter? = null
    private var kind = ""
    private var hasLoaded = false

    companion object {
        fun newInstance(
                kind: String,
                pageType: Int,
                style: Int
        ) = MineWallpaperWatchListFragment().also {
            val bundle = Bundle().apply {
                putString(StringDecryptor.decrypt(""), kind)
                putInt(StringDecryptor.decrypt(""), pageType)
                putInt(StringDecryptor.decrypt(""), style)
            }
            it.arguments = bundle
        }
    }

    private var initialized = false

    private var loadingMore = false
    private fun initRecycler() {
        adapter = WallpaperAdapter(listStyle, requireContext(), mutableListOf())
        if (listStyle == 3) {
            binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
            binding.recyclerView.adapter = adapter
            binding.recyclerView.addItemDecoration(getThreeColumnDecoration())
        } else if (listStyle == 2) {
            binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
            binding.recyclerView.adapter = adapter
            binding.recyclerView.addItemDecoration(getTwoColumnDecoration())
        }
        adapter?.setOnItemClickListener { bean, index ->
            if (pageType == 10) {
                ARouter.getInstance()
                    .build(StringDecryptor.decrypt(""))
                    .withString(StringDecryptor.decrypt(""), bean.id.toString())
                    .withString(StringDecryptor.decrypt(""), "")
                    .withInt(StringDecryptor.decrypt(""), pageType)
                    .withInt(StringDecryptor.decrypt(""), viewModel.getPage() - 1)
                    .withInt(StringDecryptor.decrypt(""), index)
                    .withInt(StringDecryptor.decrypt(""), 3)
                    .withBoolean(StringDecryptor.decrypt(""), false)
                    .navigation()
            } else {
                ARouter.getInstance()
                    .build(StringDecryptor.decrypt(""))
                    .withString(StringDecryptor.decrypt(""), "")
                    .withInt(StringDecryptor.decrypt(""), viewModel.getPage() - 1)
                    .withInt(StringDecryptor.decrypt(""), index)
                    .withInt(StringDecryptor.decrypt(""), 1)
                    .withInt(StringDecryptor.decrypt(""), pageType)
                    .withInt(StringDecryptor.decrypt(""), 1)
                    .withInt(StringDecryptor.decrypt(""), baseStyle)
                    .withInt(StringDecryptor.decrypt(""), -1)
                    .navigation()
            }
        }
    }

    private fun setupRefreshLayout() {
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableAutoLoadMore(true)
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true)
        binding.refreshLayout.setRefreshHeader(CusRefreshLayout(context))
        binding.refreshLayout.setRefreshFooter(CusLoadMoreLayout(context))
        binding.refreshLayout.setOnLoadMoreListener {
            loadingMore = true
            requestData()
        }
        binding.refreshLayout.setOnRefreshListener {
            refreshData()
        }
    }

    override fun onResume() {
        super.onResume()
        if (listStyle == 3) {
            viewModel.setPage(1)
            requestData()
        }
    }

    override fun initData() {
        viewModel.getWatchList().observe(viewLifecycleOwner) {
            if (listStyle  == 2 && !hasLoaded) {
                AdLoadingUtils.hide()
            }

            hasLoaded = true
            if (it == null) {
                binding.refreshLayout.finishLoadMore()
                binding.refreshLayout.finishRefresh()
                if (listStyle != 2) {
                    binding.emptyView.visibility = View.VISIBLE
                } else {
                    MessageBus.post(StringDecryptor.decrypt(""), 1)
                }
                binding.refreshLayout.setEnableLoadMore(false)
                if (viewModel.getPage() == 1) {
                    adapter?.clearData()
                }
                return@observe
            }

            if (listStyle == 2) {
                MessageBus.post(StringDecryptor.decrypt(""), 0)
            }
            binding.emptyView.visibility = View.GONE
            if (listStyle == 2) {
                binding.refreshLayout.setEnableLoadMore(true)
                binding.refreshLayout.setEnableRefresh(true)
            } else {
                binding.refreshLayout.setEnableLoadMore(false)
                binding.refreshLayout.setEnableRefresh(false)
            }
            if (loadingMore) {
                binding.refreshLayout.finishLoadMore()
                if (it.isNotEmpty()) {
                    adapter?.appendData(it)
                } else {
                    if (baseStyle == 2) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
            } else {
                binding.refreshLayout.finishRefresh()
                if (listStyle == 2) {
                    adapter?.replaceData(it)
                } else {
                    if (it.size > 3) {
                        adapter?.replaceData(it.subList(0, 3))
                    } else {
                        adapter?.replaceData(it)
                    }
                }
            }
        }
        refreshData()
    }

    private lateinit var viewModel: MineWallPaperWatchViewModel
    override fun initView() {
        viewModel = ViewModelProvider(viewModelStore, ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp()))
            .get(MineWallPaperWatchViewModel::class.java)
        kind = arguments?.getString(StringDecryptor.decrypt("")) ?: ""
        pageType = arguments?.getInt(StringDecryptor.decrypt("")) ?: -1
        listStyle =
            arguments?.getInt(StringDecryptor.decrypt("")) ?: 2
        if (AppStyleUtils.isThreeColumnStyle()){
            listStyle = 3
            binding.topImage.visibility = View.GONE
        }
        if (AppStyleUtils.isTintedBackgroundStyle()) {
            binding.rootLayout.setBackgroundColor(Color.parseColor(StringDecryptor.decrypt("")))
        } else if (AppStyleUtils.isAltBackgroundStyle()) {
            binding.rootLayout.setBackgroundColor(Color.parseColor(StringDecryptor.decrypt("")))
        }
        initialized = true
        initRecycler()
        setupRefreshLayout()
    }


    fun refreshData() {
        try {
            if (!isDetached && activity?.isFinishing != true && activity?.isDestroyed != true) {
                loadingMore = false
                viewModel.setPage(1)
                requestData()
            }
        } catch (ex: Exception) {
            StringDecryptor.decrypt("")
            StringDecryptor.decrypt("") + ex.message
        }
    }

    fun requestData() {
        if (listStyle == 2 && !hasLoaded) {
            AdLoadingUtils.show(context)
        }
        viewModel.requestWatchList(kind, viewModel.getPage(), 20, pageType)
    }

    private class WallpaperAdapter(
            private val listStyle: Int,
            private val context: Context,
            private var data: MutableList<WallPaperSourceBean.RecordsBean>
    ) : RecyclerView.Adapter<WallpaperAdapter.WallpaperViewHolder>() {
        private var itemClickListener: ((WallPaperSourceBean.RecordsBean, Int) -> Unit)? = null
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WallpaperViewHolder {
            val view: View = if (listStyle == 3) {
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_watch_collection_detail1, parent, false)
            } else {
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_watch_collection_detail2, parent, false)
            }
            return WallpaperViewHolder(view)
        }
        override fun getItemCount(): Int {
            return data.size
        }

        @SuppressLint("NotifyDataSetChanged")
        fun replaceData(list: List<WallPaperSourceBean.RecordsBean>) {
            data = list.toMutableList()
            notifyDataSetChanged()
        }

        @SuppressLint("NotifyDataSetChanged")
        fun clearData() {
            data.clear()
            notifyDataSetChanged()
        }

        fun setOnItemClickListener(l: (WallPaperSourceBean.RecordsBean, Int) -> Unit) {
            itemClickListener = l
        }

        fun hasData(): Boolean {
            return data.size > 0
        }

        fun appendData(list: List<WallPaperSourceBean.RecordsBean>) {
            if (list.isNotEmpty()) {
                val appendIndex = data.size
                data.addAll(list)
                notifyItemRangeInserted(appendIndex, list.size)
            }
        }
        override fun onBindViewHolder(holder: WallpaperViewHolder, index: Int) {
            val bean = data[index]
            StatTracker.track(StringDecryptor.decrypt(""), bean.sourceId, bean.id)
            when (bean.type) {
                1 -> {
                    holder.smallIcon.visibility = View.VISIBLE
                    holder.smallIcon4d.visibility = View.GONE
                }
                10 -> {
                    holder.smallIcon4d.visibility = View.VISIBLE
                    holder.smallIcon.visibility = View.GONE
                }
                else -> {
                    holder.smallIcon4d.visibility = View.GONE
                    holder.smallIcon.visibility = View.GONE
                }
            }
            holder.title.text = bean.title
            Glide.with(context)
                .load(bean.sourceUrlSmall)
                .placeholder(ImageUtils.getDefaultImage())
                .error(ImageUtils.getDefaultImage())
                .into(holder.image)
            holder.itemView.setOnClickListener {
                // hand the current list to the detail page before navigating
                ListUtils.saveWallpaperList(data)
                itemClickListener?.invoke(bean, index)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        class WallpaperViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val image: RoundImageView = itemView.findViewById(R.id.iv_item_img)
            val smallIcon: ImageView = itemView.findViewById(R.id.iv_small_icon)
            val smallIcon4d: ImageView = itemView.findViewById(R.id.iv_small_icon_4d)
            val title: TextView = itemView.findViewById(R.id.tv_title)
        }
    }
    fun getTwoColumnDecoration(): RecyclerView.ItemDecoration {
        val itemInterval = resources.getDimensionPixelSize(R.dimen.base_dp_12)
        return object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                when (parent.getChildAdapterPosition(view) % 2) {
                    0 -> {
                        outRect.right = itemInterval / 2
                    }
                    1 -> {
                        outRect.left = itemInterval / 2
                    }
                }
                outRect.bottom = itemInterval
            }
        }
    }
    fun getThreeColumnDecoration(): RecyclerView.ItemDecoration {
        val itemInterval = Utils.getApp().resources.getDimension(R.dimen.base_dp_8).toInt()
        return object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                outRect.top = itemInterval
                outRect.left = itemInterval / 2
                outRect.right = itemInterval / 2
            }
        }
    }
    override fun createBinding(
            layoutInflater: LayoutInflater,
            viewGroup: ViewGroup?
    ): FragmentCommonWallpaperWatchListBinding {
        return FragmentCommonWallpaperWatchListBinding.inflate(layoutInflater)
    }
    fun hasAdapterData(): Boolean? {
        return adapter?.hasData()
    }
    override fun onBackPressed(): Boolean {
        return false
    }
    override fun onDestroyView() {
        super.onDestroyView()

    }
}
