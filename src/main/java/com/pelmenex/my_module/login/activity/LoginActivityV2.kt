/*
 * Checks a typed e-mail address and passes it on to EmailVerificationActivity. onCreate sets up
 * the window, binds the layout, hides the password and sign-up views in initView and wires the
 * buttons in initListener. The login button runs next(), which validates the address and either
 * shows an error tip or starts the next screen with the address as an extra. The privacy button
 * opens CustomWebViewActivity on the privacy link.
 */
package com.pelmenex.my_module.login.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.BarUtils
import com.pelmenex.data_link.utils.AppConfigUtil
import com.pelmenex.my_module.R
import com.pelmenex.my_module.databinding.MyModuleActivityLoginBinding
import com.pelmenex.my_module.settingactivity.CustomWebViewActivity
import com.pelmenex.my_module.utility.TextValidator

/**
 * Sign-in, first step: the user types an e-mail address and gets a one-time code mailed
 * (EmailVerificationActivity). There is no password; the password views stay hidden.
 */
class LoginActivityV2 : AppCompatActivity() {

    private lateinit var mBinding: MyModuleActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView, which is why this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        BarUtils.transparentStatusBar(this)
        mBinding = MyModuleActivityLoginBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        initView()
        initListener()
    }

    private fun initView() {
        mBinding.pwdRl.visibility = View.GONE
        mBinding.pwdUnderline.visibility = View.GONE
        mBinding.forgetPwdTv.visibility = View.GONE
        mBinding.noAccountTv.visibility = View.GONE
        mBinding.toSignUpBtn.visibility = View.GONE
        mBinding.errorTipTv.hideTip()
    }

    private fun initListener() {
        mBinding.loginBtn.setOnClickListener { next() }
        mBinding.privacyBtn.setOnClickListener {
            val intent = Intent(this, CustomWebViewActivity::class.java)
            intent.putExtra("url", AppConfigUtil.Privacy_Link)
            intent.putExtra("title", "Privacy")
            startActivity(intent)
        }
    }

    private fun next() {
        // Spaces typed around the address are dropped, so they neither fail the check nor reach
        // the next screen.
        val email = mBinding.emailEdt.text.toString().trim()
        when {
            // The empty check runs first so an empty field gets its own message rather than the
            // format error.
            email.isEmpty() -> mBinding.errorTipTv.showTip(getString(R.string.my_login_email_empty))
            !TextValidator.isEmail(email) -> mBinding.errorTipTv.showTip(getString(R.string.my_login_email_error))
            else -> {
                // Clears any earlier error before leaving, so it is gone when the user comes back.
                mBinding.errorTipTv.hideTip()
                val intent = Intent(this, EmailVerificationActivity::class.java)
                intent.putExtra(EmailVerificationActivity.EXTRA_EMAIL, email)
                startActivity(intent)
            }
        }
    }
}
