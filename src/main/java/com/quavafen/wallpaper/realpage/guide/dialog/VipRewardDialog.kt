package com.quavafen.wallpaper.realpage.guide.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.core.content.res.ResourcesCompat

import com.quavafen.template.StringCipher
import com.quavafen.wallpaper.R
import com.quavafen.wallpaper.databinding.ActivityDialogVipRewardBinding
import com.quavafen.wallpaper.realpage.details.control.AdLoader
import com.quavafen.wallpaper.realpage.guide.vm.VipRewardViewModel
import com.quavafen.wallpaper.realpage.mine.MineViewModel
import com.quavafen.wallpaper.utils.AdLoadingUtils
import com.tools.base.viewmodel.HuaHuaVipMsg
import com.xm.ark.ext.AdWorkerExt
import com.xm.ark.adcore.ad.listener.SimpleAdListener
import com.obraren.tool.base.activity.AbstractActivity
import com.obraren.tool.base.ext.safeClick
import com.obraren.tool.utils.PrefsUtils
import com.obraren.tool.utils.ThreadUtils
import com.obraren.tool.utils.StatusBarUtils
import unnamed.AdConfig
import unnamed.RewardConfig

class VipRewardDialog : AbstractActivity<ActivityDialogVipRewardBinding>() {

    var texts = arrayOf(
        StringCipher.decrypt(""),
        StringCipher.decrypt(""),
        StringCipher.decrypt(""),
        StringCipher.decrypt(""),
        StringCipher.decrypt(""),
        StringCipher.decrypt(""),
        StringCipher.decrypt(""),
        StringCipher.decrypt(""),
        StringCipher.decrypt(""),
        StringCipher.decrypt("")
    )
    var loopIndex = 0
    var scaleUpAnimation : Animation? = null
    val rewardViewModel = VipRewardViewModel()
    val mineViewModel = MineViewModel()
    var rewardStep = 1
    var source = ""


    override fun initView() {
        StatusBarUtils.setImmersive(this,true)
        scaleUpAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_scale_up)

        setupSwitcherFactories()

        startLoop()

        ThreadUtils.postDelayed({
            showRewardGuide()
        }, 1500L)

    }

    private fun setupSwitcherFactories() {
        binding.layoutGuide.switcherFirst.apply {
            setFactory { createDaysView() }
        }

        binding.layoutGuide.switcherSecond.apply {
            setFactory { createTextSwitcherView() }
        }
    }

    private fun createDaysView(): View {
        return TextView(this).apply {
            textSize = 70f
            setTextColor(android.graphics.Color.parseColor(StringCipher.decrypt("")))
            includeFontPadding = false
            typeface = ResourcesCompat.getFont(this@VipRewardDialog, R.font.din_alternate_bold)
            gravity = Gravity.CENTER
        }
    }

    private fun createTextSwitcherView(): View {
        return TextView(this).apply {
            textSize = 70f // 设置文字大小（单位：sp）
            setTextColor(Color.parseColor(StringCipher.decrypt(""))) // 设置文字颜色
            includeFontPadding = false
            typeface = ResourcesCompat.getFont(this@VipRewardDialog, R.font.din_alternate_bold)
            gravity = Gravity.CENTER
        }
    }

    private fun showRewardGuide() {
        rewardStep = 1
        binding.layoutGuide.root.visibility = View.VISIBLE
        binding.layoutGuide.root.startAnimation(scaleUpAnimation)
        binding.layoutGuide.ivClose.safeClick {
            if (RewardConfig.rewardEnabled) {
                loadExitAd(this)
            }
            finish()
        }

        binding.layoutGuide.tvWatchAd.safeClick {
            loadRewardAd()
        }
    }

    private fun showDoubleReward() {
        rewardStep = 3
        binding.lottieDouble.setAnimation(R.raw.vip_double)
        binding.lottieDouble.visibility = View.VISIBLE
        binding.lottieDouble.playAnimation()
        val animation =
            AnimationUtils.loadAnimation(this, R.anim.anim_scale_down)
        animation.fillAfter = true
        binding.layoutResult.root.startAnimation(animation)
        ThreadUtils.postDelayed({
            showDoubleRewardNumbers()
        }, 2000L)

        binding.layoutMore.ivClose.safeClick {
            finish()
        }

    }

    private fun showDoubleRewardNumbers() {
        showNumbers(0,3)
        binding.layoutMore.root.visibility = View.VISIBLE
        binding.layoutMore.root.startAnimation(scaleUpAnimation)
    }

    var loopRunning = false

    private fun startLoop() {
        if (!loopRunning) {
            loopRunning = true
            ThreadUtils.runInBackground {
                runLoop()
            }
        }
    }

    private fun resetLoopRunning() {
        loopRunning = false
    }

    // Runs off the main thread and switches the texts every 150 ms until stopped
    private fun runLoop() {
        while (loopRunning) {
            StringCipher.decrypt("")
            StringCipher.decrypt("")
            Thread.sleep(150)
            ThreadUtils.runOnUiThread {
                switchTexts()
            }

        }
    }

    private fun switchTexts() {
        try {
            binding.layoutGuide.switcherFirst.setText(texts[loopIndex++ % texts.size])
            binding.layoutGuide.switcherSecond.setText(texts[loopIndex++ % texts.size])
        } catch (e: Exception) {
        }
    }

    private fun showRewardResult() {
        rewardStep = 2
        resetLoopRunning()
        binding.lottieDouble.visibility = View.GONE
        binding.layoutGuide.root.visibility = View.GONE
        binding.layoutResult.root.visibility = View.VISIBLE
        binding.layoutResult.root.startAnimation(scaleUpAnimation)
        showNumbers(0,1)

        ThreadUtils.postDelayed({
            playRewardAnimation()
        }, 1500L)

        binding.layoutResult.ivClose.safeClick {
            finish()
        }
        binding.layoutResult.tvDouble.safeClick {
            loadRewardVideoAd()
        }
    }

    private fun showNumbers(value1: Int, value2: Int) {
        val font = ResourcesCompat.getFont(
            this,
            R.font.din_alternate_bold
        )
        if (rewardStep == 2) {
            binding.layoutResult.rollFirst.typeface = font
            binding.layoutResult.rollFirst.setText(value1.toString())
            binding.layoutResult.rollFirst.setSpeeds(0)
            binding.layoutResult.rollFirst.startRolling()
            binding.layoutResult.rollSecond.typeface = font
            binding.layoutResult.rollSecond.setText(value2.toString())
            binding.layoutResult.rollSecond.setSpeeds(0)
            binding.layoutResult.rollSecond.startRolling()
        }else{
            binding.layoutMore.rollFirst.typeface = font
            binding.layoutMore.rollFirst.setText(value1.toString())
            binding.layoutMore.rollFirst.setSpeeds(0)
            binding.layoutMore.rollFirst.startRolling()
            binding.layoutMore.rollSecond.typeface = font
            binding.layoutMore.rollSecond.setText(value2.toString())
            binding.layoutMore.rollSecond.setSpeeds(0)
            binding.layoutMore.rollSecond.startRolling()
        }
    }

    private fun playRewardAnimation() {
        binding.layoutResult.lottieReward.playAnimation()
    }

    override fun onBackPressed() {

    }


    private fun loadRewardAd() {
        val adId = StringCipher.decrypt("")

        val TAG = StringCipher.decrypt("")
        val tag = StringCipher.decrypt("")+adId+StringCipher.decrypt("")

        AdLoadingUtils.show(this)
        adWorker = AdLoader.loadAd(this, adId, object : SimpleAdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                AdLoadingUtils.hide()
                adWorker?.show(this@VipRewardDialog)
            }

            override fun onAdFailed(msg: String?) {
                super.onAdFailed(msg)
                AdLoadingUtils.hide()
            }

            override fun onAdShowFailed() {
                super.onAdShowFailed()
                AdLoadingUtils.hide()
            }


            override fun onAdShowed() {
                super.onAdShowed()
            }

            @RequiresApi(Build.VERSION_CODES.N)
            override fun onAdClosed() {
                super.onAdClosed()
                binding.layoutGuide.root.visibility = View.GONE
                rewardViewModel.fetchOrderStatus()
            }

        })
        adWorker?.load()
    }


    private fun loadRewardVideoAd() {
        val adId = StringCipher.decrypt("")

        val TAG = StringCipher.decrypt("")
        val tag = StringCipher.decrypt("")+adId+ StringCipher.decrypt("")

        AdLoadingUtils.show(this)
        adWorker = AdLoader.loadAd(this, adId, object : SimpleAdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                AdLoadingUtils.hide()
                adWorker?.show(this@VipRewardDialog)
            }

            override fun onAdFailed(msg: String?) {
                super.onAdFailed(msg)
                AdLoadingUtils.hide()
            }

            override fun onAdShowFailed() {
                super.onAdShowFailed()
                AdLoadingUtils.hide()
            }


            override fun onAdShowed() {
                super.onAdShowed()
            }

            @RequiresApi(Build.VERSION_CODES.N)
            override fun onAdClosed() {
                super.onAdClosed()
                rewardViewModel.claimReward()
            }
        })
        adWorker?.load()
    }

    private var adWorker: AdWorkerExt? = null

    private fun loadExitAd(activity: Activity?){
        if (activity?.isDestroyed == true || activity?.isFinishing == true) {
            return
        }
        if (!AdConfig.isRewardVideoEnabled()){
            return
        }
        val adId = StringCipher.decrypt("")

        val TAG = StringCipher.decrypt("")
        val tag = StringCipher.decrypt("")+adId+ StringCipher.decrypt("")

        adWorker = AdLoader.loadAd(activity, adId, object : SimpleAdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                adWorker?.show(activity)
            }

        })
        adWorker?.load()
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        source = if (intent.getStringExtra(StringCipher.decrypt("")) == null) {
            ""
        } else {
            intent.getStringExtra(StringCipher.decrypt("")).toString()
        }
        rewardViewModel.orderId = source
        rewardViewModel.resultLiveData.observe(this){
            onVipStateChanged(it)
        }
        mineViewModel.vipMessageLiveData.observe(this){
            handleVipMessage(it)
        }

    }

    private fun onVipStateChanged(isVip: Boolean) {
        if (isVip){
            mineViewModel.refresh()
        }else{
            AdLoadingUtils.hide()
        }
    }

    private fun handleVipMessage(msg: HuaHuaVipMsg?) {
        AdLoadingUtils.hide()
        msg?.let {
            val validityDays = it.commodityDeadline
                ?.replace(StringCipher.decrypt(""), StringCipher.decrypt(""))
                ?.replace(StringCipher.decrypt(""), StringCipher.decrypt(""))
            if (rewardStep == 1){
                showRewardResult()
                binding.layoutResult.tvValidity.text = StringCipher.decrypt("") + validityDays + "日"
            }else{
                showDoubleReward()
                binding.layoutMore.tvValidity.text = StringCipher.decrypt("") + validityDays + "日"
            }
        }
    }


    override fun createBinding(layoutInflater: LayoutInflater): ActivityDialogVipRewardBinding {
        return ActivityDialogVipRewardBinding.inflate(layoutInflater)
    }

    fun onDismissed(){

    }

    override fun onDestroy() {
        super.onDestroy()
        resetLoopRunning()
    }

    companion object {
        fun start(activity: Activity, source: String) {
            val intent = Intent(activity, VipRewardDialog::class.java).apply {
                putExtra(StringCipher.decrypt(""), source)
            }
            activity.startActivity(intent)

            PrefsUtils.putBoolean(StringCipher.decrypt(""),true)

        }
    }
}
