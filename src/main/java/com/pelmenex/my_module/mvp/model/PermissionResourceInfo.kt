/*
 * Pairs a permission group with its row title and description.
 */
package com.pelmenex.my_module.mvp.model

data class PermissionResourceInfo(
    val stringTitle: String,
    val stringRes: String,
    val permissionGroup: MutableList<String>
)
