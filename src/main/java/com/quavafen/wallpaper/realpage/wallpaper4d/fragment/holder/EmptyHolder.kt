package com.quavafen.wallpaper.realpage.wallpaper4d.fragment.holder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavafen.wallpaper.realpage.middlepage.holder.BasePaperHolder

/** A row that shows nothing. */
class EmptyHolder(context: Context, parent: ViewGroup) :
    BasePaperHolder(View(context).apply { layoutParams = RecyclerView.LayoutParams(0, 0) })
