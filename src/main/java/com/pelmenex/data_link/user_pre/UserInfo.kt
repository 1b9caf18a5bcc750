package com.pelmenex.data_link.user_pre

/**
 * The user's profile as other modules see it; goalCaloria is the daily calorie goal sent to the
 * watch with the step goal.
 */
class UserInfo {
    var uid: Long = 0
    var isMale: Boolean = true
    var age: Int = 0
    /** cm */
    var height: Int = 0
    /** kg */
    var weight: Double = 0.0
    var birthday: String? = null
    var nickName: String? = null
    var goalCaloria: Int = 1000
}
