/*
 * Tracks which onboarding steps are done in one TB_user_guide_state row, cached in memory. init
 * loads the first stored row through LitePal, or a new unsaved object if none exists. Every setter
 * and reader first calls init when the cache is still null, so callers need not call it
 * themselves. Each setter sets its flag to 1 and calls saveOrUpdate with the condition "<flag>=0".
 * LitePal updates the rows that match and saves the object when none do. Readers treat only the
 * value 1 as done, so null or any other value reads as false.
 */
package com.pelmenex.data_link.user_pre

import org.litepal.crud.DataSupport

/**
 * Describe 引导流程管理类
 */
object UserGuideManager {

    /**
     * Stays null until the first init; after that, every method works on this one object.
     */
    private var mTbUserGuideState: TB_user_guide_state ?= null

    /**
     * 初始化，读本地数据
     */
    fun init(){
        // findFirst gives null on an empty table, and then the new object below takes its place.
        var tb = DataSupport.findFirst(TB_user_guide_state::class.java)
        tb = tb ?: TB_user_guide_state()
        mTbUserGuideState = tb
    }

    fun setLoginOk(uid:Long){
        if (mTbUserGuideState == null) {
            init()
        }
        mTbUserGuideState?.apply {
            setUid(uid)
            setLogin_status(1)
            // Only rows whose login_status is still 0 are updated, along with the uid set just
            // above.
            saveOrUpdate("login_status=0")
        }
    }

    fun setProfileOk(){
        if (mTbUserGuideState == null) {
            init()
        }
        mTbUserGuideState?.apply {
            setProfile_status(1)
            saveOrUpdate("profile_status=0")
        }
    }

    fun setGoalOk(){
        if (mTbUserGuideState == null) {
            init()
        }
        mTbUserGuideState?.apply {
            setGoal_status(1)
            saveOrUpdate("goal_status=0")
        }
    }

    fun setConnectionGuideOk(){
        if (mTbUserGuideState == null) {
            init()
        }
        mTbUserGuideState?.apply {
            setConnection_guide_status(1)
            saveOrUpdate("connection_guide_status=0")
        }
    }

    fun setGuardianGuideOk(){
        if (mTbUserGuideState == null) {
            init()
        }
        mTbUserGuideState?.apply {
            // Unlike the earlier setters, this one assigns the property directly rather than
            // calling a setter method.
            this.guardian_guide_status = 1
            saveOrUpdate("guardian_guide_status=0")
        }
    }

    fun setMeasurementGuideOk(){
        if (mTbUserGuideState == null) {
            init()
        }
        mTbUserGuideState?.apply {
            this.measurement_guide_status = 1
            saveOrUpdate("measurement_guide_status=0")
        }
    }



    /**
     * 是否登录成功
     */
    fun isLoginOk():Boolean{
        if (mTbUserGuideState == null) {
            init()
        }
        // Returns false when the stored value is 0, null, or anything other than 1.
        return mTbUserGuideState?.login_status == 1
    }

    /**
     * 是否设置生理数据成功
     */
    fun isProfileOk(): Boolean {
        if (mTbUserGuideState == null) {
            init()
        }
        return mTbUserGuideState?.profile_status == 1
    }

    /**
     * 是否设置运动目标成功
     */
    fun isGoalOk():Boolean{
        if (mTbUserGuideState == null) {
            init()
        }
        return mTbUserGuideState?.goal_status == 1
    }

    fun isConnectionGuideOk() : Boolean {
        if (mTbUserGuideState == null) {
            init()
        }
        return mTbUserGuideState?.connection_guide_status == 1
    }

    fun isGuardianGuideOk() : Boolean {
        if (mTbUserGuideState == null) {
            init()
        }
        return mTbUserGuideState?.guardian_guide_status == 1
    }

    fun isMeasurementGuideOk() : Boolean {
        if (mTbUserGuideState == null) {
            init()
        }
        return mTbUserGuideState?.measurement_guide_status == 1
    }



    fun clear(){
        if (mTbUserGuideState == null) {
            init()
        }
        mTbUserGuideState?.apply {
            // Only uid and the login, profile and goal flags are reset; the connection, guardian
            // and measurement flags keep their values.
            setUid(null)
            setLogin_status(0)
            setProfile_status(0)
            setGoal_status(0)
            // saveOrUpdate skips fields at their default value unless they are named here
            listOf("uid", "login_status", "profile_status", "goal_status").forEach { setToDefault(it) }
            // The condition selects the row currently marked as logged in, so that row receives
            // the reset values.
            saveOrUpdate("login_status=1")
        }
    }
}
