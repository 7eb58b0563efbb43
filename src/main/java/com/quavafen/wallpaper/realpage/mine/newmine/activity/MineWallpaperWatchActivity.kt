/*
 * initView reads the kind from the launching intent, wires the back button and three panels, then
 * selects the first panel. Selecting a panel marks it through applyStyle and replaces fl_container
 * with a new list fragment. That fragment gets the kind, the panel's type and a fixed 2.
 * Subclasses may override setupViews and applyStyle.
 */
package com.quavafen.wallpaper.realpage.mine.newmine.activity

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import com.obraren.tool.base.activity.AbstractActivity
import com.quavafen.template.StringDecryptor
import com.quavafen.wallpaper.R
import com.quavafen.wallpaper.databinding.ActivityMineWallpaperWatchBinding
import com.quavafen.wallpaper.realpage.mine.newmine.MineWallpaperWatchListFragment

/**
 * One watch list (favourites, downloads, liked ...) of the user, by kind: three panels choose its wallpapers of type
 * 1, 2 or 10, shown by a MineWallpaperWatchListFragment. The extra's key is the one FakeMineWallpaperWatchActivity
 * puts the kind under.
 */
open class MineWallpaperWatchActivity : AbstractActivity<ActivityMineWallpaperWatchBinding>() {
    /**
     * Indexed by panel: panel 0 gives type 1, panel 1 gives type 2, panel 2 gives type 10.
     */
    private val types = intArrayOf(1, 2, 10)
    private var kind = ""

    override fun createBinding(inflater: LayoutInflater) = ActivityMineWallpaperWatchBinding.inflate(inflater)

    override fun initView() {
        // A missing extra leaves kind empty rather than null.
        kind = intent.getStringExtra(StringDecryptor.decrypt("")) ?: ""
        setupViews()
        // Runs on every initView, so the first panel is shown on entry.
        select(0)
    }

    open fun setupViews() {
        binding.backImage.setOnClickListener { finish() }
        listOf(binding.panelA, binding.panelB, binding.panelC).forEachIndexed { index, panel ->
            panel.setOnClickListener { select(index) }
        }
    }

    /** Marks the chosen panel. */
    open fun applyStyle(style: Int) {
        binding.panelA.isSelected = style == 0
        binding.panelB.isSelected = style == 1
        binding.panelC.isSelected = style == 2
    }

    private fun select(index: Int) {
        // A fresh fragment is built even when the same panel is chosen again. The commit is
        // asynchronous.
        applyStyle(index)
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, MineWallpaperWatchListFragment.newInstance(kind, types[index], 2))
            .commit()
    }

    companion object {
        fun start(activity: Activity, kind: String) {
            // Always launches MineWallpaperWatchActivity itself, never a subclass.
            activity.startActivity(
                Intent(activity, MineWallpaperWatchActivity::class.java).putExtra(StringDecryptor.decrypt(""), kind)
            )
        }
    }
}
