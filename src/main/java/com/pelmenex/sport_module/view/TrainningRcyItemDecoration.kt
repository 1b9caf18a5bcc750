/*
 * An item decoration that sets each row's bottom gap from its adapter position.
 */
package com.pelmenex.sport_module.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Leaves spacePx of room below every row but the last. */
class TrainningRcyItemDecoration(private val spacePx: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // The last row and position -1 (a row with no adapter position) get 0. For example, with 5
        // items, positions 0 to 3 get spacePx.
        outRect.bottom = if (position in 0 until count - 1) spacePx else 0
    }
}
