/*
 * Page count, order, fragments and titles all come straight from the tabs list as given, and
 * getTabView inflates a new header view showing a tab's title and last update time. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the selected page's fragment is resumed and the
 * others stay started.
 */
package com.cybeno.cease.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.cybeno.cease.R
import com.cybeno.cease.mvp.model.entity.TabInfo

/**
 * The two questionnaire tabs of the cease detail page: their fragments, titles and the custom tab
 * views (title and last-update time).
 */
internal class CeaseFragmentPagerAdapter(
    fm: FragmentManager,
    private val context: Context,
    private val tabs: List<TabInfo>
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = tabs.size

    override fun getItem(position: Int): Fragment = tabs[position].fragment

    override fun getPageTitle(position: Int): CharSequence = tabs[position].title

    fun getTabView(position: Int): View {
        // Inflated with a null parent, so the layout's root parameters are not applied and the
        // view is returned unattached; position must lie in 0 until getCount() or the list lookup
        // throws.
        val view = LayoutInflater.from(context).inflate(R.layout.my_cease_tab_view, null)
        view.findViewById<TextView>(R.id.tv_tab_title)?.text = tabs[position].title
        view.findViewById<TextView>(R.id.tv_time)?.text = tabs[position].lastUpdateTime
        return view
    }
}
