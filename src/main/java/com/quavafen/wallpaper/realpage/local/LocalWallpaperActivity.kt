package com.quavafen.wallpaper.realpage.local

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.quavafen.template.StringDecryptor
import com.quavafen.wallpaper.R
import com.quavafen.wallpaper.bean.WallPaperSourceBean
import com.quavafen.wallpaper.databinding.ActivityLocalWallpaperBinding
import com.quavafen.wallpaper.realpage.details.control.WallpaperController
import com.quavafen.wallpaper.realpage.details.view.VideoPlayView
import com.quavafen.wallpaper.realpage.dialog.AdAskDialog
import com.quavafen.wallpaper.realpage.dialog.GuidePermissionOpenDialog
import com.quavafen.wallpaper.utils.AdLoadingUtils
import com.quavafen.wallpaper.utils.OverlayPermissionUtils
import com.quavafen.wallpaper.view.ToastHelper
import com.tools.base.utils.ProductStyle
import com.tools.base.utils.StatTracker
import com.obraren.tool.base.activity.AbstractActivity
import com.obraren.tool.base.ext.setGradientDrawable
import com.obraren.tool.utils.ThreadUtils
import com.obraren.tool.utils.PrefsUtils
import com.obraren.tool.utils.StatusBarUtils
import com.obraren.wallpapersdk.service.WallpaperSetCallback
import java.io.File
import kotlin.random.Random
import unnamed.ChannelInfo

@Route(path = "/wallpaper/localSet")
class LocalWallpaperActivity : AbstractActivity<ActivityLocalWallpaperBinding>(), WallpaperSetCallback {

    @Autowired
    @JvmField
    var wallpaperRecord: WallPaperSourceBean.RecordsBean? = null

    @Autowired
    @JvmField
    var wallpaperType: Int = 1

    val requestCodeBase = 1000
    val requestCodeSecond = 1002
    val requestCodeXiaomi = 100
    val pendingTag = 8888
    private val requestCodeLive = 1024
    private var delaySeconds = Random(System.currentTimeMillis()).nextInt(3, 7)

    private lateinit var videoView: VideoPlayView
    private var permissionDialog: GuidePermissionOpenDialog? = null
    private val wallpaperController = WallpaperController(this)

    override fun initView() {
        ARouter.getInstance().inject(this)
        StatusBarUtils.setStatusBarDarkFont(this, false)
        if (!ProductStyle.isDefaultStyle() && ChannelInfo.isNatureStyle()) {
            binding.ivBack.setImageResource(R.drawable.ic_sys_back_nature)
        }
        when {
            ProductStyle.isOutlineStyle() -> {
                binding.tvDownload.setGradientDrawable(StringDecryptor.decryptString(""),
                    StringDecryptor.decryptString(""),
                    StringDecryptor.decryptString(""),
                    StringDecryptor.decryptString(""),
                    StringDecryptor.decryptString(""))
                binding.tvDownload.setTextColor(Color.parseColor(StringDecryptor.decryptString("")))
            }
            ProductStyle.isBarStyle() -> {
                binding.tvDownload.setGradientDrawable(StringDecryptor.decryptString(""),
                    StringDecryptor.decryptString(""),
                    StringDecryptor.decryptString(""),
                    StringDecryptor.decryptString(""),
                    StringDecryptor.decryptString(""))
                binding.tvDownload.setTextColor(Color.parseColor(StringDecryptor.decryptString("")))
                binding.bottomBar.setBackgroundColor(Color.parseColor(StringDecryptor.decryptString("")))
            }
            ProductStyle.isAccentBarStyle() -> {
                binding.tvDownload.setGradientDrawable(StringDecryptor.decryptString(""),
                    StringDecryptor.decryptString(""),
                    StringDecryptor.decryptString(""),
                    StringDecryptor.decryptString(""),
                    StringDecryptor.decryptString(""))
                binding.tvDownload.setTextColor(Color.parseColor(StringDecryptor.decryptString("")))
                binding.bottomBar.setBackgroundColor(Color.parseColor(StringDecryptor.decryptString("")))
            }
        }

        binding.ivBack.setOnClickListener { view -> onBackClick(this, view) }

        if (wallpaperRecord == null) finish()
        videoView = VideoPlayView(this)
        showWallpaperPreview(wallpaperRecord ?: return)
        binding.tvDownload.setOnClickListener { view -> onDownloadClick(this, view) }
        binding.tvSetWallpaper.setOnClickListener { view -> onSetClick(this, view) }
        binding.tvSetLiveWallpaper.setOnClickListener { view -> onApplyClick(this, view) }
        showPermissionGuide()
    }

    @SensorsDataInstrumented
    private fun onBackClick(activity: LocalWallpaperActivity, view: View) {
        activity.onBackPressed()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
    @SensorsDataInstrumented
    private fun onDownloadClick(activity: LocalWallpaperActivity, view: View) {
        val record = activity.wallpaperRecord
        if (record != null) {
            val file = File(record.sourceUrl)
            if (file.exists()) {
                val sizeMb = file.length() / 1024 / 1024
                // Size limit in MB: 20 for images, 50 otherwise
                when {
                    activity.wallpaperType == 2 && sizeMb > 20 -> ToastUtils.showShort(StringDecryptor.decryptString(""))
                    sizeMb > 50 -> ToastUtils.showShort(StringDecryptor.decryptString(""))
                    else -> {
                        AdLoadingUtils.show(activity, StringDecryptor.decryptString(""))
                        ThreadUtils.postDelayed ({
                            activity.hideLoadingAndShowContent(activity)
                        }, activity.delaySeconds * 1000L)
                    }
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onSetClick(activity: LocalWallpaperActivity, view: View) {
        activity.onApplyWallpaper()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
    @SensorsDataInstrumented
    private fun onApplyClick(activity: LocalWallpaperActivity, view: View) {
        activity.onApplyWallpaper()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    fun showWallpaperPreview(record: WallPaperSourceBean.RecordsBean) {
        if (wallpaperType == 2) {
            binding.ivImage.visibility = View.VISIBLE
            binding.videoLayout.visibility = View.GONE
            Glide.with(this@LocalWallpaperActivity).load(record.sourceUrl)
                .placeholder(R.drawable.bg_detail_loading)
                .error(R.drawable.bg_detail_loading).into(binding.ivImage)
        } else {
            binding.videoLayout.visibility = View.VISIBLE
            binding.ivImage.visibility = View.GONE
            binding.ivCover.visibility = View.VISIBLE
            Glide.with(this@LocalWallpaperActivity).load(record.sourceUrlSmall)
                .placeholder(R.drawable.bg_detail_loading)
                .error(R.drawable.bg_detail_loading).into(binding.ivCover)
        }
        videoView.setOnVideoStateListener(object : VideoPlayView.OnVideoStateListener {
            override fun onLoadStart(playedMilliSeconds: Int) {
                binding.loadingView.visibility = View.VISIBLE
            }

            override fun onPrepared(duration: Int) {
                binding.ivCover.visibility = View.GONE
                binding.loadingView.visibility = View.GONE
            }

            override fun onRenderStart(duration: Int) {
                StringDecryptor.decryptString("")
                StringDecryptor.decryptString("")
                binding.ivCover.visibility = View.GONE
            }

            override fun onBufferStart(playedSeconds: Int) {
                StringDecryptor.decryptString("")
                StringDecryptor.decryptString("")
                binding.loadingView.visibility = View.VISIBLE
            }

            override fun onError(errCode: Int, errMsg: String) {
                StringDecryptor.decryptString("")
                StringDecryptor.decryptString("") + errCode
                ToastHelper.show("$errMsg:$errCode")
                binding.loadingView.visibility = View.GONE
            }

            override fun onBufferEnd(duration: Int) {
                StringDecryptor.decryptString("")
                StringDecryptor.decryptString("")
                binding.loadingView.visibility = View.GONE
            }

            override fun onComplete() {
                StringDecryptor.decryptString("")
                StringDecryptor.decryptString("")
            }

            override fun onStop() {
                StringDecryptor.decryptString("")
                StringDecryptor.decryptString("")
            }
        })
        binding.videoContainer.removeAllViews()
        binding.videoContainer.addView(videoView)
        videoView.setLoadCompleteListener { onVideoLoadComplete(videoView) }
        videoView.setSource(record, 0)
    }
    private fun onVideoLoadComplete(videoView: VideoPlayView) {
        videoView.startPlay()
    }

    private fun showPermissionGuide() {
        permissionDialog = GuidePermissionOpenDialog(this)
            .setOnOpenListener {
                requestOverlayPermission(this)
            }
    }
    private fun requestOverlayPermission(activity: LocalWallpaperActivity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionUtils.requestDrawOverlays(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    activity.checkAndApplyWallpaper()
                }

                override fun onDenied() {
                    activity.checkAndApplyWallpaper()
                }
            })
        } else activity.checkAndApplyWallpaper()
    }
    private fun checkAndApplyWallpaper() {
        if (OverlayPermissionUtils.hasPermission(this)) {
            StringDecryptor.decryptString("")
            StatTracker.track(StringDecryptor.decryptString(""), StringDecryptor.decryptString(""))
            permissionDialog!!.dismiss()
            wallpaperController.setLiveWallpaper(wallpaperRecord!!)
        } else {
            StatTracker.track(StringDecryptor.decryptString(""), StringDecryptor.decryptString(""))
            StringDecryptor.decryptString("")
        }
    }
    private fun applyWallpaper() {
        if (permissionDialog != null && !OverlayPermissionUtils.hasPermission(this)) {
            if (!isFinishing && !isDestroyed) {
                permissionDialog?.show()
            }
        } else {
            StringDecryptor.decryptString("")
            wallpaperController.setLiveWallpaper(wallpaperRecord!!)
        }
    }

    private fun onApplyWallpaper() {
        if (wallpaperType == 1024) {
            applyWallpaper()
        } else wallpaperController.setWallpaper(wallpaperRecord!!)
    }

    override fun onWallpaperSet(set: Boolean) {
        if (set) {
            onWallpaperPermissionGranted()
        } else {
            ToastHelper.show(StringDecryptor.decryptString(""))
        }
    }
    private fun onWallpaperPermissionGranted() {
        AdLoadingUtils.hide()
        runOnUiThread { showAdAskDialog(this) }
    }
    private fun showAdAskDialog(activity: LocalWallpaperActivity) {
        PrefsUtils.putBoolean(StringDecryptor.decryptString(""), true)
        val dialog = AdAskDialog(activity, StringDecryptor.decryptString(""), "")
        var primaryText = StringDecryptor.decryptString("")
        var secondaryText = StringDecryptor.decryptString("")
        if (activity.wallpaperRecord!!.type == 2) {
            primaryText = StringDecryptor.decryptString("")
            secondaryText = StringDecryptor.decryptString("")
        }

        dialog.setContent(if (activity.wallpaperRecord!!.type == 2) 2 else 1,
            StringDecryptor.decryptString(""),
            StringDecryptor.decryptString(""),
            primaryText,
            secondaryText)
        dialog.setOnDismissListener { di -> onAskDialogDismissed(di) }
        dialog.show()
    }
    private fun onAskDialogDismissed(di: DialogInterface) {}
    private fun hideLoadingAndShowContent(activity: LocalWallpaperActivity) {
        AdLoadingUtils.hide()
        ToastHelper.showSuccess(StringDecryptor.decryptString(""))
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        activity.binding.tvDownload.visibility = View.GONE
        if (activity.wallpaperType == 1024) {
            activity.binding.tvSetLiveWallpaper.visibility = View.VISIBLE
        } else activity.binding.tvSetWallpaper.visibility = View.VISIBLE
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        StringDecryptor.decryptString("")
        val resultLog = StringDecryptor.decryptString("") + requestCode + StringDecryptor.decryptString("") + resultCode
        if (wallpaperRecord == null) return
        if (RomUtils.isXiaomi()) {
            if (requestCode == requestCodeXiaomi && resultCode == RESULT_CANCELED) {
                onWallpaperPermissionGranted()
            } else if (requestCode == requestCodeXiaomi && resultCode == RESULT_OK) {
                ToastHelper.show(StringDecryptor.decryptString(""))
            } else if (requestCode == requestCodeXiaomi + 1 && resultCode == RESULT_OK) {
                onWallpaperPermissionGranted()
            } else if (requestCode == requestCodeXiaomi + 1 && resultCode == RESULT_CANCELED) {
                ToastHelper.show(StringDecryptor.decryptString(""))
            }
        } else if (requestCode == requestCodeLive) {
        } else if (resultCode == Activity.RESULT_OK) {
            onWallpaperPermissionGranted()
        } else if (resultCode == Activity.RESULT_CANCELED || resultCode == Activity.RESULT_FIRST_USER) {
            ToastHelper.show(StringDecryptor.decryptString(""))
        }
    }

    override fun onPause() {
        super.onPause()
        videoView.pause()
    }
    override fun onResume() {
        super.onResume()
        videoView.resume()
    }
    override fun onDestroy() {
        super.onDestroy()
        videoView.release()
    }

    override fun createBinding(inflater: LayoutInflater) =
        ActivityLocalWallpaperBinding.inflate(inflater)
    override fun getContext() = this

    override fun normalizeRecordType() {
        if (wallpaperType == 1024) wallpaperRecord?.type = 1
    }
}
