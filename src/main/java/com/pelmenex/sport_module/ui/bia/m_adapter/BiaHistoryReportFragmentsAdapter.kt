/*
 * Supplies four pages to a ViewPager2 and identifies each one by its fragment's simple class name
 * in the fragments list. getItemCount follows the list size, and createFragment maps a position
 * back to a fragment by looking up each name's index, so the list order is the page order. Any
 * position that matches no name, such as one past the four names if the list grows, yields a new
 * BiaHistoryReportFragment.
 */
package com.pelmenex.sport_module.ui.bia.m_adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.pelmenex.sport_module.ui.bia.m_fragment.BiaAddFamilyFragment
import com.pelmenex.sport_module.ui.bia.m_fragment.BiaArchiveFragment
import com.pelmenex.sport_module.ui.bia.m_fragment.BiaFamilyFragment
import com.pelmenex.sport_module.ui.bia.m_fragment.BiaHistoryReportFragment

class BiaHistoryReportFragmentsAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    /**
     * Public and mutable, so removing or reordering names changes both the page count and the
     * fragment each position builds.
     */
    val fragments = mutableListOf<String>(
        BiaHistoryReportFragment::class.java.simpleName,
        BiaArchiveFragment::class.java.simpleName,
        BiaFamilyFragment::class.java.simpleName,
        BiaAddFamilyFragment::class.java.simpleName
    )

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return if (position == fragments.indexOf(BiaHistoryReportFragment::class.java.simpleName)) {
            BiaHistoryReportFragment.newInstance()
        } else if (position == fragments.indexOf(BiaArchiveFragment::class.java.simpleName)) {
            BiaArchiveFragment.newInstance()
        } else if (position == fragments.indexOf(BiaFamilyFragment::class.java.simpleName)) {
            BiaFamilyFragment.newInstance()
        } else if (position == fragments.indexOf(BiaAddFamilyFragment::class.java.simpleName)) {
            BiaAddFamilyFragment.newInstance()
        } else {
            BiaHistoryReportFragment.newInstance()
        }
    }
}
