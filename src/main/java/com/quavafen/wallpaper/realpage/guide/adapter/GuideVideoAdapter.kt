/*
 * Plays one muted video per row for a list of wallpaper records. Each bind releases the holder's
 * earlier VideoPlayView, builds a fresh one inside the row's FrameLayout, and starts playback once
 * the player reports that its load is complete. Recycling releases the player and clears the
 * holder's reference, so the next bind starts with no player. Exceptions raised while binding are
 * logged rather than thrown.
 */
package com.quavafen.wallpaper.realpage.guide.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.quavafen.template.StringCipher
import com.quavafen.wallpaper.R
import com.quavafen.wallpaper.bean.WallPaperSourceBean
import com.quavafen.wallpaper.realpage.details.view.VideoPlayView

class GuideVideoAdapter(val mContext: Context, val videoList: List<WallPaperSourceBean.RecordsBean>) :
    RecyclerView.Adapter<GuideVideoAdapter.VideoViewHolder>() {
    override fun getItemCount(): Int {
        return videoList.size
    }

    class VideoViewHolder(val mContext: Context, itemView: View) : RecyclerView.ViewHolder(itemView) {

        val videoParent: FrameLayout = itemView.findViewById(R.id.view_video_item_video_parent)

        /**
         * Null until the first bind and again after the row is recycled, so a holder owns at most
         * one player at a time.
         */
        var videoPlayView: VideoPlayView? = null

        fun bind(bean: WallPaperSourceBean.RecordsBean) {
            try {
                // A new player is built on every bind, after the previous one is released, so a
                // reused holder never keeps the previous item's player or video.
                videoPlayView?.release()
                videoPlayView = VideoPlayView(mContext)
                videoPlayView!!.reset()
                // Removing the old children first leaves the parent holding only the new player,
                // not stacked players from earlier binds.
                videoParent.removeAllViews()
                videoParent.addView(videoPlayView)
                videoPlayView!!.setLoadCompleteListener {
                    videoPlayView!!.startPlay()
                }
                // The listener is set before setSource so a load that finishes at once still
                // triggers playback.
                videoPlayView!!.setSource(bean, -1)
                // Muting is applied on every bind, so each row plays silently.
                videoPlayView!!.setIsMute(true)
            } catch (e: Exception) {
                Log.w(javaClass.simpleName, StringCipher.decrypt("X34emE8Mx4fyMsXnw92ThQ==") + e.message, e)
            }
        }
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        holder.bind(videoList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.adapter_guide_new_video_item, parent, false)
        return VideoViewHolder(mContext, view)
    }

    override fun onViewRecycled(holder: VideoViewHolder) {
        super.onViewRecycled(holder)
        // Releasing here, when a row scrolls off and goes back to the pool, frees the player
        // before the holder is reused for another item.
        try {
            // 回收时释放播放器
            if (holder.videoPlayView != null) {
                holder.videoPlayView!!.release()
            }
            holder.videoPlayView = null
        } catch (e: Exception) {
            StringCipher.decrypt("X34emE8Mx4fyMsXnw92ThQ==") + e.message
        }
    }
}
