/*
 * A title bar built in code rather than from a layout: init adds a 48dp back image on the start
 * side and a centered single-line title. The back image stays gone until setLeftBack gives it an
 * action, and the bar's minimum height matches the image's size.
 */
package com.pelmenex.my_module.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.pelmenex.my_module.R

/**
 * Title bar of the account screens: a back arrow on the left (hidden until a back action is set)
 * and the title in the middle.
 */
class TitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val mBackView: ImageView
    private val mTitleView: TextView

    init {
        // 48dp in pixels, used for the back image's square and the bar's minimum height; density 3
        // gives 144 px.
        val size = (48 * resources.displayMetrics.density).toInt()
        mBackView = ImageView(context).apply {
            setImageResource(R.drawable.abc_ic_ab_back_material)
            setColorFilter(Color.WHITE)
            scaleType = ImageView.ScaleType.CENTER
            // Stays hidden until setLeftBack is called.
            visibility = View.GONE
        }
        addView(mBackView, LayoutParams(size, size).apply {
            addRule(ALIGN_PARENT_START)
            addRule(CENTER_VERTICAL)
        })
        mTitleView = TextView(context).apply {
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            gravity = Gravity.CENTER
            maxLines = 1
        }
        addView(mTitleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            addRule(CENTER_IN_PARENT)
        })
        minimumHeight = size
        // The super constructor has already applied any background from the XML attributes, so the
        // default color is used only when none was given.
        if (background == null) {
            setBackgroundColor(Color.parseColor("#330033"))
        }
    }

    fun setTitle(title: CharSequence?) {
        mTitleView.text = title
    }

    fun getTitle(): CharSequence = mTitleView.text

    /** Shows the back arrow; a tap runs the action. */
    fun setLeftBack(action: () -> Unit) {
        // Each call replaces the previous action.
        mBackView.visibility = View.VISIBLE
        mBackView.setOnClickListener { action() }
    }
}
