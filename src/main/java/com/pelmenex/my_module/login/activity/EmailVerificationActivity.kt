/*
 * Runs the email verification screen. It reads the address from the launching intent, asks
 * LoginViewModel to send a code, and runs a 60-second countdown that keeps the resend text
 * unclickable. Typed input is mirrored into six single-character boxes. Once six characters are
 * present after a successful send, the code is submitted for verification. LiveData results then
 * either show an error toast or route to the next screen by their numeric value.
 */
package com.pelmenex.my_module.login.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.pelmenex.data_link.RouteUtils
import com.pelmenex.data_link.data.GlobalUserDataFetcher
import com.pelmenex.my_module.R
import com.pelmenex.my_module.common.BaseActivity
import com.pelmenex.my_module.databinding.MyModuleActivityEmailVerificationBinding
import com.pelmenex.my_module.login.LoginViewModel
import com.pelmenex.my_module.settingactivity.GoalSettingActivity
import kotlin.math.roundToInt

class EmailVerificationActivity : BaseActivity() {

    private lateinit var mBinding: MyModuleActivityEmailVerificationBinding

    private lateinit var mViewModel: LoginViewModel

    /**
     * Set in initView from the intent extra, so it must be assigned before initData sends the
     * code; a missing extra becomes an empty string.
     */
    private lateinit var mEmail: String

    /**
     * Stays false until the view model reports a sent code, so a full six-character input typed
     * before that point is not submitted.
     */
    private var mVerifyFlag = false

    /**
     * Counts down 60 seconds in 1-second steps; it is cancelled in onDestroy so no tick touches
     * the binding after the screen is gone.
     */
    private val mTimer: CountDownTimer = object : CountDownTimer(60 * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Rounds rather than truncates, so a tick arriving with 59,990 ms left shows 60
            // instead of 59.
            val count = (millisUntilFinished / 1000f).roundToInt()
            mBinding.tvEmailVerificationResend.apply {
                // Each tick blocks resend taps until onFinish makes the text clickable again, in
                // the highlight colour.
                isClickable = false
                text = getString(R.string.email_verification_resend_code, count)
                setTextColor(ContextCompat.getColor(context, R.color.login_hint))
            }
        }

        override fun onFinish() {
            mBinding.tvEmailVerificationResend.apply {
                isClickable = true
                text = getString(R.string.email_verification_regain)
                setTextColor(ContextCompat.getColor(context, R.color.login_text_highlight))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = MyModuleActivityEmailVerificationBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // NewInstanceFactory builds LoginViewModel through its no-argument constructor, scoped to
        // this activity's ViewModelStore so it survives configuration changes.
        mViewModel = ViewModelProvider(
            viewModelStore, ViewModelProvider.NewInstanceFactory()
        ).get(LoginViewModel::class.java)
        // initView must run before initData, because initData reads mEmail.
        initView()
        initListener()
        initObserver()
        initData()
    }

    private fun initView() {
        initTitleBar()
        mEmail = intent.getStringExtra(EXTRA_EMAIL) ?: ""
        mBinding.tvEmailVerificationEmail.text = mEmail
        mBinding.layoutEmailVerification.edtEmailCodeInput.apply {
            requestFocus()
        }

        // 启动软键盘
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        mBinding.layoutEmailVerification.edtEmailCodeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Redraws all six boxes on every edit: content "123" fills boxes 1 to 3 and clears 4
            // to 6, so deletions also empty the trailing boxes.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    val content = it.toString()
                    val length = content.length
                    for (i in 0..5) {
                        val str = if (i < length) content[i].toString() else ""
                        when (i) {
                            0 -> {
                                mBinding.layoutEmailVerification.tvEmailCode1.text = str
                            }
                            1 -> {
                                mBinding.layoutEmailVerification.tvEmailCode2.text = str
                            }
                            2 -> {
                                mBinding.layoutEmailVerification.tvEmailCode3.text = str
                            }
                            3 -> {
                                mBinding.layoutEmailVerification.tvEmailCode4.text = str
                            }
                            4 -> {
                                mBinding.layoutEmailVerification.tvEmailCode5.text = str
                            }
                            5 -> {
                                mBinding.layoutEmailVerification.tvEmailCode6.text = str
                            }
                        }
                    }

                    // Only an exact length of six triggers verification, so longer input shows its
                    // first six characters but is not submitted here.
                    if (length == 6) {
                        if (mVerifyFlag) {
                            showLoadingDialog()
                            mViewModel.verifyEmailCode(mEmail, content)
                        }
                    }
                }
            }
        })
    }

    private fun initTitleBar() {
        setLeftBackTo()
        setTitleText(getString(R.string.email_verification_title_bar))
    }

    private fun initListener() {
        // Resending restarts the countdown and requests a new code for the same address.
        mBinding.tvEmailVerificationResend.setOnClickListener {
            initData()
        }
    }

    private fun initObserver() {
        // A non-null value means sending succeeded, which unlocks auto-verification in the text
        // watcher.
        mViewModel.emailCodeLiveData.observe(this, { code -> mVerifyFlag = code != null })
        mViewModel.enterLiveData.observe(this, { result ->
            hideKeyboard()
            enter(result)
        })
        // Only codes 20 and 19 produce a toast; any other code just dismisses the loading dialog.
        mViewModel.errorLiveData.observe(this, { errorCode ->
            when (errorCode) {
                20 -> {
                    Toast.makeText(
                        this, getString(R.string.email_verification_error_code),
                        Toast.LENGTH_LONG
                    )
                        .show()
                }
                19 -> {
                    Toast.makeText(
                        this, getString(R.string.email_verification_error_net),
                        Toast.LENGTH_LONG
                    )
                        .show()
                }
            }
            hideLoadingDialog()
        })
    }

    /**
     * Starts the countdown before requesting the code, so the resend text locks while the request
     * is in flight; this runs once from onCreate and again on every resend.
     */
    private fun initData() {
        mTimer.start()
        mViewModel.sendEmailCode(mEmail)
    }

    private fun hideKeyboard() {
        // Does nothing when no view has focus or the focused view has no window token.
        currentFocus?.let {
            var token = it.windowToken
            token?.let {
                val im = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
    }

    /**
     * Result 1 opens WelcomeActivity and result 2 opens GoalSettingActivity, each with a
     * view-status extra of 1. Result 3 fetches the register time and opens the app main screen.
     * Each of these closes this screen, while any other value leaves it open.
     */
    private fun enter(result: Int) {
        when (result) {
            1 -> {
                startActivity(Intent(this, WelcomeActivity::class.java).also {
                    it.putExtra("profile_view_status", 1)
                })
                finish()
            }
            2 -> {
                startActivity(Intent(this, GoalSettingActivity::class.java).also {
                    it.putExtra("GoalSettingViewStatus", 1)
                })
                finish()
            }
            3 -> {
                finish()
                GlobalUserDataFetcher.getRegisterTime(this)
                RouteUtils.startAPPMainActivitry()
            }
            else -> return
        }
    }

    override fun onDestroy() {
        mTimer.cancel()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_EMAIL = "EXTRA_EMAIL"
    }
}
