/*
 * Holds one list row, where type 1 means granted and 0 not.
 */
package com.pelmenex.my_module.mvp.model

data class PermissionBean(
    val title: String,
    val detail: String,
    var type: Int
)
