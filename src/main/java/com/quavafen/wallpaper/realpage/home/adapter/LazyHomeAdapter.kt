package com.quavafen.wallpaper.realpage.home.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The pages of a pager, in the order they are added. */
class LazyHomeAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    private val fragments = ArrayList<Fragment>()

    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
    }

    override fun getItemCount(): Int = fragments.size

    /**
     * Position n gives the nth fragment added, the same instance each time.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
