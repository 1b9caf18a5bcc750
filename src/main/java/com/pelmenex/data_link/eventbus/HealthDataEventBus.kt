/*
 * Posts HealthDataEventBus events on the default greenrobot EventBus so subscribers can refresh
 * after stored data changes. The companion holds codes 1 to 18 and a private post that wraps a
 * code in a new event. Each public helper posts one fixed code; the constructor is public, so any
 * code can also be posted directly.
 */
package com.pelmenex.data_link.eventbus

import org.greenrobot.eventbus.EventBus

/**
 * Tells the health screens that stored data changed. code names the card to refresh
 * (the home cards compare it in refreshItem), or UPDATE_ALL / UPDATE_METRIC.
 */
class HealthDataEventBus(val code: Int) {
    companion object {
        /**
         * Subscribers compare code by value, so every constant must stay distinct.
         */
        const val UPDATE_ALL = 1
        const val UPDATE_HEART = 2
        const val UPDATE_METRIC = 3
        const val UPDATE_FATIGUE = 4
        const val UPDATE_ECG = 5
        const val UPDATE_BLOOD = 6
        const val UPDATE_AF = 7
        const val UPDATE_MOOD = 8
        const val UPDATE_APG = 9
        const val UPDATE_STRESS = 10
        const val UPDATE_BIA = 11
        const val UPDATE_RESPIRATORY = 12
        const val UPDATE_SPO2 = 13
        const val UPDATE_TEMPER = 14
        const val UPDATE_WEIGHT = 15
        const val UPDATE_GUARDIAN_NOTIFICATION = 16
        const val UPDATE_AQI = 17
        const val UPDATE_MEASUREMENT_FREQUENCY = 18

        /**
         * EventBus delivers to subscribers on the posting thread unless they choose another thread
         * mode.
         */
        private fun post(code: Int) {
            EventBus.getDefault().post(HealthDataEventBus(code))
        }

        @JvmStatic
        fun updateAllUI() = post(UPDATE_ALL)

        @JvmStatic
        fun updateMertricUIChange() = post(UPDATE_METRIC)

        @JvmStatic
        fun updateApgEvent() = post(UPDATE_APG)

        @JvmStatic
        fun updateHealthBIAEvent() = post(UPDATE_BIA)

        @JvmStatic
        fun updateHealthStressEvent() = post(UPDATE_STRESS)

        @JvmStatic
        fun updateHealthWeightEvent() = post(UPDATE_WEIGHT)

        @JvmStatic
        fun updateHealthGuardianNotificationEvent() = post(UPDATE_GUARDIAN_NOTIFICATION)
    }
}
