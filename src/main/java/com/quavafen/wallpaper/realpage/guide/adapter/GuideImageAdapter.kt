/*
 * Shows a list of images in a RecyclerView, one row per entry of imgList, each inflated from the
 * guide image item layout. The list is read again on every count and bind, and each entry is
 * handed unchanged to Glide, which loads it into the row's ImageView.
 */
package com.quavafen.wallpaper.realpage.guide.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.quavafen.wallpaper.R

class GuideImageAdapter(val mContext: Context, val imgList: ArrayList<Any>) :
    RecyclerView.Adapter<GuideImageAdapter.ImageViewHolder>() {

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.iv)
    }

    override fun getItemCount(): Int {
        return imgList.size
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // Whatever type the entry is, Glide resolves it, and the load is tied to the adapter's
        // context rather than the row.
        Glide.with(mContext).load(imgList[position]).into(holder.imageView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.adapter_guide_new_image_item, parent, false)
        return ImageViewHolder(view)
    }
}
