package com.pelmenex.sport_module.ui.measurement

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.pelmenex.data_link.eventbus.realtime.RealtimeMeasurementStateEvent
import com.pelmenex.device_module.common.Bluetooth.BluetoothDeviceInfoProvider
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation
import com.pelmenex.device_module.common.Bluetooth.CommandOperation
import com.pelmenex.lib_common.DensityUtil
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.ui.measurement.activity.MeasurementActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The measure button of a history or info screen, shown on a connected VYVO band. A tap asks the
 * watch for its measurement state (the answer comes back as a RealtimeMeasurementStateEvent);
 * unless it is measuring or a sync runs, the measurement of the kind opens. A screen without a
 * button of its own gets sport_module_btn_measure at the foot of its window, below its content;
 * otherwise its button is hidden while no band is connected.
 */
class MeasureButton(private val activity: AppCompatActivity, private val kind: Int, button: View? = null) : DefaultLifecycleObserver {

    private var asked = false

    init {
        if (BluetoothOperation.isConnected() && BluetoothDeviceInfoProvider.isVYVOBand()) {
            val view = button ?: LayoutInflater.from(activity).inflate(R.layout.sport_module_btn_measure, null, false).also {
                // the button stands at the foot of the window and the content ends above it
                val content = activity.findViewById<ViewGroup>(android.R.id.content)
                val gap = DensityUtil.dip2px(activity, 11f)
                it.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                (content.getChildAt(0).layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = it.measuredHeight + 2 * gap
                val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
                params.setMargins(DensityUtil.dip2px(activity, 55f), 0, DensityUtil.dip2px(activity, 55f), gap)
                content.addView(it, params)
            }
            view.setOnClickListener {
                asked = true
                CommandOperation.getMeasurementState()
            }
            EventBus.getDefault().register(this)
            activity.lifecycle.addObserver(this)
        } else {
            button?.visibility = View.GONE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: RealtimeMeasurementStateEvent) {
        if (!asked) return
        asked = false
        if (!CommandOperation.isSync() && !event.on) {
            activity.startActivity(MeasurementActivity.newIntent(activity, kind))
        } else {
            Toast.makeText(activity, activity.getString(R.string.device_module_sync_now), Toast.LENGTH_LONG).show()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        EventBus.getDefault().unregister(this)
    }
}
