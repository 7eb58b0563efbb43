package com.quavafen.wallpaper.realpage.setting

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.quavafen.template.StringCipher
import com.quavafen.wallpaper.R
import com.quavafen.wallpaper.databinding.ActivitySettingBinding
import com.quavafen.wallpaper.realpage.aboutus.AboutusActivity
import com.quavafen.wallpaper.realpage.dialog.DefaultResumeDialog
import com.obraren.tool.utils.PrefsUtils
import com.xm.ark.adcore.core.AccountEntrance
import com.xm.ark.support.functions.FunctionEntrance
import com.obraren.tool.base.activity.AbstractActivity
import com.obraren.tool.utils.ThreadUtils
import unnamed.UserHelper
import unnamed.WallpaperHelper

class SettingActivity : AbstractActivity<ActivitySettingBinding>() {

    var resumeDialog: DefaultResumeDialog? = null

    override fun createBinding(inflater: LayoutInflater) : ActivitySettingBinding {
        return ActivitySettingBinding.inflate(inflater)
    }

    override fun initView() {
        // 初始化视图和设置监听器
        initListeners()

        //判断账号登录状态
        if(UserHelper.isLoggedIn()){
            findViewById<RelativeLayout>(R.id.rl_logout).visibility = View.VISIBLE
        }

        resumeDialog = DefaultResumeDialog(this)
        resumeDialog?.setOnResumeListener(object : DefaultResumeDialog.ResumeDialogListener {
            override fun onCancel() {
                findViewById<CheckBox>(R.id.cb_check_default).isChecked = false
            }

            override fun onConfirm() {
                clearWallpaper()
                WallpaperHelper.resetWallpaper(this@SettingActivity)
                PrefsUtils.putBoolean(StringCipher.decrypt(""), true)
            }
        })
    }

    fun onRefresh() {
    }

    override fun onRelease() {
    }

    private fun initListeners() {
        val cbCheckDefault = findViewById<CheckBox>(R.id.cb_check_default)
        cbCheckDefault.isChecked = PrefsUtils.getBoolean(StringCipher.decrypt(""))
        cbCheckDefault.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (PrefsUtils.getBoolean(StringCipher.decrypt(""))) {
                    PrefsUtils.putBoolean(StringCipher.decrypt(""), true)
                    ThreadUtils.post(Runnable { clearWallpaper() })
                } else {
                    resumeDialog?.show()
                }
            } else {
                PrefsUtils.putBoolean(StringCipher.decrypt(""), false)
            }
        }

        val cbCheckVoice = findViewById<CheckBox>(R.id.cb_wallpaper_voice)
        cbCheckVoice.isChecked = PrefsUtils.getBoolean(StringCipher.decrypt(""))
        cbCheckVoice.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                WallpaperHelper.setVoiceEnabled(false, this)
                PrefsUtils.putBoolean(StringCipher.decrypt(""), true)
            } else {
                WallpaperHelper.setVoiceEnabled(true, this)
                PrefsUtils.putBoolean(StringCipher.decrypt(""), false)
            }
        }

        val rlFeedback = findViewById<RelativeLayout>(R.id.rl_feedback)
        rlFeedback.setOnClickListener {

            FunctionEntrance.launchUserFeedBackActivity(this)
        }

        val rlUserAgreement = findViewById<RelativeLayout>(R.id.rl_user_Agreement)
        rlUserAgreement.setOnClickListener {
            FunctionEntrance.launchAgreementPage(this)
        }

        val rlPrivacyPolicy = findViewById<RelativeLayout>(R.id.rl_privacyPolicy)
        rlPrivacyPolicy.setOnClickListener {
            FunctionEntrance.launchPolicyPage(this)
        }

        val rlAboutUs = findViewById<RelativeLayout>(R.id.rl_about_us)
        rlAboutUs.setOnClickListener {
            val intent = Intent(this, AboutusActivity::class.java)
            startActivity(intent)
        }

        val rlLogout = findViewById<RelativeLayout>(R.id.rl_logout)
        //退出账号
        rlLogout.setOnClickListener{
            AccountEntrance.logout(this)
        }


        //点击返回按钮
        val imgBack = findViewById<LinearLayout>(R.id.img_back)
        imgBack.setOnClickListener{
            finish()
        }
    }
}
