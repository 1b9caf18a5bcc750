/*
 * Uploads GPS assistance data files to an MTK watch and reports progress. writeEpo decides whether
 * an upload is due. It then registers this singleton with EpoDownloadController, starts a
 * one-second watchdog and tells MtkCmdAssembler to begin. The controller calls back
 * notifyDownloadResult, which records the mode and pushes the matching file, and
 * notifyProgressChanged, which maps progress onto one 0–100 scale. MtkSync.isUpEpo is the shared
 * busy flag. The normal end, a failure result and a watchdog timeout all go through
 * finishEpoUpdate, which clears the flag, unregisters and posts the end events.
 */
package com.pelmenex.device_module.device_gps.mtk

import android.util.Log
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.LogUtils
import com.pelmenex.ble_module.mtk_ble.cmd.MtkCmdAssembler
import com.pelmenex.ble_module.utils.SDK
import com.pelmenex.data_link.Constants
import com.pelmenex.data_link.eventbus.ApgsFinishEvent
import com.pelmenex.data_link.eventbus.EpoEvent
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.device_module.common.Bluetooth.sync.mtk.MtkSync
import com.pelmenex.device_module.common.utils.ContextUtil
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.lib_common.log.L
import com.pelmenex.lib_common.utils.PrefUtil
import coms.mediatek.ctrl.epo.EpoDownloadChangeListener
import coms.mediatek.ctrl.epo.EpoDownloadController
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.util.concurrent.TimeUnit

class MtkEpoProxy private constructor(): EpoDownloadChangeListener {
    /**
     * Subscription of the running watchdog; null while no upload is being watched.
     */
    private var mWatchdog: Disposable? = null
    /**
     * Seconds since the last progress callback; reaching 30 ends the upload.
     */
    private var mBlockTime:Int = 0

    companion object {
        private const val EPO_OFFLINE = 0
        private const val EPO_ONLINE = 1
        private const val EPO_AUTO = 2

        /**
         * A single instance, so the listener that is added and the one that is removed are the
         * same object.
         */
        val instance: MtkEpoProxy by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            MtkEpoProxy()
        }
    }

    /**
     * Mode chosen by notifyDownloadResult; while it is -1, progress callbacks post nothing.
     */
    private var mEpoType: Int = -1

    /**
     * The listener and watchdog are set up before the command is sent, so early callbacks are
     * caught and a silent device still times out.
     */
    fun writeEpo() {
        if (checkEpoWritable()) {
            EpoDownloadController.addListener(this)
            startWatchdog()
            MtkSync.getInstance().isUpEpo = true
            EventBus.getDefault().post(EpoEvent(EpoEvent.STATE_INIT, 0))
            L.file("准备写入EPO------>", Log.WARN)
            MtkCmdAssembler.getInstance().writeEpo()
        } else if (!MtkSync.getInstance().isUpEpo) {
            MtkSync.getInstance().isUpEpo = false
            MtkSync.getInstance().setSyncDataInfo(false)
        }
    }

    /**
     * Returns false if an upload is running or the last one ended under 3,600,000 ms ago. For
     * example, 10:00 then 10:30 is skipped. An empty model also returns false, P9J1 and P9J2 need
     * their offline file on disk, and any other model returns true.
     */
    private fun checkEpoWritable(): Boolean {
        if (MtkSync.getInstance().isUpEpo) {
            return false
        }

        val lastTime = PrefUtil.getLong(ContextUtil.app, "com.pelmenex.firmware_LAST_AGPS_TIMESTAMP")
        val now = System.currentTimeMillis()
        if (now - lastTime < 1000 * 60 * 60) {
            // 最近一小时搜星过，无需下发AGPS
            return false
        }

        val devModel = UserConfig.getInstance().dev_model
        if (devModel.isNotEmpty()) {
            if (devModel == "P9J1" || devModel == "P9J2") {
                if (File(Constants.FilePath.ROOT + "/Demo Fitness//epo/" + "${devModel}offline.ubx").exists()) {
                    return true
                }
            } else {
                return true
            }
        }
        return false
    }


    // 进度更新
    override fun notifyProgressChanged(percent: Float) {
        // During a firmware upgrade, callbacks only drop the busy flag and are otherwise ignored.
        if(ContextUtil.isFirmwareUp){
            MtkSync.getInstance().isUpEpo = false
            return
        }

        // Any progress callback resets the watchdog count.
        mBlockTime = 0
        when (mEpoType) {
            EPO_OFFLINE -> {
                MtkSync.getInstance().isUpEpo = true
                // The offline step fills 0–95; percent 0.5 posts 47.
                EventBus.getDefault().post(EpoEvent(EpoEvent.STATE_SENDING, (percent * 95).toInt()))
                if (percent >= 1) {
                    // MGA数据
                    GlobalScope.launch(Dispatchers.Main) {
                        delay(1500)
                        MtkCmdAssembler.getInstance().writeEpoMga()
                    }
                }
            }
            EPO_ONLINE -> {
                MtkSync.getInstance().isUpEpo = true
                // The online step fills 95–100; percent 0.4 posts 97.
                EventBus.getDefault().post(EpoEvent(EpoEvent.STATE_SENDING, (percent * 5 + 95).toInt()))
                if (percent >= 1) {
                    finishEpoUpdate()
                }
            }
            EPO_AUTO -> {
                MtkSync.getInstance().isUpEpo = true
                EventBus.getDefault().post(EpoEvent(EpoEvent.STATE_SENDING, (percent * 100).toInt()))
                if (percent >= 1) {
                    finishEpoUpdate()
                }
            }
        }
    }

    // 结果更新
    override fun notifyDownloadResult(result: Int) {
        if(ContextUtil.isFirmwareUp){
            MtkSync.getInstance().isUpEpo = false
            return
        }
        // Codes 2 and 3 send the offline or online file, 1 only records auto mode, and 0 ends as a
        // failure; other codes are ignored.
        when(result){
            2 -> {
                mEpoType = EPO_OFFLINE
                sendOfflineEpoFileToDevice()
            }
            3 -> {
                mEpoType = EPO_ONLINE
                sendOnlineEpoFileToDevice()
            }
            1 -> {
                mEpoType = EPO_AUTO
            }
            0 -> {
                LogUtils.e("WangXiaoming", "EPO文件下载失败")
                finishEpoUpdate(false)
            }
        }
    }


    // 离线文件
    private fun sendOfflineEpoFileToDevice() {
        // If the file is missing, only a log line is written, and the watchdog ends the attempt
        // after 30 seconds.
        val epoFilePathStr = Constants.FilePath.ROOT + "/Demo Fitness//epo/" + UserConfig.getInstance().dev_model+"offline.ubx"
        val epoFile = File(epoFilePathStr)
        if (epoFile.exists()) {
            val bytes = FileIOUtils.readFile2BytesByChannel(epoFile)
            LogUtils.i("WangXiaoming", "开始发送EPO或者offline文件")
            EpoDownloadController.getInstance().writeEpoOfflineBytes(bytes)
        } else {
            LogUtils.i("WangXiaoming", "EPO或者offline文件不存在")
        }
    }

    // 在线文件
    private fun sendOnlineEpoFileToDevice() {
        val epoFilePathStr = Constants.FilePath.ROOT + "/Demo Fitness//epo/" + UserConfig.getInstance().dev_model+"online.ubx"
        val epoFile = File(epoFilePathStr)
        if (epoFile.exists()) {
            val bytes = FileIOUtils.readFile2BytesByChannel(epoFile)
            LogUtils.i("WangXiaoming", "开始发送online文件")
            EpoDownloadController.getInstance().writeEpoOnlineBytes(bytes)
        } else {
            LogUtils.i("WangXiaoming", "ONLINE文件不存在")
        }
    }

    override fun notifyConnectionChanged(state: Int) {
    }

    /**
     * STATE_END is posted with 100 even on failure. Failure skips saving the timestamps, so the
     * one-hour gate does not block a retry.
     */
    private fun finishEpoUpdate(success: Boolean = true) {
        stopWatchdog()
        EpoDownloadController.removeListener(this)
        mEpoType = -1
        MtkSync.getInstance().isUpEpo = false
        MtkSync.getInstance().setSyncDataInfo(false)

        EventBus.getDefault().post(EpoEvent(EpoEvent.STATE_END, 100))
        EventBus.getDefault().post(ApgsFinishEvent().apply {
            status = success
            type = SDK.MTK.type
        })
        if (!success) return
        PrefUtil.save(ContextUtil.app, "com.pelmenex.firmware.LAST_AGPS_DATE", DateUtil().syyyyMMddDate)
        PrefUtil.save(ContextUtil.app, "com.pelmenex.firmware_LAST_AGPS_TIMESTAMP", System.currentTimeMillis())
    }

    private fun startWatchdog() {
        stopWatchdog()
        // Each one-second tick adds one to the count. At 30 it finishes the upload as a success,
        // which saves the current time. The line after that then resets the timestamp to 0, so the
        // next writeEpo passes the one-hour gate.
        mWatchdog = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { mBlockTime++ }
                .subscribe {
                    if (mBlockTime >= 30) {
                        finishEpoUpdate()
                        PrefUtil.save(ContextUtil.app, "com.pelmenex.firmware_LAST_AGPS_TIMESTAMP", 0L)
                    }
                }
    }

    /**
     * Clearing the count here means each new watchdog starts from zero.
     */
    private fun stopWatchdog() {
        if (mWatchdog != null) {
            if (!mWatchdog!!.isDisposed) {
                mWatchdog!!.dispose()
            }
            mWatchdog = null
            mBlockTime = 0
        }
    }

}
