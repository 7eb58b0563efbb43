/*
 * Binds each record to an ImageView inflated from item_fake_wallpaper and loads its small-picture
 * URL with Glide over a placeholder. It reads the caller's list directly, so the caller must
 * notify it after any change. The default onClick does nothing.
 */
package com.quavafen.wallpaper.home

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.miveza.wallpaper.R
import com.quavafen.wallpaper.bean.WallPaperSourceBean

/** A grid of wallpapers, each shown by its small picture; a tap hands its position to [onClick]. */
class FakeWallpaperAdapter(
    private val records: List<WallPaperSourceBean.RecordsBean>,
    private val onClick: (Int) -> Unit = {}
) : RecyclerView.Adapter<FakeWallpaperAdapter.Holder>() {

    class Holder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_fake_wallpaper, parent, false) as ImageView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        Glide.with(holder.image)
            .load(records[position].sourceUrlSmall)
            .placeholder(R.drawable.fake_wallpaper_placeholder)
            .centerCrop()
            .into(holder.image)
        /**
         * The position is read at tap time, so it stays correct after items move without a rebind.
         * During a pending update it can be RecyclerView.NO_POSITION, which is -1.
         */
        holder.image.setOnClickListener { onClick(holder.bindingAdapterPosition) }
    }

    override fun getItemCount(): Int = records.size
}
