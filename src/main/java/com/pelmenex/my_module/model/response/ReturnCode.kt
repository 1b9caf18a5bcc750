package com.pelmenex.my_module.model.response

/**
 * Plain answer of the user service: retCode 0 means done.
 */
class ReturnCode {
    var retCode: Int = 0
}
