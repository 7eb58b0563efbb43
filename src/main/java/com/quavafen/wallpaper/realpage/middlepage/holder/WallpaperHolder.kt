package com.quavafen.wallpaper.realpage.middlepage.holder

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.braravel.room.Db
import com.quavafen.template.StringCipher
import com.quavafen.wallpaper.R
import com.quavafen.wallpaper.bean.WallPaperSourceBean
import com.quavafen.wallpaper.databinding.AdapterHolderMiddlePaperBinding
import com.quavafen.wallpaper.databinding.ItemTagBinding
import com.quavafen.wallpaper.realpage.details.control.DetailAdLoader
import com.quavafen.wallpaper.realpage.details.control.WallpaperController
import com.quavafen.wallpaper.realpage.details.view.VideoPlayView
import com.quavafen.wallpaper.realpage.middlepage.data.AdapterData
import com.quavafen.wallpaper.utils.FavoriteUtils
import com.xm.ark.base.utils.thread.ThreadUtils
import com.obraren.tool.base.ext.onClick
import com.obraren.tool.utils.PrefsUtils
import org.json.JSONObject
import unnamed.AdConfig
import unnamed.AdLimiter
import unnamed.BindingMonitor
import java.util.Random

class WallpaperHolder(val binding: AdapterHolderMiddlePaperBinding) : BasePaperHolder(binding.root),
    LifecycleObserver {

    private var adManager: DetailAdLoader = DetailAdLoader(itemView.context as AppCompatActivity, null)

    private var controller: WallpaperController = WallpaperController(itemView.context as AppCompatActivity)
    //视频控件
    var videoView: VideoPlayView? = null
    private val random = Random()
    //是否收藏
    private var favorited=false

    //视频和封面大图数据
    private var record: WallPaperSourceBean.RecordsBean? = null

    private fun refreshToggle() {
        val toggleOn = PrefsUtils.getBoolean(StringCipher.decrypt(""), true)
        binding.ivToggle.isSelected = toggleOn
        binding.layoutToggleContent.isVisible = toggleOn
    }

    /**
     * 绑定图片
     */
    private fun loadCoverImage() {
        Glide.with(binding.videoContainer.context)
            .load(record?.sourceUrl)
            .placeholder(R.drawable.bg_detail_loading)
            .error(R.drawable.bg_detail_loading)
            .into(binding.ivCover)
    }

    /**
     * 各种绑定
     */
    private fun bindAll() {
        bindInfo()
        checkFavorite()
        refreshToggle()
    }

    /**
     * 设置点击事件
     */
    private fun addClickActions() {
        binding.btnToggle.onClick {
            val toggleOn = PrefsUtils.getBoolean(StringCipher.decrypt(""), true)
            PrefsUtils.putBoolean(StringCipher.decrypt(""),!toggleOn)
            refreshToggle()
        }
        binding.btnMainAction.onClick {
            getActionListener()?.onMainActionClick()
        }
        binding.tvMainAction.onClick {
            getActionListener()?.onMainActionClick()
        }
        binding.btnExtraAction.onClick {
            getActionListener()?.onExtraActionClick()
        }
        binding.btnFavorite.onClick {
            getActionListener()?.onFavoriteClick()
            record?.let {
                controller.changeFavorite(it, !favorited) {
                    checkFavorite()
                }
            }

        }
        binding.btnApply.onClick {
            getActionListener()?.onApplyClick(record!!)
        }
    }

    /**
     * 绑定视频
     */
    private fun loadVideoPlayer() {
        Glide.with(binding.videoContainer.context)
            .load(record?.sourceUrlSmall)
            .placeholder(R.drawable.bg_detail_loading)
            .error(R.drawable.bg_detail_loading)
            .into(binding.ivCover)
        try {
            if (videoView == null) {
                videoView = VideoPlayView(binding.root.context)
            }
            videoView?.reset()
            binding.videoContainer.removeAllViews()
            binding.videoContainer.addView(videoView)
            videoView?.setLoadCompleteListener {
                videoView?.startPlay()
            }
            videoView?.setOnVideoStateListener(object : VideoPlayView.OnVideoStateListener{
                override fun onPlayFailed(errPosition: Int) {
                }

                override fun onError(errCode: Int, errMsg: String?) {
                    binding.ivCover.visibility = View.VISIBLE
                }

                override fun onPlay(currPosition: Int) {
                    binding.ivCover.visibility = View.GONE
                }

                override fun onComplete() {
                }

                override fun onPause(currPosition: Int) {
                }

                override fun onDuration(totalLength: Int) {
                }

                override fun onBuffering(percent: Int) {
                }

                override fun onPrepared() {
                }

            })
            videoView?.setSource(record, -1)
        } catch (e: Exception) {
            Log.w(javaClass.simpleName, StringCipher.decrypt("") + e.message, e)
        }
    }

    /**
     * 检查收藏夹
     */
    private fun checkFavorite() {
        if (record == null || record?.sourceUrl == null) {
            return
        }
        val favoriteInfo = Db.sync {
            it.getFavoriteById(record?.id?: -1L)
        }
        ThreadUtils.runInUIThread {
            favorited = favoriteInfo != null
            binding.ivFavorite.isSelected = favorited
        }
    }

    /**
     * 绑定标签数据
     */
    private fun bindInfo() {
        record?.let { info ->
            if (!TextUtils.isEmpty(info.title)) {
                binding.tvTitle.text = info.title
                binding.tvTitle.isSelected = true
            } else {
                binding.tvTitle.text = null
            }
            if (info.isPayEnable) {
                binding.ivPayTag.visibility=View.VISIBLE
                binding.tvTitle.maxEms=8
            } else {
                binding.ivPayTag.visibility=View.GONE
                binding.tvTitle.maxEms=8
            }
            if (StringCipher.decrypt("")==record?.categoryName){
                binding.ivPayTag.visibility=View.GONE
                binding.layoutTags.visibility=View.GONE
                binding.layoutTagExtra.visibility=View.GONE
                binding.btnExtraAction.visibility=View.GONE
                binding.btnFavorite.visibility=View.GONE

                return
            }
            binding.layoutTags.visibility=View.VISIBLE
            binding.btnExtraAction.visibility=View.VISIBLE
            binding.btnFavorite.visibility=View.VISIBLE
            binding.layoutTagExtra.visibility=View.GONE
            binding.layoutTags.removeAllViews()
            info.tag?.let { tagStr ->
                tagStr.split(StringCipher.decrypt(""), StringCipher.decrypt("")).forEach {
                    if (TextUtils.isEmpty(it)) return@forEach
                    val itemTagBinding =
                        ItemTagBinding.inflate(LayoutInflater.from(binding.root.context), binding.root, false)
                    val tv = itemTagBinding.tvTag
                    tv.text = it
                    binding.layoutTags.addView(tv)
                    tv.onClick { _ ->
                        if (getPageType() == 2) {
                            val extra = JSONObject().put(StringCipher.decrypt(""), it)
                        }
                        ARouter.getInstance().build(StringCipher.decrypt(""))
                            .withString(StringCipher.decrypt(""), it)
                            .navigation()
                        (getPageContext() as Activity).overridePendingTransition(R.anim.activity_fade_enter, R.anim.activity_fade_exit)
                    }
                }
            }
        }
    }

    /**
     * 初始化视频和图片
     */
    fun bindMedia() {
        (binding.root.context as AppCompatActivity).lifecycle.removeObserver(this)
        (binding.root.context as AppCompatActivity).lifecycle.addObserver(this)
        when (record?.type) {
            1 -> {//视频
                loadVideoPlayer()
            }
            2 -> { //图片
                loadCoverImage()
            }
        }
    }

    fun refreshAd() {
        if (binding.adContainer.childCount > 0) {
            binding.adContainer.removeAllViews()
        }
        if (!AdConfig.isAdEnabled()) {
            return
        }
        if (AdLimiter.isLimited()) {
            return
        }
        adManager.loadAd(binding.adContainer)
    }


    fun setFavorite(isFavorite: Boolean) {
        FavoriteUtils.getInstance().updateFavorite(record, isFavorite) {
            binding.ivFavorite.isSelected = it
        }
    }


    override fun bind(data: AdapterData<*>) {
        BindingMonitor.getInstance().getListener()?.onBindingAttached(binding)
        onDestroy()

        refreshAd()
        record = data.data as WallPaperSourceBean.RecordsBean
        bindAll()
        addClickActions()
    }

    /**
     * 移除当前观察者
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    override fun onDestroy() {
        try {
            videoView?.release()
            videoView = null
            (binding.root.context as AppCompatActivity).lifecycle.removeObserver(this)
        } catch (e: Exception) {
            StringCipher.decrypt("") + e.message
        }
    }

    /*****************************操作监听****************************** */

    /**
     * 暂停时将加载暂停
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    public fun pause(){
        try {
            videoView?.pause()
        } catch (e: Exception) {
            StringCipher.decrypt("") + e.message
        }
    }

    /**
     * 恢复时继续播放
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    public fun resume() {
        try {
            videoView?.resume()
        } catch (e: Exception) {
            StringCipher.decrypt("") + e.message
        }
    }
}
