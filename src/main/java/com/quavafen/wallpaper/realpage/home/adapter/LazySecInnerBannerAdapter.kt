/*
 * Loads each page's image with Glide from its URL string into the holder's ImageView, showing
 * bg_detail_loading until it arrives. The requests follow the lifecycle of the context given.
 */
package com.quavafen.wallpaper.realpage.home.adapter

import android.content.Context
import com.bumptech.glide.Glide
import com.quavafen.wallpaper.R
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/** The pictures of a list's banner, one page each. */
class LazySecInnerBannerAdapter(private val context: Context, images: List<String>) :
    BannerImageAdapter<String>(images) {

    override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
        Glide.with(context)
            .load(data)
            .placeholder(R.drawable.bg_detail_loading)
            .into(holder.imageView)
    }
}
