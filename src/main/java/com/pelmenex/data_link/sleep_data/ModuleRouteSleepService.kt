package com.pelmenex.data_link.sleep_data

/**
 * Route to the sleep records the device module keeps. The device module registers a Provider at
 * start; without one there are no records.
 */
class ModuleRouteSleepService private constructor() {

    /**
     * Sleep records of a user not yet on the server; the upload body.
     */
    class SleepUploadData(val uid: Long, val content: MutableList<Content>?)

    /**
     * One night of sleep: start and end in unix seconds, detail the sleep stages as JSON.
     */
    class Content {
        var data_from: String? = null
        var date: String? = null
        var start_time: Long = 0
        var end_time: Long = 0
        var detail: String? = null
    }

    interface Provider {
        fun getUnUploadSleepDatas(uid: Long): SleepUploadData?
    }

    var provider: Provider? = null

    fun getUnUploadSleepDatas(uid: Long): SleepUploadData? = provider?.getUnUploadSleepDatas(uid)

    companion object {
        private val instance = ModuleRouteSleepService()

        @JvmStatic
        fun getInstance(): ModuleRouteSleepService = instance
    }
}
