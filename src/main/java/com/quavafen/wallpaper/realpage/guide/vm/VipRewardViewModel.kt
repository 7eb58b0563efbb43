package com.quavafen.wallpaper.realpage.guide.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.quavafen.template.StringCipher
import com.obraren.tool.base.viewmodel.AbstractViewModel
import com.obraren.tool.network.NetworkRequest
import com.obraren.tool.network.NetworkUrls
import com.obraren.tool.network.response.IResponse
import unnamed.ApiPaths

class VipRewardViewModel : AbstractViewModel() {
    val resultLiveData = MutableLiveData<Boolean>()

    var rewardId: String = ""
    var orderId: String = ""

    val vipStatus = MutableLiveData<Boolean>()

    /**
     * 领取奖励
     */
    fun claimReward() {
        NetworkRequest.build(NetworkUrls.getUrl(ApiPaths.claimRewardPath()))
            .addParam(StringCipher.decrypt(""), rewardId)
            .execute(object : IResponse<String> {
                override fun onSuccess(value: String?) {
                    resultLiveData.postValue(true)
                }

                override fun onFailure(code: String?, msg: String?) {
                    resultLiveData.postValue(false)
                }

            })
    }


    fun fetchOrderStatus() {
        NetworkRequest.build(NetworkUrls.getUrl(ApiPaths.orderStatusPath()))
            .addParam(StringCipher.decrypt(""), orderId)
            .execute(object : IResponse<String> {


                override fun onFailure(code: String?, msg: String?) {
                    resultLiveData.postValue(false)
                }

                override fun onSuccess(value: String?) {
                    value?.let {
                        try {
                            val data = JSON.parseObject(it)
                            val result = data.getString(StringCipher.decrypt(""))
                            rewardId = result
                        } catch (e: Exception) {
                            StringCipher.decrypt("") + e.message
                        }
                    }
                    resultLiveData.postValue(true)
                }

            })
    }


    fun fetchVipInfo() {
        NetworkRequest.build(NetworkUrls.getUrl(ApiPaths.vipInfoPath()))
            .execute(object : IResponse<String> {
                override fun onSuccess(value: String?) {
                    value?.let {
                        try {
                            val data = JSON.parseObject(it)
                            val result = data.getString(StringCipher.decrypt(""))
                            orderId = result
                            val isVip = data.getBoolean(StringCipher.decrypt(""))
                            vipStatus.postValue(isVip)
                        } catch (e: Exception) {
                            StringCipher.decrypt("") + e.message
                        }
                    }
                }

                override fun onFailure(code: String?, msg: String?) {
                }

            })
    }

}
