/*
 * Lists ECG records with one selected row, which starts at position 0. A row click moves the
 * selection and rebinds only the old and new rows. Each bind colors the row by whether it is
 * selected, then fills in the time, the optional note and a heart-rate line with part of its text
 * enlarged. Note taps go to the child-click listener, and binding the selected row reports its
 * position to the ECG listener.
 */
package com.pelmenex.sport_module.ui.ecg

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelmenex.data_link.FontChangeUtils
import com.pelmenex.data_link.ecg.EcgViewDataBean
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.sport_module.R

class EcgAdapter : BaseQuickAdapter<EcgViewDataBean, BaseViewHolder>(R.layout.sport_module_item_ecg_layout) {

    /**
     * Adapter position of the selected row. It is reset to 0 by refreshDataSet, so after a reload
     * the first row is selected.
     */
    private var itemClick: Int = 0
    private var mEcgClickListener: ((position: Int) -> Unit)? = null

    init {
        // Moving from row 0 to row 2 sets temp to 0 and itemClick to 2, then rebinds both rows.
        // Row 0 turns gray and row 2 turns white. Clicking the row that is already selected does
        // nothing.
        this.setOnItemClickListener { _, _, position ->
            if (position != itemClick) {
                val temp = itemClick
                itemClick = position
                notifyItemChanged(temp)
                notifyItemChanged(position)
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: EcgViewDataBean) {
        val gray = mContext.resources.getColor(R.color.sport_module_ecg_text_1)
        if (helper.layoutPosition == itemClick) {
            helper.setTextColor(R.id.ecg_test_time_1, Color.WHITE)
            helper.setTextColor(R.id.ecg_heart_avg_1, Color.WHITE)
            helper.setTextColor(R.id.ecg_ai_tip, Color.WHITE)
            helper.setVisible(R.id.bottom_item_layout_1, true)
            // This runs on every bind of the selected row, including scroll rebinds and
            // refreshDataSet, not only on clicks, so the listener may get the same position more
            // than once.
            mEcgClickListener?.invoke(itemClick)
        } else {
            helper.setTextColor(R.id.ecg_test_time_1, gray)
            helper.setTextColor(R.id.ecg_heart_avg_1, gray)
            helper.setTextColor(R.id.ecg_ai_tip, gray)
            helper.setVisible(R.id.bottom_item_layout_1, false)
        }

        val dateUtil = DateUtil(item.unixTime, true)
        helper.setText(R.id.ecg_test_time_1, dateUtil.getHHmmDate())

        val ecgNote = item.note
        // A null or empty note hides the edit icon and clears the text, so a recycled view does
        // not keep the previous row's note.
        if (ecgNote.isNullOrEmpty()) {
            helper.setVisible(R.id.ecg_use_edit_icon, false)
            helper.setText(R.id.ecg_use_note, "")
        } else {
            helper.setVisible(R.id.ecg_use_edit_icon, true)
            helper.setText(R.id.ecg_use_note, ecgNote)
        }
        // Note taps reach the listener set by setOnNoteClickListener rather than the row click
        // handler.
        helper.addOnClickListener(R.id.ecg_use_note)

        val heartrate = item.heartrate
        val heart: String
        // A heart rate of 0 uses a different string and shows the tip view. Any other value
        // formats the number into the string and hides the tip while keeping its space.
        if (heartrate == 0) {
            helper.getView<TextView>(R.id.ecg_ai_tip).visibility = View.VISIBLE
            heart = mContext.getString(R.string.sport_module_page_ecg_48)
        } else {
            heart = mContext.getString(R.string.sport_module_page_ecg_5, heartrate)
            helper.getView<TextView>(R.id.ecg_ai_tip).visibility = View.INVISIBLE
        }
        val spannable = SpannableString(heart)
        // Text longer than 10 characters enlarges indices 3 to 6 by 1.5x. Shorter text enlarges
        // indices 3 to 5.
        if (heart.length > 10) {
            spannable.setSpan(RelativeSizeSpan(1.5f), 3, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            spannable.setSpan(RelativeSizeSpan(1.5f), 3, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        helper.setText(R.id.ecg_heart_avg_1, spannable)
        FontChangeUtils.setTypeFace(FontChangeUtils.getNumberTypeFace(), helper.getView(R.id.ecg_heart_avg_1))
    }

    fun setOnEcgClickListener(block: (position: Int) -> Unit) {
        mEcgClickListener = block
    }

    fun setOnNoteClickListener(listener: BaseQuickAdapter.OnItemChildClickListener) {
        this.onItemChildClickListener = listener
    }

    /**
     * Resets the selection to the first row before rebinding everything, so the listener is next
     * called with 0.
     */
    fun refreshDataSet() {
        itemClick = 0
        notifyDataSetChanged()
    }

}
