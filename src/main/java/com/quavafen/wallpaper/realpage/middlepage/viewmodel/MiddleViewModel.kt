package com.quavafen.wallpaper.realpage.middlepage.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obraren.tool.base.viewmodel.AbstractViewModel
import com.obraren.tool.network.NetRequest
import com.obraren.tool.network.NetUrls
import com.obraren.tool.network.response.IResponse
import com.quavafen.wallpaper.bean.WallPaperSourceBean
import com.quavafen.wallpaper.realpage.middlepage.adapter.MiddlePaperAdapter
import com.quavafen.wallpaper.realpage.middlepage.data.AdapterData
import unnamed.ApiPaths

/**
 * The category's wallpapers for the middle page, a page at a time from the backend. Each page that brings
 * wallpapers goes to [recordsLiveData] as list rows (a failed request brings none); a page that brings none
 * means the list has ended and goes to [loadingLiveData].
 */
class MiddleViewModel(private val pageSize: Int = PAGE_SIZE) : AbstractViewModel() {

    companion object {
        const val PAGE_SIZE = 20
    }

    private val records = MutableLiveData<List<AdapterData<Any>>>()
    private val loading = MutableLiveData<Boolean>()
    private val allRecords = mutableListOf<WallPaperSourceBean.RecordsBean>()
    /**
     * Rises only on a page that brought wallpapers, so a failed page is asked for again next time.
     */
    private var page = 1
    private var requesting = false

    fun recordsLiveData(): LiveData<List<AdapterData<Any>>> = records

    fun loadingLiveData(): LiveData<Boolean> = loading

    fun allRecords(): List<WallPaperSourceBean.RecordsBean> = allRecords

    /** Loads the next page of the category; a call while one is on its way is dropped. */
    fun loadRecords(categoryId: String, type: Int, pageType: Int) {
        // Repeat calls, such as several scroll triggers, are ignored until the answer comes.
        if (requesting) {
            return
        }
        requesting = true
        NetRequest.create(NetUrls.getFullUrl(ApiPaths.wallpaperListPath()))
            .param("categoryId", categoryId)
            .param("type", type)
            .param("page", page)
            .param("size", pageSize)
            .request(object : IResponse<WallPaperSourceBean> {
                override fun onSuccess(bean: WallPaperSourceBean?) {
                    // Cleared before the empty check, so a later call can ask again.
                    requesting = false
                    val list = bean?.records.orEmpty()
                    if (list.isEmpty()) {
                        // An empty page posts nothing to records, only loading = false.
                        loading.value = false
                        return
                    }
                    // With 20 per page, after pages 1 and 2 the next request is page 3, wallpapers
                    // 41 to 60.
                    page++
                    allRecords.addAll(list)
                    // Only the new page is posted; allRecords keeps every loaded wallpaper in
                    // order.
                    records.value = list.map {
                        AdapterData<Any>().apply {
                            viewType = MiddlePaperAdapter.TYPE_LIST_ITEM
                            data = it
                        }
                    }
                }

                override fun onFailure(code: String?, msg: String?) {
                    requesting = false
                    // Posts no rows and keeps the page, so a retry asks for the same page.
                    records.value = emptyList()
                }
            })
    }
}
