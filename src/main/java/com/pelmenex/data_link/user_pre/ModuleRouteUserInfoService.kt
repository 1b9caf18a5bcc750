package com.pelmenex.data_link.user_pre

import android.content.Context

/**
 * Route to the user module's profile. The user module registers a Provider at start; until then
 * the profile is built from the values UserConfig keeps.
 */
class ModuleRouteUserInfoService private constructor() {

    interface Provider {
        fun getUserInfo(context: Context?): UserInfo?
    }

    var provider: Provider? = null

    fun getUserInfo(context: Context?): UserInfo {
        provider?.getUserInfo(context)?.let { return it }
        val config = UserConfig.getInstance()
        return UserInfo().apply {
            uid = config.newUID
            isMale = config.isMale
            age = config.age
            weight = config.weight
        }
    }

    companion object {
        private val instance = ModuleRouteUserInfoService()

        @JvmStatic
        fun getInstance(): ModuleRouteUserInfoService = instance
    }
}
