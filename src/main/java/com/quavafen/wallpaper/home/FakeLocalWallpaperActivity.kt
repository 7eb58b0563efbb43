/*
 * Shows the first saved image wallpaper and the first saved video wallpaper from the Db download
 * records, each as a centre-cropped thumbnail, plus a back button. showSaved runs both lookups
 * synchronously from initData.
 */
package com.quavafen.wallpaper.home

import android.view.LayoutInflater
import android.widget.ImageView
import com.braravel.room.Db
import com.bumptech.glide.Glide
import com.miveza.wallpaper.databinding.ActivityFakeLocalWallpaperBinding
import com.obraren.tool.base.activity.AbstractActivity

/** 本地壁纸：最近保存到本机的静态壁纸和动态壁纸（数据库中的下载记录） */
class FakeLocalWallpaperActivity : AbstractActivity<ActivityFakeLocalWallpaperBinding>() {

    override fun createBinding(inflater: LayoutInflater): ActivityFakeLocalWallpaperBinding =
        ActivityFakeLocalWallpaperBinding.inflate(inflater)

    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }
    }

    override fun initData() {
        showSaved(binding.ivStatic, 2)
        showSaved(binding.ivDynamic, 1)
    }

    /** The newest saved wallpaper of [type] (2 an image, 1 a video); with none the view keeps its placeholder. */
    private fun showSaved(view: ImageView, type: Int) {
        // A null result and an empty list both return early and leave the view untouched.
        val saved = Db.sync { it.getDownloadsByType(type) }?.firstOrNull() ?: return
        Glide.with(this).load(saved.sourceUrlSmall).centerCrop().into(view)
    }
}
