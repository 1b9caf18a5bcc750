/*
 * Holds a single shared UploaderFactory that owns one instance of each data-type uploader, so
 * callers reach the same TemperUploader and the others through UploaderFactory.instance. The
 * private constructor leaves that property as the only way to get the factory.
 */
package com.pelmenex.sport_module.service.uploader

import kotlin.LazyThreadSafetyMode

class UploaderFactory private constructor() {

    companion object {
        /**
         * Created on first access; SYNCHRONIZED mode makes concurrent first callers receive the
         * same object.
         */
        val instance: UploaderFactory by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UploaderFactory() }
    }

    /** 睡眠 */
    val sleepUploader = SleepUploader()
    /** RRI */
    val rriUploader = RriUploader()
    /** 血压 */
    val bpUploader = BpUploader()
    /** 情绪 */
    val moodUploader = MoodUploader()
    /** 疲劳 */
    val fatigueUploader = FatigueUploader()
    /** 小时心率 */
    val hoursHeartRateUploader = HoursHeartRateUploader()
    /** 运动心率 */
    val sportHeartRateUploader = SportHeartRateUploader()
    /** AF */
    val afUploader = AfUploader()
    /** vyvo 睡眠 */
    val vyvoSleepUploader = VyvoSleepUploader()
    /** vyvo 呼吸率 */
    val vyvoBreathRateUploader = VyvoBreathRateUploader()
    /** vyvo 心率 */
    val vyvoHeartRateUploader = VyvoHeartRateUploader()
    /** vyvo 心电 */
    val vyvoEcgUploader = VyvoEcgUploader()
    /** lifestyle */
    val lifestyleUploader = LifestyleUploader()
    /** 原始 RRI 数据 */
    val rawRriUploader = RawRriUploader()
    /** RRI 文件上传 */
    val rawRriFileUploader = RawRriFileUploader()
    /** 血氧 */
    val spo2Uploader = Spo2Uploader()
    /** 体温 */
    val temperUploader = TemperUploader()
    /** Stress */
    val stressUploader = StressUploader()

    val apgUploader = ApgUploader()
    /** 体成分 */
    val biaUploader = BiaUploader()
    /** 数据加密 */
    val encryptionUploader = EncryptionUploader()

    val deviceRegistrationUploader = DeviceRegistrationUploader()
}
