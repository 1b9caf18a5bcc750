/*
 * Draws a sleep apnea level as one of three images. The view inflates its own layout into itself
 * during construction and keeps the image view, so setApneaLevel can swap the picture at any time
 * afterward.
 */
package com.pelmenex.sport_module.ui.sleep.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.pelmenex.sport_module.R

/**
 *  SleepApneaLevelLayout
 */
class SleepApneaLevelLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var root: View

    init {
        initView()
    }

    /**
     * Declaring this after the init block is harmless: lateinit has no initializer, so the value
     * set by initView is kept.
     */
    private lateinit var ivApnea: ImageView

    private fun initView() {
        root = LayoutInflater.from(context).inflate(R.layout.sport_module_layout_sleep_apnea_level, this)
        ivApnea = root.findViewById(R.id.iv_sleep_apnea_level)
    }

    /**
     * Maps 0 to low, 1 to moderate and 2 to high; any other value, such as -1 or 5, also shows the
     * high image.
     */
    fun setApneaLevel(level: Int) {
        when (level) {
            0 -> {
                ivApnea.setImageResource(R.mipmap.ic_apnea_low)
            }
            1 -> {
                ivApnea.setImageResource(R.mipmap.ic_apnea_mderate)
            }
            2 -> {
                ivApnea.setImageResource(R.mipmap.ic_apnea_high)
            }
            else -> {
                ivApnea.setImageResource(R.mipmap.ic_apnea_high)
            }
        }
    }

}
