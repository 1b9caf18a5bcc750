/*
 * Shows the first page of the smoking-cessation flow and steers page changes through EventBus
 * instead of navigating directly. The fragment registers as a subscriber in onCreate and
 * unregisters in onDestroy. Its MAIN-thread handlers set the skip button, so they rely on
 * onCreateView having run first. The skip button posts a request for the second page, and a second
 * button opens CeaseWebViewActivity. Each time the fragment is unhidden it reads the
 * CEASE_IS_NOT_FIRST preference to decide whether to jump straight to the detail page.
 */
package com.cybeno.cease.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import com.blankj.utilcode.util.Utils
import com.pelmenex.data_link.eventbus.DevicePageSwitch
import com.pelmenex.data_link.eventbus.DeviceRequestEvent
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation
import com.pelmenex.lib_common.base.BaseFragment
import com.pelmenex.lib_common.utils.PrefUtil
import com.cybeno.cease.R

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * <p>
 * 文件描述：<br>
 * 戒烟fragment 第一个
 */
class CeaseFirstFragment : BaseFragment() {
    private lateinit var skip: Button
    private lateinit var btWebView: Button
    /**
     * Holds the last value seen by onHiddenChanged: true means the fragment is currently shown.
     */
    private var isVisibleFragment = false

    companion object {
        fun newInstance(): CeaseFirstFragment{
            return CeaseFirstFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The isRegistered check stops a repeated onCreate from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val  view = inflater.inflate(R.layout.fragment_cease_first, container, false)
        skip = view.findViewById(R.id.button_skip)
        btWebView = view.findViewById(R.id.bt_webview)
        btWebView.setOnClickListener {
            var intent = Intent(mContext, CeaseWebViewActivity::class.java)
            startActivity(intent)
        }
        skip.setOnClickListener {
            // Which page appears is left to whichever subscriber handles DevicePageSwitch; this
            // fragment only posts the page key.
            EventBus.getDefault().post(DevicePageSwitch("CEASE_PAGE_SECOND"))
        }
        return view
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        isVisibleFragment = !hidden
        if (isVisibleFragment) {
            // CeaseSencondFragment writes CEASE_IS_NOT_FIRST as true when its disclaimer button is
            // pressed, so later visits send the detail request at once, and false by default keeps
            // the intro showing.
            if (PrefUtil.getBoolean(Utils.getApp(), "CEASE_IS_NOT_FIRST", false)) {
                EventBus.getDefault().post(DevicePageSwitch("CEASE_PAGE_DETAIL"))
            } else if (BluetoothOperation.isConnected()) {
                skip.visibility = View.VISIBLE
            } else {
                skip.visibility = View.VISIBLE
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceFound(event: DeviceRequestEvent) {
        skip.visibility = View.VISIBLE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun switchPage(devicePageSwitch: DevicePageSwitch?) {
        // Because of the !!, a null event throws here; only the unbind action string changes
        // anything, and every other action is ignored.
        when (devicePageSwitch!!.action) {
            "DevicePageSwitch.Device_Top_Unbind_Device" -> skip.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
