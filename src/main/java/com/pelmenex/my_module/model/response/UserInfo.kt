package com.pelmenex.my_module.model.response

/**
 * The user's profile as the user service keeps it. gender: 0 male, 1 female; height in cm; weight
 * in kg; birthday "yyyy-MM-dd". retCode 0 means the profile exists.
 */
class UserInfo {
    var retCode: Int = 0
    var uid: Long = 0
    var gender: Int = 0
    var height: Int = 0
    var weight: Float = 0f
    var birthday: String = ""
    var nickname: String? = null
    var portrait_url: String? = null
}
