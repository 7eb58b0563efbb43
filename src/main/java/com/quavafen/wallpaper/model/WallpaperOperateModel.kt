package com.quavafen.wallpaper.model

import com.alibaba.fastjson.JSONObject
import com.braravel.room.Db
import com.braravel.room.data.FavoriteInfo
import com.quavafen.template.StringDecryptor
import com.obraren.tool.network.NetRequest
import com.obraren.tool.network.NetUrls
import com.obraren.tool.network.response.IResponse
import com.obraren.tool.utils.PrefsUtils
import com.obraren.tool.utils.ThreadUtils
import com.obraren.tool.utils.TimeUtils

import unnamed.ApiPaths
import unnamed.UserHelper

object WallpaperOperateModel {
    fun requestLikeState(id: Long, page: Int, favoriteTag: String, like: Boolean, callback: IResponse<JSONObject>) {
        if (favoriteTag.isEmpty()) {
            callback.onFailure(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
            return
        }
        NetRequest.create(NetUrls.getFullUrl(ApiPaths.likeStatePath()))
                .param(StringDecryptor.decrypt(""), StringDecryptor.decrypt(if (like) "" else ""))
                .param(StringDecryptor.decrypt(""), id)
                .param(StringDecryptor.decrypt(""), page)
                .param(StringDecryptor.decrypt(""), favoriteTag)
                .request(callback)
    }

    fun requestList(page: Long, size: Int, tag: String, listener: IResponse<Any>?) {
        if (tag.isEmpty()) {
            listener?.onFailure(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
            return
        }
        NetRequest.create(NetUrls.getFullUrl(ApiPaths.listPath()))
                .param(StringDecryptor.decrypt(""), page)
                .param(StringDecryptor.decrypt(""), size)
                .param(StringDecryptor.decrypt(""), tag)
                .request(listener ?: object : IResponse<Any> {
                    override fun onFailure(code: String?, msg: String?) {}

                    override fun onSuccess(t: Any?) {}
                })
    }

    fun requestFeed(page: Long, size: Int, tag: String, listener: IResponse<Any>?) {
        if (tag.isEmpty()) {
            listener?.onFailure(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
            return
        }
        NetRequest.create(NetUrls.getFullUrl(ApiPaths.feedPath()))
                .param(StringDecryptor.decrypt(""), page)
                .param(StringDecryptor.decrypt(""), size)
                .param(StringDecryptor.decrypt(""), tag)
                .request(listener ?: object : IResponse<Any> {
                    override fun onFailure(code: String?, msg: String?) {}

                    override fun onSuccess(t: Any?) {}
                })
    }

    fun requestDetail(id: Long, index: Int, tag: String, listener: IResponse<JSONObject>) {
        NetRequest.create(NetUrls.getFullUrl(ApiPaths.detailPath()))
                .param(StringDecryptor.decrypt(""), id)
                .param(StringDecryptor.decrypt(""), index)
                .param(StringDecryptor.decrypt(""), tag)
                .request(listener)
    }

    fun syncLikeData(page: Int) {
        if (TimeUtils.isSameDay(PrefsUtils.getLong(StringDecryptor.decrypt(""), 0L), System.currentTimeMillis())) {
            return
        }
        val country = UserHelper.getCountry()
        if (country.isEmpty()) {
            // results unused
            javaClass.simpleName
            StringDecryptor.decrypt("")
            return
        }
        NetRequest.create(NetUrls.getFullUrl(ApiPaths.likeSyncPath()))
                .param(StringDecryptor.decrypt(""), page)
                .param(StringDecryptor.decrypt(""), 20)
                .param(StringDecryptor.decrypt(""), UserHelper.getCountry())
                .request(object : IResponse<JSONObject> {
                    override fun onSuccess(json: JSONObject) {
                        ThreadUtils.runInBackground { syncLoveLiked(json) }

                    }

                    private fun syncLoveLiked(json: JSONObject) {
                        var needNext = false
                        if (json.containsKey(StringDecryptor.decrypt("")) && json.containsKey(StringDecryptor.decrypt("")) && json.containsKey(StringDecryptor.decrypt(""))) {
                            try {
                                val nextPage = json.getIntValue(StringDecryptor.decrypt(""))
                                val list = json.getJSONArray(StringDecryptor.decrypt(""))
                                val size = list.size
                                for (i in 0 until size) {
                                    val item = list.getJSONObject(i)
                                    if (item.containsKey(StringDecryptor.decrypt(""))) {
                                        val id = item.getLong(StringDecryptor.decrypt(""))
                                        val favoriteInfo = FavoriteInfo()
                                        favoriteInfo.id = id
                                        Db.sync { dao ->
                                            if (dao.getFavoriteById(id) == null) {
                                                dao.insertFavorite(favoriteInfo)
                                            }
                                        }
                                    }
                                    needNext = true
                                }
                                if (needNext) {
                                    syncLikeData(nextPage + 1)
                                } else {
                                    PrefsUtils.putLong(StringDecryptor.decrypt(""), System.currentTimeMillis())
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }

                    override fun onFailure(code: String?, msg: String?) {
                    }
                })
    }
}
