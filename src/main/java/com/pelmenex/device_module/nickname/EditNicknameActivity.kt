/*
 * Lets the user rename the bound band. The device name's prefix, up to and including its last
 * hyphen, is shown as a fixed keyword, and the typed text is appended to it. Saving writes the
 * combined name to preferences, updates the matching binding-history row and requests a
 * device-registration upload, all off the main thread. After that the screen closes.
 */
package com.pelmenex.device_module.nickname

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.pelmenex.data_link.user_pre.TB_user_binding_history
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.device_module.R
import com.pelmenex.device_module.common.activity.DeviceModuleBaseActivity
import com.pelmenex.device_module.common.utils.ModuleRouteIntentSend
import com.pelmenex.lib_common.utils.PrefUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.litepal.crud.DataSupport

/**
 * Function: 手环编辑别名
 *
 */
class EditNicknameActivity : DeviceModuleBaseActivity() {

    private lateinit var tvDeviceKeyword: TextView
    private lateinit var edtName: EditText
    private lateinit var ivDelete: ImageView
    /**
     * Stays null when the device name has no hyphen; display and saving then fall back to an empty
     * prefix.
     */
    private var mDeviceKeyword: String? = null
    private lateinit var btnSave: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.device_module_activity_edit_nickname)

        initView()
        initListener()
        initData()
    }

    private fun initView() {

        initTitleBar()

        tvDeviceKeyword = findViewById(R.id.tv_edit_nickname_keyword)
        edtName = findViewById(R.id.edt_edit_nickname)
        ivDelete = findViewById(R.id.iv_edit_nickname_delete)
        btnSave = findViewById(R.id.btn_edit_nickname_save)

    }

    private fun initListener() {
        // The delete icon only becomes visible when the field gains focus; losing focus does not
        // hide it again.
        edtName.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                ivDelete.visibility = View.VISIBLE
            }

        }

        ivDelete.setOnClickListener {
            edtName.setText("")
        }

        btnSave.setOnClickListener {
            val nickname = edtName.text.toString()
            // Empty input is ignored with no feedback; whitespace-only input is still saved.
            if (nickname.isNotEmpty()) {
                // Example: device "Band-01" gives prefix "Band-", so typing "Home" saves
                // "Band-Home".
                val formattedName = (mDeviceKeyword ?: "") + nickname
                saveNickname(formattedName)
            }
        }

    }

    private fun initData() {

        val device = UserConfig.getInstance().device
        // Scanning from the end makes the last hyphen win, so "A-B-C" yields "A-B-".
        for (i in device.length - 1 downTo 0) {
            if (device[i].toString() == "-") {
                mDeviceKeyword = device.substring(0, i + 1)
                break
            }
        }

        tvDeviceKeyword.text = mDeviceKeyword ?: ""

    }

    private fun initTitleBar() {
        setTitleText(R.string.tab_name_device)
        setLeftBackTo()
    }

    private fun saveNickname(nickname: String) {

        // The block runs only while the activity is at least started and is suspended otherwise.
        lifecycleScope.launchWhenStarted {
            // Preference write, database lookup and upload request run on the IO dispatcher;
            // finish runs after this block returns.
            withContext(Dispatchers.IO) {
                // 保存昵称
                PrefUtil.save(
                    this@EditNicknameActivity,
                    "com.pelmenex.Bluetooth_Device_Alias_Current_Device", nickname
                )

                // Looks up the row by the current user's id and the full device name, not by the
                // alias.
                val tb = DataSupport.where(
                    "uid=? and device_name=?",
                    UserConfig.getInstance().newUID.toString(),
                    UserConfig.getInstance().device
                ).findFirst(TB_user_binding_history::class.java)

                // When no row matches, only the preference is updated and no history row is
                // created.
                if (tb != null) {
                    tb.device_alias = nickname
                    tb.update(tb.id.toLong())
                }

                // 上传注册信息
                ModuleRouteIntentSend.getInstance()
                    .sendUploadDeviceRegistration(this@EditNicknameActivity)

            }

            finish()
        }

    }


}
