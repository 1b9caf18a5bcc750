/*
 * A text view that shows a value joined directly to its unit.
 */
package com.pelmenex.sport_module.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A value followed by its unit, e.g. "23℃". */
class WithUnitText @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setValueAndUnit(value: String, unit: String) {
        // No space is put between them, so "5" and "km" give "5km".
        text = value + unit
    }
}
