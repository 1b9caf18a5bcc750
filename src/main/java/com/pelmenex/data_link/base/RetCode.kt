package com.pelmenex.data_link.base

/**
 * Base of the server answers that carry a return code; retCode 0 is success.
 */
open class RetCode {
    var retCode: Int = 0
}
