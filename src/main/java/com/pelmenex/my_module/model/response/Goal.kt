package com.pelmenex.my_module.model.response

/**
 * The user's daily step goal and target weight (kg). retCode 0 means a goal is stored.
 */
class Goal {
    var retCode: Int = 0
    var uid: Long = 0
    var target_step: Int = 0
    var target_weight: Float = 0f
}
