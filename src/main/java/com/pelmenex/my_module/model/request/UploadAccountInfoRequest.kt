package com.pelmenex.my_module.model.request

/**
 * Account and phone details uploaded after a login.
 */
class UploadAccountInfoRequest {
    var uid: Long = 0
    var app_version: Int = 0
    var country: String? = null
    var model: String = ""
    var brand: String = ""
    var sdk_version: String = ""
}
