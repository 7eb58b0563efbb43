/*
 * Displays wallpaper records as thumbnails with markers that depend on the record type, and
 * forwards row taps to a listener. Each bind loads sourceUrlSmall through Glide with a center
 * crop, a loading drawable used as both placeholder and error image, and a cross-fade. It then
 * sets the badge and small icon from item.type. A tap reports the bound position to the
 * ItemClickListener that was set last; with none set, taps do nothing.
 */
package com.quavafen.wallpaper.realpage.guide.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.quavafen.wallpaper.R
import com.quavafen.wallpaper.bean.WallPaperSourceBean
import com.obraren.tool.base.ext.onClick

import unnamed.ItemClickListener

class RewardGuideAdapter(val context: Context, list: List<WallPaperSourceBean.RecordsBean>) :
    RecyclerView.Adapter<RewardGuideAdapter.ItemViewHolder>() {

    /**
     * Null until setItemClickListener is called, and replaced by each later call.
     */
    private var listener: ItemClickListener? = null

    val itemList = list

    fun setItemClickListener(listener: ItemClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_reward_guide_item, parent, false)
        return ItemViewHolder(view)
    }

    override fun getItemCount() = itemList.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = itemList[position]
        Glide.with(context).load(item.sourceUrlSmall).centerCrop()
            .placeholder(R.drawable.icon_lazy_home_loading)
            .error(R.drawable.icon_lazy_home_loading)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.itemImage)
        if (item.type == 10) {
            holder.badgeText.visibility = View.VISIBLE
        } else {
            holder.badgeText.visibility = View.GONE
        }
        // smallIcon shows for every type but 2, so a holder reused after a type-2 item shows it again.
        holder.smallIcon.visibility = View.VISIBLE
        // Type 2 hides both the badge and the icon. Type 10 shows both, and any other type, for
        // example 5, shows only the icon. Each branch sets the badge again, so after this block
        // its visibility matches the type.
        when (item.type) {
            2 -> {
                holder.badgeText.visibility = View.GONE
                holder.smallIcon.visibility = View.GONE
            }
            10 -> {
                holder.badgeText.visibility = View.VISIBLE
            }
            else -> {
                holder.badgeText.visibility = View.GONE
            }
        }
        // The click lambda captures the position the row had when it was bound, and that position
        // is what the listener receives.
        holder.itemView.onClick {
            listener?.onItemClick(position)
        }
    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var itemImage = itemView.findViewById<ImageView>(R.id.iv_item_img)
        var smallIcon = itemView.findViewById<ImageView>(R.id.iv_small_icon)
        var badgeText = itemView.findViewById<TextView>(R.id.iv_small_icon_4d)
    }
}
