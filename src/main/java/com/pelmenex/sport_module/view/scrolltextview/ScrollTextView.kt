/*
 * Turns on a looping marquee in init, so callers need no setup.
 */
package com.pelmenex.sport_module.view.scrolltextview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A one-line text that scrolls when it is too long. */
class ScrollTextView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        isSingleLine = true
        ellipsize = android.text.TextUtils.TruncateAt.MARQUEE
        // -1 repeats the marquee without end.
        marqueeRepeatLimit = -1
        // A marquee runs only while the view is selected or focused, so selecting it here starts
        // the scroll.
        isSelected = true
    }
}
