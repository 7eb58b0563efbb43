/*
 * Requests vipInfoPath on each requestVipInfo or refresh call and posts the answer, null included,
 * to vipLiveData. vipMessageLiveData returns that same object. A failed request posts nothing, so
 * observers keep the last value.
 */
package com.quavafen.wallpaper.realpage.mine

import androidx.lifecycle.MutableLiveData
import com.obraren.tool.base.viewmodel.AbstractViewModel
import com.obraren.tool.network.NetworkRequest
import com.obraren.tool.network.NetworkUrls
import com.obraren.tool.network.response.IResponse
import com.tools.base.viewmodel.HuaHuaVipMsg
import unnamed.ApiPaths

/** The user's VIP state, asked of the backend; each answer goes to vipLiveData. */
class MineViewModel : AbstractViewModel() {

    val vipLiveData = MutableLiveData<HuaHuaVipMsg>()

    /** vipLiveData under the name VipRewardDialog reads. */
    val vipMessageLiveData get() = vipLiveData

    fun requestVipInfo() {
        NetworkRequest.build(NetworkUrls.getUrl(ApiPaths.vipInfoPath()))
            .execute(object : IResponse<HuaHuaVipMsg> {
                override fun onSuccess(value: HuaHuaVipMsg?) {
                    vipLiveData.value = value
                }

                override fun onFailure(code: String?, msg: String?) {
                }
            })
    }

    fun refresh() = requestVipInfo()
}
