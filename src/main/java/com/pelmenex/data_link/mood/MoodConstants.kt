package com.pelmenex.data_link.mood

import com.pelmenex.lib_common.R

/**
 * Names and icons of the five moods, index 0 the best; a mood value v is shown at index 4 - v.
 */
object MoodConstants {

    @JvmField
    val MOOD_NAME = intArrayOf(
        R.string.data_link_mood_0,
        R.string.data_link_mood_1,
        R.string.data_link_mood_2,
        R.string.data_link_mood_3,
        R.string.data_link_mood_4
    )

    @JvmField
    val MOOD_ICONS = intArrayOf(
        R.drawable.data_link_mood_icon_0,
        R.drawable.data_link_mood_icon_1,
        R.drawable.data_link_mood_icon_2,
        R.drawable.data_link_mood_icon_3,
        R.drawable.data_link_mood_icon_4
    )
}
