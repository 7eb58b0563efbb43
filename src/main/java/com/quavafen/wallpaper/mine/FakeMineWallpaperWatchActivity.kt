package com.quavafen.wallpaper.mine

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View

import com.miveza.wallpaper.R
import com.quavafen.template.StringDecryptor
import com.quavafen.wallpaper.realpage.mine.newmine.activity.MineWallpaperWatchActivity
import com.obraren.tool.base.ext.setGradientDrawable

class FakeMineWallpaperWatchActivity : MineWallpaperWatchActivity() {
    companion object Launcher {
        fun launch(context: Context, category: String) {
            val intent = Intent(context, FakeMineWallpaperWatchActivity::class.java).apply {
                putExtra(StringDecryptor.decrypt(""), category)
            }
            context.startActivity(intent)
        }
    }

    override fun applyStyle(style: Int) {
        binding.titleText.setTextColor(Color.parseColor(StringDecryptor.decrypt("")))
        binding.subtitleText.setTextColor(Color.parseColor(StringDecryptor.decrypt("")))
        binding.descriptionText.setTextColor(Color.parseColor(StringDecryptor.decrypt("")))
        binding.actionOne.visibility = View.GONE
        binding.actionTwo.visibility = View.GONE
        binding.actionThree.visibility = View.GONE
        binding.actionFour.visibility = View.GONE
        binding.actionFive.visibility = View.GONE
        binding.actionSix.visibility = View.GONE
        binding.panelA.background = null
        binding.panelB.background = null
        binding.panelC.background = null
        when (style) {
            0 -> binding.panelA.setGradientDrawable(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
            1 -> binding.panelB.setGradientDrawable(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
            2 -> binding.panelC.setGradientDrawable(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
        }
    }

    override fun setupViews() {
        super.setupViews()
        binding.backImage.setImageResource(R.drawable.ic_sys_back_nature)
        binding.bottomBar.setGradientDrawable(
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
        )
    }
}
