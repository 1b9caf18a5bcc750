/*
 * Shows the welcome screen with a transparent status bar and handles its two taps: continuing
 * opens NewProfileGenderActivity and closes this screen, while the privacy link opens
 * CustomWebViewActivity on top of it.
 */
package com.pelmenex.my_module.login.activity

import android.content.Intent
import android.os.Bundle
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.BarUtils
import com.pelmenex.data_link.utils.AppConfigUtil
import com.pelmenex.my_module.databinding.MyModuleActivityWelcomeBinding
import com.pelmenex.my_module.settingactivity.CustomWebViewActivity
import com.pelmenex.my_module.useractivity.profile.NewProfileGenderActivity

class WelcomeActivity : AppCompatActivity() {

    private lateinit var mBinding: MyModuleActivityWelcomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run before setContentView, because a window feature request is rejected once
        // content has been set.
        initTitleBar()
        mBinding = MyModuleActivityWelcomeBinding.inflate(layoutInflater)

        setContentView(mBinding.root)
        initListener()
    }

    private fun initTitleBar() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        BarUtils.transparentStatusBar(this)
    }

    private fun initListener() {
        mBinding.btnWelcomeContinue.setOnClickListener { startProfileGenderActivity() }
        mBinding.tvWelcomePrivacy.setOnClickListener { startPrivacyActivity() }
    }

    private fun startProfileGenderActivity() {
        val intent = Intent(this, NewProfileGenderActivity::class.java)
        intent.putExtra("profile_view_status", 1)
        startActivity(intent)
        // Finishing removes the welcome screen from the back stack, so Back from the profile step
        // does not return here; the privacy page leaves this screen open instead.
        finish()
    }

    private fun startPrivacyActivity() {
        val intent = Intent(this, CustomWebViewActivity::class.java)
        intent.putExtra("url", AppConfigUtil.Privacy_Link)
        intent.putExtra("title", "Privacy")
        startActivity(intent)
    }
}
