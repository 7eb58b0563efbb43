/*
 * Lists one category's wallpapers in a three-column grid, fetched page by page in pages of 12. The
 * arguments set by newInstance select the category and type. loadPage(1) runs when the view is
 * created and on pull-to-refresh; loadPage(page + 1) runs on load-more. page only advances when a
 * response arrives. A tap stores the loaded records through ListUtils and routes to the middle
 * detail page with the tapped position and the page number.
 */
package com.quavafen.wallpaper.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.miveza.wallpaper.R
import com.obraren.tool.network.NetRequest
import com.obraren.tool.network.NetUrls
import com.obraren.tool.network.response.IResponse
import com.quavafen.wallpaper.bean.WallPaperSourceBean
import com.quavafen.wallpaper.utils.ListUtils
import com.quavafen.wallpaper.view.CusLoadMoreLayout
import com.quavafen.wallpaper.view.CusRefreshLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import unnamed.ApiPaths

/**
 * The wallpapers of one category, a page at a time from the backend: pull to reload, scroll to the end for the
 * next page; a tapped wallpaper opens on the middle page with the list.
 */
class FakeHomeSecInnerFragment : Fragment() {

    /**
     * The adapter holds this same list; loadPage changes it in place and then notifies.
     */
    private val records = ArrayList<WallPaperSourceBean.RecordsBean>()
    private val adapter = FakeWallpaperAdapter(records) { openWallpaper(it) }
    /**
     * The last page loaded successfully. It is 0 until the first response, so a load-more before
     * then asks for page 1.
     */
    private var page = 0
    private lateinit var refreshLayout: SmartRefreshLayout

    companion object {
        /**
         * Also marks the end of the data: a page shorter than this means nothing more follows.
         */
        private const val PAGE_SIZE = 12

        @JvmStatic
        fun newInstance(categoryId: Int, type: Int, position: Int, name: String?): FakeHomeSecInnerFragment {
            return FakeHomeSecInnerFragment().apply {
                arguments = Bundle().apply {
                    putInt("categoryId", categoryId)
                    putInt("type", type)
                    putInt("position", position)
                    putString("name", name)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_fake_home_sec_inner, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The !! stops at once if the layout lacks this id.
        val recyclerView = view.findViewById<RecyclerView>(R.id.wallpaper_recycler_view)!!
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        recyclerView.adapter = adapter
        refreshLayout = view.findViewById(R.id.wallpaper_refresh_layout)!!
        refreshLayout.setRefreshHeader(CusRefreshLayout(requireContext()))
        refreshLayout.setRefreshFooter(CusLoadMoreLayout(requireContext()))
        // A refresh always restarts at page 1, and a successful page 1 replaces the list.
        refreshLayout.setOnRefreshListener { loadPage(1) }
        refreshLayout.setOnLoadMoreListener { loadPage(page + 1) }
        // Runs on every view creation; records outlive the view, and the page 1 response replaces
        // them.
        loadPage(1)
    }

    private fun openWallpaper(position: Int) {
        val args = requireArguments()
        // Stores the whole loaded list before navigating, so it is in place when the route opens.
        ListUtils.saveWallpaperList(records)
        ARouter.getInstance().build("/wallpaper/middleDetailActivity")
            .withString("categoryId", args.getInt("categoryId").toString())
            .withInt("wallpaperType", args.getInt("type"))
            .withInt("lastPagePosition", position)
            .withInt("pageNumber", page)
            .navigation(requireContext())
    }

    private fun loadPage(next: Int) {
        val args = requireArguments()
        NetRequest.create(NetUrls.getFullUrl(ApiPaths.wallpaperListPath()))
            .param("categoryId", args.getInt("categoryId"))
            .param("type", args.getInt("type"))
            .param("page", next)
            .param("size", PAGE_SIZE)
            .request(object : IResponse<WallPaperSourceBean> {
                override fun onSuccess(bean: WallPaperSourceBean?) {
                    val list = bean?.records ?: emptyList()
                    // Page 1 replaces the list and any other page appends to it. For example, a
                    // refresh with 36 records shown leaves the first 12.
                    if (next == 1) {
                        records.clear()
                    }
                    records.addAll(list)
                    // Set only on success, so after a failed load-more the next attempt asks for
                    // the same page again.
                    page = next
                    adapter.notifyDataSetChanged()
                    // The same callback serves refresh and load-more, so both finish calls run
                    // whichever started the request.
                    refreshLayout.finishRefresh()
                    // For example, 12 items means more may follow, while 7 items makes the footer
                    // show no more data. A last page of exactly 12 needs one more request that
                    // returns fewer to end.
                    if (list.size < PAGE_SIZE) {
                        refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        refreshLayout.finishLoadMore()
                    }
                }

                override fun onFailure(code: String?, msg: String?) {
                    // The callback cannot tell which action started the request, so it fails both;
                    // the list and page stay as they were.
                    refreshLayout.finishRefresh(false)
                    refreshLayout.finishLoadMore(false)
                }
            })
    }
}
