package com.quavafen.wallpaper.realpage.wallpaper4d.fragment.holder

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
import com.braravel.room.data.FavoriteInfo
import com.quavafen.template.StringCipher
import com.quavafen.wallpaper.R
import com.quavafen.wallpaper.bean.WallPaperSourceBean
import com.quavafen.wallpaper.databinding.AdapterHolder4dMiddlePaperBinding
import com.quavafen.wallpaper.databinding.ItemTagBinding
import com.quavafen.wallpaper.realpage.details.control.DetailAdLoader
import com.quavafen.wallpaper.realpage.details.control.WallpaperController
import com.quavafen.wallpaper.realpage.details.view.VideoPlayView
import com.quavafen.wallpaper.realpage.middlepage.data.AdapterData
import com.quavafen.wallpaper.realpage.middlepage.holder.BasePaperHolder
import com.quavafen.wallpaper.utils.FavoriteUtils
import com.xm.ark.base.utils.thread.ThreadUtils
import com.obraren.tool.base.ext.onClick
import com.obraren.tool.utils.Md5Utils
import com.obraren.tool.utils.PrefsUtils
import unnamed.AdConfig
import unnamed.AdLimiter
import java.util.Random
import org.json.JSONObject

class WallpaperHolder(private val binding: AdapterHolder4dMiddlePaperBinding) :
    BasePaperHolder(binding.root), LifecycleObserver {
    private var recordBean: WallPaperSourceBean.RecordsBean? = null
    var videoView: VideoPlayView? = null
    private var detailHelper: DetailAdLoader = DetailAdLoader(itemView.context as AppCompatActivity, null)
    private lateinit var controller: WallpaperController
    private val random = Random()

    init {
        controller = WallpaperController(itemView.context as AppCompatActivity)
    }

    override fun bind(data: AdapterData<*>) {
        onDestroy()
        refreshAd()
        recordBean = data.data as WallPaperSourceBean.RecordsBean

        bindContent()

        addClickActions()
    }

    override fun onListChanged(list: ArrayList<AdapterData<*>>) {
    }

    private fun updateSoundButton() {
        binding.ivSound.isSelected = PrefsUtils.getBoolean(StringCipher.decrypt(""), true)
        binding.soundTip.isVisible = binding.ivSound.isSelected
    }

    private fun loadStaticImage() {
        Glide.with(binding.videoContainer.context)
            .load(recordBean?.sourceUrl)
            .placeholder(R.drawable.bg_detail_loading)
            .error(R.drawable.bg_detail_loading)
            .into(binding.ivCover)
    }

    private fun bindContent() {
        setWallpaperInfo()
        checkFavorite()
        updateSoundButton()
    }

    private fun addClickActions() {
        binding.layoutSound.onClick {
            PrefsUtils.putBoolean(StringCipher.decrypt(""), !PrefsUtils.getBoolean(StringCipher.decrypt(""), true))
            binding.ivSound.isSelected = PrefsUtils.getBoolean(StringCipher.decrypt(""), true)
            binding.soundTip.isVisible = binding.ivSound.isSelected
        }
        binding.btnApply.onClick { listener?.onApplyClick() }
        binding.tvApply.onClick { listener?.onApplyClick() }
        binding.btnShare.onClick { listener?.onShareClick() }
        binding.btnFavorite.onClick {
            listener?.onFavoriteClick()
            if (recordBean != null) {
                controller.changeFavorite(recordBean!!, false) { refreshFavorite(this) }
            }
        }
        binding.btnDetail.onClick {
            listener?.onDetailClick(recordBean!!)
        }
    }

    fun toggleFavorite(isFromPull: Boolean) {
        FavoriteUtils.getInstance().updateFavorite(recordBean, isFromPull) {
            setFavoriteSelected(this, it)
        }
    }

    fun showWallpaper() {
        (binding.root.context as AppCompatActivity).lifecycle.removeObserver(this)
        (binding.root.context as AppCompatActivity).lifecycle.addObserver(this)
        // Type 1 is a video wallpaper, type 2 a static image
        val type = recordBean?.type
        if (type == 1) {
            playVideo()
        } else if (type == 2) {
            loadStaticImage()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun onDestroy() {
        try {
            videoView?.release()
            videoView = null
            (binding.root.context as AppCompatActivity).lifecycle.removeObserver(this)
        } catch (e: Exception) {
            StringCipher.decrypt("") + e.message
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        try {
            if (videoView != null) {
                videoView!!.resume()
            }
        } catch (e: Exception) {
            StringCipher.decrypt("") + e.message
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pause() {
        try {
            if (videoView != null) {
                videoView!!.pause()
            }
        } catch (e: Exception) {
            StringCipher.decrypt("") + e.message
        }
    }

    private fun setWallpaperInfo() {
        recordBean?.let {
            if (!TextUtils.isEmpty(it.title)) {
                binding.tvTitle.text = it.title
                binding.tvTitle.isSelected = true
            } else {
                binding.tvTitle.text = null
            }
            if (it.isPayEnable) {
                binding.ivPay.visibility = View.VISIBLE
                binding.tvTitle.maxEms = 8
            } else {
                binding.ivPay.visibility = View.GONE
                binding.tvTitle.maxEms = 8
            }

            if (StringCipher.decrypt("") == it.categoryName) {
                binding.ivPay.visibility = View.GONE
                binding.tagContainer.visibility = View.GONE
                binding.layoutExtra.visibility = View.GONE
                binding.btnShare.visibility = View.GONE
                binding.btnFavorite.visibility = View.GONE
            } else {
                binding.tagContainer.visibility = View.VISIBLE
                binding.btnShare.visibility = View.VISIBLE
                binding.btnFavorite.visibility = View.VISIBLE
                binding.layoutExtra.visibility = View.GONE
                binding.tagContainer.removeAllViews()
                val tags = it.tag
                tags?.split(StringCipher.decrypt(""), StringCipher.decrypt(""))?.toTypedArray()?.let {
                    for (tag in it) {
                        if (!TextUtils.isEmpty(tag)) {
                            val tagBinding = ItemTagBinding.inflate(LayoutInflater.from(binding.root.context), binding.root, false)
                            tagBinding.tvTag.text = tag
                            binding.tagContainer.addView(tagBinding.tvTag)
                            tagBinding.tvTag.onClick {
                                if (paperType == 2) {
                                    JSONObject().put(StringCipher.decrypt(""), tag)
                                }
                                ARouter.getInstance().build(StringCipher.decrypt("")).withString(
                                    StringCipher.decrypt(""), tag).navigation()
                                (context as Activity).overridePendingTransition(R.anim.activity_fade_enter, R.anim.activity_fade_exit)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun checkFavorite() {
        val bean = recordBean
        if (bean != null && bean.sourceUrl != null) {
            val favoriteInfo = Db.sync { dao ->
                dao.getFavoriteByGenId(
                    Md5Utils.md5(
                        recordBean?.sourceUrl)
                )
            }
            ThreadUtils.runInUIThread { applyFavoriteInfo(this, favoriteInfo) }
        }
    }

    fun refreshAd() {
        if (binding.adContainer.childCount > 0) {
            binding.adContainer.removeAllViews()
        }
        if (!AdConfig.isAdEnabled() || AdLimiter.isLimited()) {
            return
        }
        detailHelper.loadAd(binding.adContainer)
    }

    private fun playVideo() {
        Glide.with(binding.videoContainer.context)
            .load(recordBean?.sourceUrlSmall)
            .placeholder(R.drawable.bg_detail_loading)
            .error(R.drawable.bg_detail_loading)
            .into(binding.ivCover)
        try {
            if (videoView == null) {
                videoView = VideoPlayView(binding.root.context)
            }
            videoView!!.reset()
            binding.videoContainer.removeAllViews()
            binding.videoContainer.addView(videoView)
            videoView!!.setLoadCompleteListener { onVideoLoaded(this) }
            videoView!!.setOnVideoStateListener(object : VideoPlayView.OnVideoStateListener {
                override fun onPrepare() {}
                override fun onError(errCode: Int, errMsg: String?) {
                    binding.ivCover.visibility = View.VISIBLE
                }

                override fun onFirstFrame(duration: Int) {
                    binding.ivCover.visibility = View.GONE
                }

                override fun onPaused(duration: Int) {}
                override fun onProgress(progress: Int) {}
                override fun onBuffering(progress: Int) {}
                override fun onCompleted(duration: Int) {}
                override fun onStopped() {}
            })
            videoView!!.setSource(recordBean, -1)
        } catch (e: Exception) {
            Log.w(javaClass.simpleName, StringCipher.decrypt("") + e.message, e)
        }
    }

    fun getBinding(): AdapterHolder4dMiddlePaperBinding {
        return binding
    }

    fun adjustLayout(binding: AdapterHolder4dMiddlePaperBinding) {
        val layoutParams = binding.layoutCard.layoutParams
        layoutParams.height = binding.root.context.resources.getDimension(R.dimen.base_dp_440).toInt()
        binding.layoutCard.layoutParams = layoutParams
        binding.layoutInfo.setBackgroundResource(R.drawable.duoyuan_paper_hodler_bg)
        binding.tvTitle.setTextColor(binding.root.context.resources.getColor(R.color.white))
    }

    companion object {
        private fun onVideoLoaded(holder: WallpaperHolder) {
            holder.videoView?.startPlay()
        }

        private fun refreshFavorite(holder: WallpaperHolder) {
            holder.checkFavorite()
        }

        private fun setFavoriteSelected(holder: WallpaperHolder, isFavorite: Boolean) {
            holder.binding.ivFavorite.isSelected = isFavorite
        }

        private fun applyFavoriteInfo(holder: WallpaperHolder, favoriteInfo: FavoriteInfo?) {
            holder.binding.ivFavorite.isSelected = favoriteInfo != null
        }
    }

}
