/*
 * Shows a coupon code and its expiry date from an inflated layout, and hands the displayed code to
 * a caller's callback when it is tapped. The views are looked up once during construction, so the
 * setters can be called in any order afterwards.
 */
package com.pelmenex.my_module.subscription.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.pelmenex.my_module.R

class CouponCodeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var tvCouponCode: TextView? = null
    private var tvCouponCodeDate: TextView? = null
    private lateinit var root: View

    init {
        initView()
    }

    private fun initView() {
        root = LayoutInflater.from(context).inflate(R.layout.my_module_layout_coupon_code, this)
        root.findViewById<TextView>(R.id.tv_coupon_code).also { tvCouponCode = it }
        root.findViewById<TextView>(R.id.tv_coupon_code_date).also { tvCouponCodeDate = it }
    }

    fun setExpirationDate(date: String) {
        tvCouponCodeDate?.text = root.context.getString(R.string.guide_entry_coupon_date, date)
    }

    fun setCouponClickListener(block: (String) -> Unit) {
        // The text is read when the view is tapped, not when the listener is set, so the callback
        // receives whatever a later setCouponCode call put there.
        tvCouponCode?.setOnClickListener {
            block.invoke(tvCouponCode?.text.toString())
        }
    }

    fun setCouponCode(code: String) {
        tvCouponCode?.text = code
    }
}
