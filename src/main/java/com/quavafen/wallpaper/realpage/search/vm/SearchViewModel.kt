/*
 * Requests searchKeywordsPath without parameters and posts the words to a LiveData exposed
 * read-only by keywordList(). A null body and a failure both post an empty list, so each call
 * gives observers exactly one value.
 */
package com.quavafen.wallpaper.realpage.search.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obraren.tool.base.viewmodel.AbstractViewModel
import com.obraren.tool.network.NetRequest
import com.obraren.tool.network.NetUrls
import com.obraren.tool.network.response.IResponse
import unnamed.ApiPaths

/** The search box's keywords, from the backend; a failed request gives no keywords. */
class SearchViewModel : AbstractViewModel() {

    private val keywords = MutableLiveData<List<String>>()

    fun keywordList(): LiveData<List<String>> = keywords

    fun loadKeywords() {
        NetRequest.create(NetUrls.getFullUrl(ApiPaths.searchKeywordsPath()))
            .request(object : IResponse<MutableList<String>> {
                override fun onSuccess(list: MutableList<String>?) {
                    keywords.value = list ?: emptyList()
                }

                override fun onFailure(code: String?, msg: String?) {
                    keywords.value = emptyList()
                }
            })
    }
}
