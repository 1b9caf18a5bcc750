/*
 * Builds the four ViewPager2 pages on demand by position and hands each one the same forwarding
 * callback instead of the listener itself.
 */
package com.pelmenex.my_module.logoff.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pelmenex.my_module.logoff.fragment.LogoffFragment1
import com.pelmenex.my_module.logoff.fragment.LogoffFragment2
import com.pelmenex.my_module.logoff.fragment.LogoffFragment3
import com.pelmenex.my_module.logoff.fragment.LogoffFragment4

/**
 * The four pages of the delete-account wizard. Each page calls the swipe-to-next listener when
 * its step is done.
 */
class LogoffFragmentAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    private var mSwipeToNext: (() -> Unit)? = null

    fun setSwipeToNextListener(listener: () -> Unit) {
        mSwipeToNext = listener
    }

    /**
     * Reads mSwipeToNext when called, so a listener set after the pages exist still fires, and
     * with none set the call does nothing.
     */
    private val goNext: () -> Unit = { mSwipeToNext?.invoke() }

    override fun getItemCount(): Int = 4

    /**
     * Every position beyond 2 falls to the fourth page.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> LogoffFragment1.newInstance(goNext)
        1 -> LogoffFragment2.newInstance(goNext)
        2 -> LogoffFragment3.newInstance(goNext)
        else -> LogoffFragment4.newInstance(goNext)
    }
}
