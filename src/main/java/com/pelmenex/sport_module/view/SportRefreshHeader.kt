package com.pelmenex.sport_module.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.pelmenex.sport_module.databinding.SportModuleRefreshHeaderViewBinding

/** The header shown above the Sport cards while they refresh: the refresh header view. */
class SportRefreshHeader @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        SportModuleRefreshHeaderViewBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
