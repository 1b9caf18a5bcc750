package com.pelmenex.data_link.base

/**
 * Base of the answers of the VYVO connector service.
 */
open class VyvoConnectorRetCode {
    var status: Int = 0
    var message: String? = null
}
