/*
 * onCreate records one opening with Limits before any view is built, then fills a two-page
 * ViewPager and three RecyclerViews from Guide4dViewModel's lists. The image row gets only each
 * top record's small URL, the video row gets the top records themselves, and the reward row gets
 * getRecordList(). The activity is the reward list's click listener. A tap downloads that record
 * with ACTION_SAVE and, on success, navigates to /wallpaper/localSet with the record pointing at
 * the saved file.
 */
package com.quavafen.wallpaper.realpage.guide

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.quavafen.template.StringDecryptor
import com.quavafen.wallpaper.R
import com.quavafen.wallpaper.bean.WallPaperSourceBean
import com.quavafen.wallpaper.realpage.guide.adapter.GuideImageAdapter
import com.quavafen.wallpaper.realpage.guide.adapter.GuideVideoAdapter
import com.quavafen.wallpaper.realpage.guide.adapter.RewardGuideAdapter
import com.quavafen.wallpaper.realpage.guide.adapter.ViewPagerScrollAdapter
import com.quavafen.wallpaper.realpage.guide.fragment.GuideNewImageFragment
import com.quavafen.wallpaper.realpage.guide.fragment.GuideNewLottieFragment
import com.quavafen.wallpaper.realpage.guide.vm.Guide4dViewModel
import com.quavafen.wallpaper.utils.WallpaperDownloadManager
import java.io.File
import unnamed.DownloadCallback
import unnamed.ItemClickListener
import unnamed.Limits

/**
 * The new-user guide: its pages (the Lottie guide and the image guide), the previewed wallpapers (their images and
 * videos) and the reward wallpapers that Guide4dViewModel loaded; a reward wallpaper is saved and opens from its file
 * on the local wallpaper page.
 * Each opening counts towards the guide's daily limit.
 */
class Guide4dActivity : AppCompatActivity(), ItemClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guide_4d)
        Limits.record()

        // With this behaviour only the guide page in view is resumed and the other stays started,
        // so work a page does in onResume runs only while it is shown.
        val pages = ViewPagerScrollAdapter(supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        pages.setFragments(arrayListOf(
            GuideNewLottieFragment.newInstance(GuideNewLottieFragment.TYPE_AD),
            GuideNewImageFragment.newInstance(GuideNewImageFragment.TYPE_WIDGET)))
        findViewById<ViewPager>(R.id.view_pager).adapter = pages

        findViewById<RecyclerView>(R.id.rv_guide_images).adapter =
            GuideImageAdapter(this, ArrayList<Any>(Guide4dViewModel.getTopRecords().map { it.sourceUrlSmall }))
        findViewById<RecyclerView>(R.id.rv_guide_videos).adapter = GuideVideoAdapter(this, Guide4dViewModel.getTopRecords())
        val rewards = RewardGuideAdapter(this, Guide4dViewModel.getRecordList())
        rewards.setItemClickListener(this)
        findViewById<RecyclerView>(R.id.rv_reward).adapter = rewards
    }

    override fun onItemClick(position: Int) {
        // The tap position indexes getRecordList() as read now, so it matches the tapped row only
        // while that is still the list the adapter was given.
        val record = Guide4dViewModel.getRecordList()[position]
        WallpaperDownloadManager.getInstance().downloadByType(record, object : DownloadCallback {
            override fun onSuccess(saved: WallPaperSourceBean.RecordsBean, file: File) {
                // sourceUrl is replaced by the local file's absolute path before the record is
                // passed on, so the local page opens the downloaded file.
                saved.sourceUrl = file.absolutePath
                ARouter.getInstance().build("/wallpaper/localSet")
                    .withSerializable(StringDecryptor.decryptString(""), saved)
                    .navigation(this@Guide4dActivity)
            }

            // A failed download is dropped: no message and no navigation.
            override fun fail() {}
        }, false, WallpaperDownloadManager.ACTION_SAVE)
    }
}
