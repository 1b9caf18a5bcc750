package com.pelmenex.data_link.user_pre

import android.content.Context
import com.pelmenex.my_module.data.UserInfoEntity
import org.litepal.crud.DataSupport
import java.util.Calendar

/**
 * Route to the user module's profile. A module may register a Provider; without one the profile
 * is the user module's stored row (UserInfoEntity), and without that the values UserConfig keeps.
 */
class ModuleRouteUserInfoService private constructor() {

    interface Provider {
        fun getUserInfo(context: Context?): UserInfo?
    }

    var provider: Provider? = null

    fun getUserInfo(context: Context?): UserInfo {
        findUserInfo(context, UserConfig.getInstance().newUID)?.let { return it }
        val config = UserConfig.getInstance()
        return UserInfo().apply {
            uid = config.newUID
            isMale = config.isMale
            age = config.age
            weight = config.weight
        }
    }

    /**
     * The stored profile of uid, null when there is none.
     */
    fun findUserInfo(context: Context?, uid: Long): UserInfo? {
        provider?.getUserInfo(context)?.let { return it }
        val entity = DataSupport.where("uid=?", uid.toString()).findFirst(UserInfoEntity::class.java)
            ?: return null
        return UserInfo().apply {
            this.uid = entity.uid
            // The user module stores 1 for female and 0 for male.
            isMale = entity.gender != 1
            height = entity.height
            weight = entity.weight.toDouble()
            birthday = entity.birthday
            nickName = entity.nickname
            age = ageOf(entity.birthday)
        }
    }

    /**
     * Full years since birthday ("yyyy-MM-dd"), 0 when it cannot be read.
     */
    private fun ageOf(birthday: String?): Int {
        val parts = birthday?.split("-") ?: return 0
        if (parts.size < 3) return 0
        val year = parts[0].toIntOrNull() ?: return 0
        val month = parts[1].toIntOrNull() ?: return 0
        val day = parts[2].toIntOrNull() ?: return 0
        val now = Calendar.getInstance()
        var age = now.get(Calendar.YEAR) - year
        val nowMonth = now.get(Calendar.MONTH) + 1
        if (nowMonth < month || (nowMonth == month && now.get(Calendar.DAY_OF_MONTH) < day)) age--
        return if (age < 0) 0 else age
    }

    companion object {
        private val instance = ModuleRouteUserInfoService()

        @JvmStatic
        fun getInstance(): ModuleRouteUserInfoService = instance
    }
}
