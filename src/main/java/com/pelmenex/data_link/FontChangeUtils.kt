/*
 * Supplies one condensed bold sans-serif typeface for numbers and applies a typeface to any number
 * of text views.
 */
package com.pelmenex.data_link

import android.graphics.Typeface
import android.widget.TextView

/**
 * The typeface numbers are shown in.
 */
object FontChangeUtils {

    /**
     * Created on first use and reused after that.
     */
    private val typeFace: Typeface by lazy { Typeface.create("sans-serif-condensed", Typeface.BOLD) }

    @JvmStatic
    fun getNumberTypeFace(): Typeface = typeFace

    @JvmStatic
    fun setTypeFace(typeface: Typeface, vararg views: TextView) {
        for (view in views) {
            view.typeface = typeface
        }
    }
}
