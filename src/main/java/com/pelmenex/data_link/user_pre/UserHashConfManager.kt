package com.pelmenex.data_link.user_pre

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.pelmenex.lib_common.utils.PrefUtil

object UserHashConfManager {



    /**
     * 将用户id的哈希值转为无符号数字字符串，存储到本地SharedPreference
     */

    /**
     * SharedPreference 存储的key :com.pelmenex.User_Hash_Conf_Client
     */
    const val User_Hash_Conf_Client = "com.pelmenex.User_Hash_Conf_Client"

    /**
     * @Description 获取当前用户 User_Hash_Conf_Client
     * @Return String user_hash_conf_client
     */
    fun getUserHashConfClient(): String = PrefUtil.getString(Utils.getApp(), User_Hash_Conf_Client)

    /**
     * @Description 存储当前用户 User_Hash_Conf_Client
     * @Return Boolean success or fail
     */
    fun saveUserHashConfClient(uid: Long) : Boolean {
        // Long.hashCode XORs the high and low 32 bits. The unsigned form keeps the text
        // non-negative: uid 4294967295 hashes to -1 and is stored as "4294967295".
        val uhcv = Integer.toUnsignedString(uid.hashCode())
        LogUtils.vTag("User_Hash_Conf", uhcv)
        return PrefUtil.save(Utils.getApp(), User_Hash_Conf_Client, uhcv)
    }




}
