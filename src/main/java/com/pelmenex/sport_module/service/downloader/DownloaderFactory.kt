/*
 * Holds one shared set of downloaders, one for each data kind, all created together when the
 * single instance is first read. The instance is built lazily under synchronization, so concurrent
 * first accesses still construct only one factory and each downloader exactly once.
 */
package com.pelmenex.sport_module.service.downloader

class DownloaderFactory private constructor() {

    val afDownloader = AfDownloader()
    val sleepDownloader = SleepDownloader()
    val moodDownloader = MoodDownloader()
    val ecgDownloader = EcgDownloader()
    val hoursHeartRateDownloader = HoursHeartRateDownloader()
    val weightDownloader = WeightDownloader()
    val fatigueDownloader = FatigueDownloader()
    val bpDownloader = BpDownloader()
    val temperDownloader = TemperDownloader()
    val stressDownloader = StressDownloader()
    val apgDownloader = ApgDownloader()
    val biaDownloader = BiaDownloader()
    val epoDownloader = EpoDownloader()
    val userBindingRecordDownloader = UserBindingRecordDownloader()

    companion object {

        val instance: DownloaderFactory by lazy(
            mode = LazyThreadSafetyMode.SYNCHRONIZED,
            initializer = ::DownloaderFactory
        )
    }

}
