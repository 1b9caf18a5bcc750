package com.pelmenex.sport_module.ui.stepfeedback

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One sensitivity level in the dialog: the level and which markers it shows
 * (0 none, 1 "current", 2 "adjusted", 3 both).
 */
class SensitivityReData(val numberType: Int, var showTextType: Int = 0) : MultiItemEntity {
    override fun getItemType(): Int = 0
}
