/*
 * Requests categoryListPath with the tab's type and posts the result to a LiveData that callers
 * read through categoryLiveData(). A null body and a failure both post an empty list, so each call
 * gives observers one value, and an empty list cannot tell a failure from a tab with no
 * categories.
 */
package com.quavafen.wallpaper.realpage.home.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obraren.tool.base.viewmodel.AbstractViewModel
import com.obraren.tool.network.NetRequest
import com.obraren.tool.network.NetUrls
import com.obraren.tool.network.response.IResponse
import com.quavafen.wallpaper.bean.WallPaperCategoryBean
import unnamed.ApiPaths

/** The categories of one home tab, from the backend; a failed request gives an empty list. */
class LazyHomeViewModel : AbstractViewModel() {

    private val categories = MutableLiveData<List<WallPaperCategoryBean>>()

    fun categoryLiveData(): LiveData<List<WallPaperCategoryBean>> = categories

    fun loadCategories(type: Int) {
        NetRequest.create(NetUrls.getFullUrl(ApiPaths.categoryListPath()))
            .param("type", type)
            .request(object : IResponse<MutableList<WallPaperCategoryBean>> {
                override fun onSuccess(list: MutableList<WallPaperCategoryBean>?) {
                    categories.value = list ?: emptyList()
                }

                override fun onFailure(code: String?, msg: String?) {
                    categories.value = emptyList()
                }
            })
    }
}
