package com.quavafen.wallpaper.realpage.mine.newmine.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.braravel.room.Db
import com.obraren.tool.base.viewmodel.AbstractViewModel
import com.obraren.tool.network.NetRequest
import com.obraren.tool.network.NetUrls
import com.obraren.tool.network.response.IResponse
import com.quavafen.wallpaper.bean.WallPaperSourceBean
import unnamed.ApiPaths

/**
 * A watch list, a page at a time: favourites, downloads and set wallpapers from the database, the other kinds
 * (liked, watched, recent) from the backend. The list is null when its first page is empty or a request failed; after
 * each page [getPage] is the next page to ask for.
 */
class MineWallPaperWatchViewModel : AbstractViewModel() {
    private val watchList = MutableLiveData<List<WallPaperSourceBean.RecordsBean>?>()
    private var page = 1

    fun getWatchList(): LiveData<List<WallPaperSourceBean.RecordsBean>?> = watchList

    fun getPage() = page

    fun setPage(page: Int) {
        this.page = page
    }

    /** An empty (hidden) kind names no list: it asks for nothing and the list is null. */
    fun requestWatchList(kind: String, page: Int, size: Int, type: Int) {
        // saved is null for every other kind, including the empty one, which sends it to the
        // backend or to the empty-kind case.
        val saved: List<Any>? = when (kind) {
            KIND_FAVORITE -> Db.sync { it.getFavoritesByType(type) }
            KIND_DOWNLOAD -> Db.sync { it.getDownloadsByType(type) }
            KIND_SETTING -> Db.sync { it.getSettingsByType(type) }
            else -> null
        }
        if (kind.isEmpty()) {
            onPage(page, null)
        } else if (saved != null) {
            // Paged in memory: page 3 with size 20 drops 40 and takes up to 20 (records 41 to 60).
            // A page past the end gives an empty list.
            val records = saved.drop((page - 1) * size).take(size)
            // The JSON round trip turns the database rows into RecordsBean by matching field
            // names.
            onPage(page, JSON.parseArray(JSON.toJSONString(records), WallPaperSourceBean.RecordsBean::class.java))
        } else {
            NetRequest.create(NetUrls.getFullUrl(ApiPaths.watchListPath()))
                .param("kind", kind).param("type", type).param("page", page).param("size", size)
                .request(object : IResponse<WallPaperSourceBean> {
                    override fun onSuccess(bean: WallPaperSourceBean?) {
                        onPage(page, bean?.records)
                    }

                    override fun onFailure(code: String?, msg: String?) {
                        onPage(page, null)
                    }
                })
        }
    }

    private fun onPage(page: Int, records: List<WallPaperSourceBean.RecordsBean>?) {
        // Only an empty first page becomes null; an empty later page is posted as an empty list
        // and the page still advances.
        if (records == null || (records.isEmpty() && page == 1)) {
            watchList.value = null
            return
        }
        // Follows the page asked for, not the stored one: after page 2, getPage() is 3.
        this.page = page + 1
        watchList.value = records
    }

    companion object {
        const val KIND_FAVORITE = "favorite"
        const val KIND_DOWNLOAD = "download"
        const val KIND_SETTING = "setting"
    }
}
