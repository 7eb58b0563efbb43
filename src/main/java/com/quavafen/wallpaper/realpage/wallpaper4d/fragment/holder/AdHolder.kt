package com.quavafen.wallpaper.realpage.wallpaper4d.fragment.holder

import androidx.appcompat.app.AppCompatActivity
import com.quavafen.wallpaper.databinding.AdapterHolder4dMiddleAdBinding
import com.quavafen.wallpaper.realpage.details.control.DetailAdLoader
import com.quavafen.wallpaper.realpage.middlepage.holder.BasePaperHolder

/** An ad slot of the list: the ad is asked for when the row comes on screen and dropped when it leaves. */
class AdHolder(val binding: AdapterHolder4dMiddleAdBinding) : BasePaperHolder(binding.root) {

    fun onAttach() {
        (context as? AppCompatActivity)?.let { DetailAdLoader(it, null).loadAd(binding.adContainer) }
    }

    override fun onDestroy() {
        // May run twice through release; clearing an empty container does nothing.
        binding.adContainer.removeAllViews()
    }
}
