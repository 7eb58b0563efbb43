/*
 * Binds each WallPaperCategoryBean to a row inflated from layoutId and bound with
 * AdapterLazyLabelItem110214Binding, so that layout must hold the views this binding expects. The
 * highlight comes only from item.isSelect. The adapter never changes it, so a click handler must
 * update the flags and notify the adapter for the highlight to move.
 */
package com.quavafen.wallpaper.realpage.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.miveza.wallpaper.databinding.AdapterLazyLabelItem110214Binding
import com.quavafen.wallpaper.bean.WallPaperCategoryBean

/** The category labels of a home tab, drawn from [layoutId]; the selected one shows as selected. */
class LazyLabelAdapter(
    private val context: Context,
    private val list: List<WallPaperCategoryBean>,
    private val layoutId: Int
) : RecyclerView.Adapter<LazyLabelAdapter.Holder>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int, item: WallPaperCategoryBean)
    }

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    class Holder(val binding: AdapterLazyLabelItem110214Binding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(AdapterLazyLabelItem110214Binding.bind(LayoutInflater.from(context).inflate(layoutId, parent, false)))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = list[position]
        holder.binding.tvText.text = item.name
        holder.binding.itemLayout.isSelected = item.isSelect
        holder.binding.itemLayout.setOnClickListener {
            // The position is read when the row is clicked, not when it was bound, so later moves
            // are reflected. It can be RecyclerView.NO_POSITION if the row is being removed.
            listener?.onItemClick(holder.bindingAdapterPosition, item)
        }
    }

    override fun getItemCount(): Int = list.size
}
