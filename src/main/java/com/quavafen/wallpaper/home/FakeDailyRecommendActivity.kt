/*
 * Shows today's date and a two-column grid of wallpaper records from the daily endpoint, with
 * pull-to-refresh and no paging. initData makes the first request, and each refresh repeats it.
 * loadDaily hands the response to show. show replaces the contents of records, the same list the
 * adapter reads, then notifies the adapter and toggles the empty view.
 */
package com.quavafen.wallpaper.home

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.miveza.wallpaper.databinding.ActivityFakeDailyRecommendBinding
import com.obraren.tool.base.activity.AbstractActivity
import com.obraren.tool.network.NetRequest
import com.obraren.tool.network.NetUrls
import com.obraren.tool.network.response.IResponse
import com.quavafen.wallpaper.bean.WallPaperSourceBean
import com.quavafen.wallpaper.view.CusRefreshLayout
import java.text.DateFormat
import java.util.Date
import unnamed.ApiPaths

/** 每日推荐：今天的推荐壁纸，来自后台；没有或请求失败时显示空页面 */
class FakeDailyRecommendActivity : AbstractActivity<ActivityFakeDailyRecommendBinding>() {

    /**
     * The adapter reads this very list, so show changes it in place before notifying.
     */
    val records = ArrayList<WallPaperSourceBean.RecordsBean>()
    private val adapter = FakeWallpaperAdapter(records)

    override fun createBinding(inflater: LayoutInflater): ActivityFakeDailyRecommendBinding =
        ActivityFakeDailyRecommendBinding.inflate(inflater)

    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        // Formatted once in initView in the locale's default date style, so it does not update
        // while the page stays open.
        binding.tvDate.text = DateFormat.getDateInstance().format(Date())
        binding.rvContent.layoutManager = GridLayoutManager(this, 2)
        binding.rvContent.adapter = adapter
        binding.smartRefresh.setRefreshHeader(CusRefreshLayout(this))
        // The whole list comes from one request, so only refresh is enabled.
        binding.smartRefresh.setEnableLoadMore(false)
        binding.smartRefresh.setOnRefreshListener { loadDaily() }
    }

    override fun initData() {
        loadDaily()
    }

    private fun loadDaily() {
        NetRequest.create(NetUrls.getFullUrl(ApiPaths.dailyPath()))
            .request(object : IResponse<MutableList<WallPaperSourceBean.RecordsBean>> {
                override fun onSuccess(list: MutableList<WallPaperSourceBean.RecordsBean>?) {
                    // A null body counts as an empty list, so the empty view shows.
                    show(list ?: emptyList())
                    binding.smartRefresh.finishRefresh()
                }

                override fun onFailure(code: String?, msg: String?) {
                    // Failure also clears records already on screen, so a failed refresh ends on
                    // the empty view; finishRefresh(false) marks the refresh as failed.
                    show(emptyList())
                    binding.smartRefresh.finishRefresh(false)
                }
            })
    }

    private fun show(list: List<WallPaperSourceBean.RecordsBean>) {
        records.clear()
        records.addAll(list)
        adapter.notifyDataSetChanged()
        // For example, 0 records makes the empty view visible, and 5 records hides it.
        binding.llEmpty.visibility = if (records.isEmpty()) View.VISIBLE else View.GONE
    }
}
