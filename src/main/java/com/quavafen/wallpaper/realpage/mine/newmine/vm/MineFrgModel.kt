/*
 * Holds two LiveData: one for the user's or guest's VIP message and one for the exchanged VIP.
 * requestHuaHuaVip, loadVipMsg and requestGuestInfo all go through requestVip, so the user and
 * guest answers overwrite the same LiveData. vipMsg and huaHuaVipMsg() expose that LiveData.
 */
package com.quavafen.wallpaper.realpage.mine.newmine.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obraren.tool.base.viewmodel.AbstractViewModel
import com.obraren.tool.network.NetRequest
import com.obraren.tool.network.NetUrls
import com.obraren.tool.network.response.IResponse
import com.tools.base.viewmodel.ExchangeVipMsg
import com.tools.base.viewmodel.HuaHuaVipMsg
import unnamed.ApiPaths
import unnamed.VipHelper

/** The mine tab's VIP state from the backend: the user's VIP (or, for a guest, the guest's) and the exchanged VIP. */
class MineFrgModel : AbstractViewModel() {
    private val huaHuaVip = MutableLiveData<HuaHuaVipMsg?>()
    private val exchangeVip = MutableLiveData<ExchangeVipMsg>()

    val vipMsg: LiveData<HuaHuaVipMsg?>
        get() = huaHuaVip

    fun huaHuaVipMsg(): LiveData<HuaHuaVipMsg?> = huaHuaVip

    fun exchangeVipMsg(): LiveData<ExchangeVipMsg> = exchangeVip

    fun requestHuaHuaVip() = requestVip(ApiPaths.vipInfoPath())

    fun loadVipMsg() = requestHuaHuaVip()

    fun requestGuestInfo() = requestVip(ApiPaths.guestInfoPath())

    /** A failed request leaves the state as it was. */
    fun requestExchangeVip() {
        NetRequest.create(NetUrls.getFullUrl(ApiPaths.exchangeVipPath())).request(object : IResponse<ExchangeVipMsg> {
            override fun onSuccess(msg: ExchangeVipMsg?) {
                // A null reply is ignored here, unlike requestVip, which posts null.
                msg?.let { exchangeVip.value = it }
            }

            override fun onFailure(code: String?, msg: String?) {}
        })
    }

    private fun requestVip(path: String) {
        NetRequest.create(NetUrls.getFullUrl(path)).request(object : IResponse<HuaHuaVipMsg> {
            override fun onSuccess(msg: HuaHuaVipMsg?) {
                // VipHelper is updated before observers are told, so code reading VipHelper from
                // an observer sees the new state. A null reply is passed on as well.
                VipHelper.update(msg)
                huaHuaVip.value = msg
            }

            // A failure changes neither VipHelper nor the LiveData.
            override fun onFailure(code: String?, msg: String?) {}
        })
    }
}
