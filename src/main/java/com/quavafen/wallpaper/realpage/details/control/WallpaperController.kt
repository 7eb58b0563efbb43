package com.quavafen.wallpaper.realpage.details.control

import android.app.Dialog
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.obraren.wallpapersdk.service.WallpaperSetCallback
import com.quavafen.wallpaper.R
import com.quavafen.wallpaper.bean.WallPaperSourceBean
import com.quavafen.wallpaper.realpage.details.view.VideoPlayView
import com.quavafen.wallpaper.utils.FavoriteUtils
import com.quavafen.wallpaper.utils.WallpaperDownloadManager
import unnamed.DownloadCallback
import java.io.File

/**
 * Sets, previews and likes wallpapers for a page. An image (type 2) becomes the static wallpaper and the page,
 * a [WallpaperSetCallback], hears the result; a video goes to the live-wallpaper chooser and the page hears it
 * in onActivityResult. A record whose sourceUrl is a saved file is set from it, any other is downloaded first.
 */
class WallpaperController(private val activity: AppCompatActivity) {

    /** The page's setting: the wallpaper it may set without an ad, its style, list and page type. */
    var noAdPaperId = -1L
        private set
    var style = 1
        private set
    var listType = -1
        private set
    var pageType = 2
        private set

    /**
     * Only failure reaches the page from here, as onWallpaperSet(false).
     */
    private val resultCallback = object : DownloadCallback {
        override fun onSuccess(recordsBean: WallPaperSourceBean.RecordsBean, file: File?) {}

        override fun fail() {
            (activity as? WallpaperSetCallback)?.onWallpaperSet(false)
        }
    }

    fun setup(noAdPaperId: Long, style: Int, listType: Int, pageType: Int) {
        this.noAdPaperId = noAdPaperId
        this.style = style
        this.listType = listType
        this.pageType = pageType
    }

    fun setWallpaper(record: WallPaperSourceBean.RecordsBean) {
        // Every type but 2, videos and 4D (10) alike, goes the live-wallpaper way.
        if (record.type != 2) {
            setLiveWallpaper(record)
            return
        }
        WallpaperDownloadManager.getInstance()
            .applyWallpaperDefault(activity, record, true, sourceKind(record), resultCallback, false, 1)
    }

    fun setLiveWallpaper(record: WallPaperSourceBean.RecordsBean) {
        (activity as? WallpaperSetCallback)?.normalizeRecordType()
        WallpaperDownloadManager.getInstance()
            .applyWallpaper(activity, record, sourceKind(record), resultCallback, false, 1)
    }

    /** Shows the wallpaper full screen (a video plays); a tap closes it. */
    fun previewWallpaper(record: WallPaperSourceBean.RecordsBean) {
        val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        if (record.type == 2) {
            val image = ImageView(activity).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
            Glide.with(activity).load(record.sourceUrl).placeholder(R.drawable.bg_detail_loading).into(image)
            image.setOnClickListener { dialog.dismiss() }
            dialog.setContentView(image)
        } else {
            val video = VideoPlayView(activity)
            video.setLoadCompleteListener { video.startPlay() }
            video.setSource(record, 0)
            video.setOnClickListener { dialog.dismiss() }
            // However the dialog closes, by tap or by back, the video is released.
            dialog.setOnDismissListener { video.release() }
            dialog.setContentView(video)
        }
        dialog.show()
    }

    /** Adds the wallpaper to the favourites or takes it out, then calls back on the main thread. */
    fun changeFavorite(record: WallPaperSourceBean.RecordsBean, favorite: Boolean, callback: () -> Unit) =
        FavoriteUtils.getInstance().updateFavorite(record, favorite) { callback() }

    /** 2: set from the saved file itself; 1: download first. */
    private fun sourceKind(record: WallPaperSourceBean.RecordsBean) =
        if (record.sourceUrl != null && File(record.sourceUrl).isFile) 2 else 1
}
