/*
 * Converts objects to and from JSON text through one shared Gson instance.
 */
package com.pelmenex.ble_module.utils

import com.google.gson.Gson

object JsonTool {

    private val gson = Gson()

    @JvmStatic
    fun toJson(any: Any?): String {
        return gson.toJson(any)
    }

    @JvmStatic
    fun <T> fromJson(json: String, clazz: Class<T>): T {
        return gson.fromJson(json, clazz)
    }
}
