/*
 * A popup anchored below a view that lists device names, with the currently chosen one
 * highlighted, and reports a tap on a different device through a registered callback. Each show
 * call first rebuilds the rows in the inflated linear layout. It then posts the measuring and
 * placement to the anchor, so that they run once the anchor has a size. The list overload centres
 * the popup under the anchor and makes the rows clickable. The single-name overload right-aligns
 * the popup near the anchor's centre and makes no row clickable.
 */
package com.pelmenex.sport_module.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ConvertUtils
import com.pelmenex.sport_module.R

/**
 * 显示设备名称的悬浮窗
 */
class DevicePopupWindow(val context: Context) : PopupWindow(context) {
    /**
     * Horizontal row padding in pixels; init replaces the 20 with 10dp. Vertical padding is twelve
     * twentieths of it, so 30px gives 18px.
     */
    private var textPading = 20
    private var devicePopLayout: LinearLayout
    internal var tvValue: TextView? = null


    private fun addOneTextView(deviceName: String) {
        val textView = TextView(context)
        textView.textSize = 13f
        textView.setPadding(textPading, textPading * 12 / 20, textPading, textPading * 12 / 20)
        // The comparison reads nowDevice, so callers must set it before adding rows.
        if (nowDevice == deviceName) {
            textView.setTextColor(0xFF447CEE.toInt())
            textView.setBackgroundColor(0x15447CEE)
        } else {
            textView.setTextColor(ContextCompat.getColor(context, R.color.device_popup_window_text))
            textView.setBackgroundColor(0x00000000)
        }
        textView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        textView.text = deviceName
        devicePopLayout.addView(textView)
    }

    private var nowDevice = ""
    fun showAsDropDown(anchor: View?, deviceNameList: List<String>?, choseName: String) {
        if (deviceNameList.isNullOrEmpty()) {
            return
        }
        nowDevice = choseName
        devicePopLayout.removeAllViews()
        // Rows follow the list order, and duplicate names produce duplicate rows.
        for (i in deviceNameList) {
            addOneTextView(i)
        }
        anchor?.post {
            // Unspecified specs let the content take its natural width. Centering example: content
            // 200px wide and anchor 100px wide give offsetX = -100 + 50 = -50.
            val measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            val measureSpec1 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            contentView.measure(measureSpec, measureSpec1)
            val width: Int = contentView.measuredWidth
            val offsetX = -width / 2 + anchor.width / 2
            val offsetY = anchor.height / 5
            // This calls PopupWindow's offset overload, not the list overload above.
            showAsDropDown(anchor, offsetX, offsetY)

        }

        // Listeners are attached right away, before the posted show runs.
        val childCount = devicePopLayout.childCount

        var i = 0
        while (i < childCount) {
            devicePopLayout.getChildAt(i)
                .setOnClickListener { v ->
                    if (v is TextView) {
                        dismiss()
                        // Tapping the already chosen device only dismisses, without invoking the
                        // callback.
                        if (nowDevice != v.text.toString()) {
                            deviceSelect?.invoke(v.text.toString())
                        }
                    }
                }
            i++
        }
    }
    /**
     * Holds the selection callback; while it is null, taps only dismiss the popup.
     */
    private var deviceSelect : ((deviceName:String)->Unit)? = null

    fun showAsDropDown(anchor: View?, deviceName: String?) {
        // A null or empty name shows nothing.
        if (deviceName == null || deviceName.isEmpty()) {
            return
        }
        anchor?.post {
            // This measures the current content, placing the popup's right edge 10dp
            // right of the anchor's centre.
            tvValue?.text = deviceName
            val measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            contentView.measure(measureSpec, measureSpec)
            val width: Int = contentView.measuredWidth
            val offsetX = -width + ConvertUtils.dp2px(10f) + anchor.width / 2
            val offsetY = anchor.height / 3

            showAsDropDown(anchor, offsetX, offsetY)

        }
        // The row is built now, but tvValue is set inside the posted block. nowDevice is not
        // updated here, so the highlight follows the last list call.
        devicePopLayout.removeAllViews()
        addOneTextView("$deviceName")
    }

    init {
        width = LinearLayout.LayoutParams.WRAP_CONTENT
        height = LinearLayout.LayoutParams.WRAP_CONTENT
        contentView = LayoutInflater.from(this.context).inflate(R.layout.sport_module_popupwindow_device, null)
        setBackgroundDrawable(ColorDrawable(0x00000000))
        isOutsideTouchable = false
        // Focusable lets the popup take key and touch focus while it is shown.
        isFocusable = true
        tvValue = contentView.findViewById(R.id.tv_value)
        devicePopLayout = contentView.findViewById(R.id.devicePopLayout)
        textPading = ConvertUtils.dp2px(10f)
    }

    /**
     * A later call replaces the earlier callback.
     */
    fun setDeviceSelectListener(remindSelect : (deviceName: String) -> Unit){
        this.deviceSelect = remindSelect
    }
}
