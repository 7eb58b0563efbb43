package com.quavafen.wallpaper.view.dialog

import android.app.Activity
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.quavafen.template.StringCipher
import com.quavafen.wallpaper.R
import com.quavafen.wallpaper.bean.WallPaperSourceBean
import com.quavafen.wallpaper.realpage.details.control.AdLoader
import com.quavafen.wallpaper.utils.AdLoadingUtils
import com.quavafen.wallpaper.utils.ListUtils
import com.xm.ark.adcore.ad.listener.SimpleAdListener
import com.xm.ark.adcore.core.bean.ErrorInfo
import com.xm.ark.base.services.IUserService
import com.xm.ark.base.services.ModuleService
import com.xm.ark.ext.AdWorkerExt
import com.obraren.tool.base.ext.onClick
import com.obraren.tool.core.bus.MessageBus
import com.obraren.tool.utils.PrefsUtils
import jp.wasabeef.glide.transformations.BlurTransformation
import unnamed.AdConfig
import unnamed.GachaLimit

class GachaDialog(activity: Activity) :
    AppCompatDialog(activity, R.style.NoBackGroundDialog) {

    var record: WallPaperSourceBean.RecordsBean? = null

    companion object {
        const val MODE_FIRST = 1

        const val MODE_SUCCEED = 2

        private var index: Int = 0
        fun setIndex(index: Int) {
            this.index = index
        }

        fun getIndex() = index

        private var records: List<WallPaperSourceBean.RecordsBean>? = null
        fun setRecords(records: List<WallPaperSourceBean.RecordsBean>?) {
            this.records = records
        }

        fun getRecords() = records

        private var count: Int = 0
        fun setCount(count: Int) {
            this.count = count
        }

        fun getCount() = count

        private var source: String = ""
        fun setSource(source: String) {
            this.source = source
        }

        fun getSource() = source

        /**
         * 弹出抽卡对话框
         */
        fun showIfNeeded(
                activity: AppCompatActivity,
                currentWallPaperId: Long,
                entrance: Int,
                count: Int,
                source: String
        ) {
            setCount(count)
            setSource(source)
            if (!AdConfig.isAdEnabled()) {
                return
            }

            if (GachaLimit.isReached()) {
                StringCipher.decrypt("")
                StringCipher.decrypt("")
                return
            }

            val iUserService =
                ModuleService.getService(IUserService::class.java)

            val wxUserInfo = iUserService.wxUserInfo
            if (wxUserInfo != null && !TimeUtils.isToday(wxUserInfo.ctime)) {
                StringCipher.decrypt("")
                StringCipher.decrypt("")
                return
            }

            var date = PrefsUtils.getLong(StringCipher.decrypt(""))
            if (!TimeUtils.isToday(date)) {
                StringCipher.decrypt("")
                StringCipher.decrypt("")
                PrefsUtils.putInt(StringCipher.decrypt(""), 1)
                PrefsUtils.putInt(StringCipher.decrypt(""), 1)
                PrefsUtils.putInt(StringCipher.decrypt(""), 0)
            }

            PrefsUtils.putLong(StringCipher.decrypt(""), System.currentTimeMillis())
            var showTime = if (entrance == MODE_FIRST) PrefsUtils.getIntOrDefault(StringCipher.decrypt(""), 1) else PrefsUtils.getIntOrDefault(StringCipher.decrypt(""), 1)
            StringCipher.decrypt("")
            StringCipher.decrypt("") + showTime

            var com_limit = 3
            if (wxUserInfo != null && TimeUtils.isToday(wxUserInfo.ctime)) {
                com_limit = 1
            } else {
                if (showTime == 1 && entrance == MODE_SUCCEED) {
                    showTime = 6
                }
            }

            val tryCount = PrefsUtils.getInt(StringCipher.decrypt(""))
            if (tryCount >= com_limit) {
                StringCipher.decrypt("")
                StringCipher.decrypt("") + tryCount
                return
            }

            if (entrance == MODE_FIRST) {
                PrefsUtils.putInt(StringCipher.decrypt(""), showTime + 1)
            } else {
                PrefsUtils.putInt(StringCipher.decrypt(""), showTime + 1)
            }
            if (showTime % 6 != 0) {
                return
            }

            if (entrance == MODE_FIRST) {
                var shown = PrefsUtils.getBoolean(StringCipher.decrypt(""))
                if (shown) {
                    StringCipher.decrypt("")
                    StringCipher.decrypt("")
                    return
                }


                var allRecords = ListUtils.loadRecords()
                if (allRecords.isEmpty()) {
                    allRecords = ListUtils.loadDefaultRecords()
                }

                if (allRecords.isNotEmpty()) {
                    // 找到当前壁纸的index
                    var currentWallPaperIndex = 0
                    var index = 0
                    for (recordsBean in allRecords) {
                        if (recordsBean.getmBannerBean() != null) {
                            index++
                            if (index < allRecords.size) {
                                currentWallPaperIndex = index
                            }
                            continue
                        }
                        if (recordsBean.id == currentWallPaperId && index < allRecords.size - 1) {
                            currentWallPaperIndex = index + 1
                            break
                        }
                        index++
                    }

                    setRecords(allRecords)
                    setIndex(currentWallPaperIndex)

                    ListUtils.saveRecords(allRecords)

                    val nextRecord = allRecords[currentWallPaperIndex]
                    showDialog(activity, nextRecord)
                }
            } else {
                var allRecords = ListUtils.loadRecords()
                if (allRecords.isEmpty()) {
                    allRecords = ListUtils.loadDefaultRecords()
                }

                if (allRecords.isNotEmpty()) {
                    // 此时的目的是找到列表中第一个壁纸源的东东
                    var firstSourceWallPaper: WallPaperSourceBean.RecordsBean? = null
                    var index = 0
                    for (recordsBean in allRecords) {
                        if (recordsBean.isLocalData || recordsBean.getmBannerBean() != null) {
                            index++
                            continue
                        }
                        firstSourceWallPaper = allRecords[index]
                        break
                    }

                    if (firstSourceWallPaper != null) {
                        setRecords(allRecords)
                        setIndex(index)
                        ListUtils.saveRecords(allRecords)

                        showDialog(activity, firstSourceWallPaper)

                        PrefsUtils.putBoolean(StringCipher.decrypt(""),true)
                    }
                }
            }
        }

        private fun showDialog(activity: AppCompatActivity, record: WallPaperSourceBean.RecordsBean) {
            val dialog = GachaDialog(activity)
            dialog.bindRecord(record)
            dialog.show()

            MessageBus.observe(StringCipher.decrypt(""), activity) {
                try {
                    if (dialog.isShowing && GachaLimit.isReached()) {
                        dialog.dismiss()
                    }
                } catch (e: Exception) {
                    StringCipher.decrypt("") + e.message
                }
            }
        }

    }

    var imageUrl: String? = null

    var loaded = false
    private var adWorker: AdWorkerExt? = null

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_gacha)
        setCancelable(false)

        findViewById<ImageView>(R.id.iv_close)!!.onClick {
            if (!loaded) {
            }
            dismiss()
        }

        findViewById<TextView>(R.id.tv_button)!!.onClick {
            if (loaded) {
                navigateNextWallpaper()
                dismiss()
            } else {
                //去看广告
                loadAd(activity)
            }
        }

        findViewById<ImageView>(R.id.iv_img)!!.onClick {
            if (loaded) {
                navigateNextWallpaper()
                dismiss()
            } else {
                //去看广告
                loadAd(activity)
            }
        }

        val showTime = PrefsUtils.getInt(StringCipher.decrypt(""))
        PrefsUtils.putInt(StringCipher.decrypt(""), showTime + 1)
    }

    private fun navigateNextWallpaper() {
        val allRecords = getRecords() ?: return

        ListUtils.saveRecords(allRecords)
        if (record?.type == 10) {
            ARouter.getInstance().build(StringCipher.decrypt(""))
                    .withString(StringCipher.decrypt(""), allRecords[getIndex()].id.toString())
                    .withString(StringCipher.decrypt(""), getSource())
                    .withInt(StringCipher.decrypt(""), getCount())
                    .withInt(StringCipher.decrypt(""), 1)
                    .withInt(StringCipher.decrypt(""), getIndex())
                    .withInt(StringCipher.decrypt(""), 3)
                    .withLong(StringCipher.decrypt(""), allRecords[getIndex()].id)
                    .withBoolean(StringCipher.decrypt(""), false)
                    .navigation()
            return
        } else if (record?.type == 10) {
            ListUtils.saveRecords(mutableListOf(allRecords[getIndex()]))
            ARouter.getInstance().build(StringCipher.decrypt(""))
                    .withString(StringCipher.decrypt(""), allRecords[getIndex()].id.toString())
                    .withString(StringCipher.decrypt(""), allRecords[getIndex()].categoryId)
                    .withInt(StringCipher.decrypt(""), allRecords[getIndex()].type)
                    .withInt(StringCipher.decrypt(""), 0)
                    .withInt(StringCipher.decrypt(""), 0)
                    .withInt(StringCipher.decrypt(""), 3)
                    .withBoolean(StringCipher.decrypt(""), allRecords[getIndex()].isNewUser)
                    .withLong(StringCipher.decrypt(""), allRecords[getIndex()].id)
                    .navigation()
            return
        }

        var currentIndex = getIndex()
        var index = 0
        for (source in allRecords) {
            if (source.type == 10) {
                //重新设置allRecords
                val list = mutableListOf<WallPaperSourceBean.RecordsBean>()
                list.addAll(allRecords)
                list.removeAt(index)

                if (index < getIndex()) {
                    currentIndex = getIndex() - 1
                }
                ListUtils.saveRecords(list)
                break
            }

            index++
        }

        ARouter.getInstance().build(StringCipher.decrypt(""))
                .withString(StringCipher.decrypt(""), getSource())
                .withInt(StringCipher.decrypt(""), 1)
                .withInt(StringCipher.decrypt(""), currentIndex)
                .withInt(StringCipher.decrypt(""), 1)
                .withInt(StringCipher.decrypt(""), getCount())
                .withInt(StringCipher.decrypt(""), 1)
                .withInt(StringCipher.decrypt(""), 1)
                .withInt(StringCipher.decrypt(""), if (getCount() == 1) 21 else 22)
                .withLong(StringCipher.decrypt(""), allRecords[getIndex()].id)
                .navigation()
    }

    private fun loadAd(activity: Activity) {
        if (activity.isDestroyed || activity.isFinishing) {
            return
        }
        if (!AdConfig.isAdEnabled()) {
            return
        }
        val positionId = StringCipher.decrypt("")
        val requestID = StringCipher.decrypt("")

        val log = StringCipher.decrypt("") + positionId + StringCipher.decrypt("")

        AdLoadingUtils.show(context)

        adWorker = AdLoader.createAdWorker(
                activity,
                positionId,
                object : SimpleAdListener() {
                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        adWorker?.show(activity)
                    }

                    override fun onAdFailed(msg: String?) {
                        super.onAdFailed(msg)
                        StringCipher.decrypt("") + positionId
                        showSucceedState()
                    }

                    override fun onAdShowFailed(errorInfo: ErrorInfo?) {
                        super.onAdShowFailed(errorInfo)
                        showSucceedState()
                    }

                    override fun onAdShowed() {
                        super.onAdShowed()
                        showSucceedState()
                    }
                }
        )
        adWorker?.load()
        StringCipher.decrypt("")
        StringCipher.decrypt("") + positionId
    }

    private fun showSucceedState() {
        AdLoadingUtils.hide()
        loaded = true
        Glide.with(context)
                .load(imageUrl)
                .into(findViewById<ImageView>(R.id.iv_img)!!)
        findViewById<ImageView>(R.id.iv_head)!!.setImageResource(R.drawable.ic_gacha_head_succeed)
        findViewById<ImageView>(R.id.iv_lock)!!.visibility = View.GONE
        findViewById<TextView>(R.id.tv_button)!!.text = StringCipher.decrypt("")
    }



    fun bindRecord(record: WallPaperSourceBean.RecordsBean) {
        this.record = record
        this.imageUrl = record.sourceUrlSmall
        if (record.type == 2) {
            this.imageUrl = record.sourceUrl
        }
        StringCipher.decrypt("")
        StringCipher.decrypt("") + imageUrl
        StringCipher.decrypt("")
        StringCipher.decrypt("") + JSON.toJSONString(record)
        Glide.with(context)
                .load(imageUrl)
                .placeholder(R.drawable.bg_detail_loading)
                .transform(BlurTransformation(150))
                .into(findViewById<ImageView>(R.id.iv_img)!!)
    }
}
