package com.quavafen.wallpaper.home

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.quavafen.wallpaper.bean.WallPaperCategoryBean

class FakeHomeInnerAdapter(
    val type: Int,
    private val items: List<WallPaperCategoryBean>,
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun createFragment(position: Int): Fragment {
        return FakeHomeSecInnerFragment.newInstance(
            items[position].id,
            type,
            position,
            items[position].name
        )
    }
}
