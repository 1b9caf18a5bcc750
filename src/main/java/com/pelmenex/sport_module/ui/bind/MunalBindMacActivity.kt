package com.pelmenex.sport_module.ui.bind

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.databinding.SportModuleActivityMunalBindMacBinding
import java.util.Locale

/**
 * Binds a watch by the Bluetooth address the user types (opened from the Device tab when no watch
 * is bound), then shows the bind-OK page.
 */
class MunalBindMacActivity : AppCompatActivity() {

    private lateinit var mBinding: SportModuleActivityMunalBindMacBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = SportModuleActivityMunalBindMacBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.btBind.setOnClickListener {
            val mac = mBinding.etMac.text.toString().trim().uppercase(Locale.ROOT)
            if (!BluetoothAdapter.checkBluetoothAddress(mac)) {
                mBinding.etMac.error = getString(R.string.bind_mac_invalid)
                return@setOnClickListener
            }
            BluetoothOperation.bind(mac)
            startActivity(Intent(this, BindMacOkActivity::class.java))
            finish()
        }
    }
}
