/*
 * Verifies the account with an email code. It shows the user's stored address, asks the shared
 * LogoffViewModel to send a code there, and runs a 60-second countdown that keeps the resend link
 * disabled. Typed input is mirrored one character per box into six views. Once six characters are
 * present and a code response has arrived, the input is stored as mPassword on the view model and
 * the page asks to advance. Call order matters: initView must set mEmail before initData sends it.
 */
package com.pelmenex.my_module.logoff.fragment

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.pelmenex.data_link.data.GlobalUserDataFetcher
import com.pelmenex.my_module.R
import com.pelmenex.my_module.databinding.MyModuleFragmentLogoff2Binding
import com.pelmenex.my_module.logoff.LogoffViewModel
import kotlin.math.roundToInt

/**
 * 账号注销引导页2
 */
class LogoffFragment2 : Fragment() {

    companion object {
        fun newInstance(goListener: () -> Unit): Fragment {
            return LogoffFragment2().apply {
                mGoListener = goListener
            }
        }
    }

    /** 是否已获取到邮件验证码的标志 */
    private var mVerifyFlag = false

    /** 验证码收件邮箱 */
    private lateinit var mEmail: String

    /** 视图绑定 */
    private lateinit var mBinding: MyModuleFragmentLogoff2Binding

    /** 跳转下一页回调 */
    private var mGoListener: (() -> Unit)? = null

    private lateinit var mViewModel: LogoffViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Fetched from the activity's store, so this is the same LogoffViewModel the activity
        // observes for toasts and loading.
        mViewModel = ViewModelProvider(
            requireActivity().viewModelStore,
            ViewModelProvider.NewInstanceFactory()
        ).get(LogoffViewModel::class.java)
        mBinding = MyModuleFragmentLogoff2Binding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        initListener()
        initObserver()
        initData()
    }

    private fun initView() {
        // A null address becomes an empty string, which is both displayed and sent by initData.
        mEmail = GlobalUserDataFetcher.getEmail(context) ?: ""
        mBinding.tvLogoff2Email.text = mEmail
        val edtEmailCodeInput = mBinding.layoutLogoff2.edtEmailCodeInput
        edtEmailCodeInput.requestFocus()
        // The mode is set on the host activity's window, so it applies to that whole window, not
        // only this page.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        )

        edtEmailCodeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // 对6个数字进行解析并赋值
                s?.toString()?.also {
                    val textLength = it.length
                    // Each of the six boxes gets the character at its index or is cleared. Typing
                    // "123" shows 1, 2, 3 and blanks boxes 4 to 6; characters past the sixth are
                    // not shown.
                    for (num in 0..5) {
                        val text = if (num < textLength) {
                            it[num].toString()
                        } else {
                            ""
                        }

                        when (num) {
                            0 -> mBinding.layoutLogoff2.tvEmailCode1.text = text
                            1 -> mBinding.layoutLogoff2.tvEmailCode2.text = text
                            2 -> mBinding.layoutLogoff2.tvEmailCode3.text = text
                            3 -> mBinding.layoutLogoff2.tvEmailCode4.text = text
                            4 -> mBinding.layoutLogoff2.tvEmailCode5.text = text
                            5 -> mBinding.layoutLogoff2.tvEmailCode6.text = text
                        }
                    }

                    // 填写了6位验证码: the server checks it when the account is deleted
                    if (textLength == 6 && mVerifyFlag) {
                        mViewModel.mPassword = it
                        hideSoftInput()
                        mGoListener?.invoke()
                    }
                }
            }

        })
    }

    private fun initListener() {
        mBinding.tvLogoff2Resend.setOnClickListener {
            // Resend restarts the countdown and requests a new code.
            initData()
        }
    }

    private fun initObserver() {
        mViewModel.emailCodeLiveData.observe(viewLifecycleOwner, {
            // LiveData replays its current value to a new observer, so a non-null value left from
            // an earlier request sets the flag at once.
            mVerifyFlag = it != null
        })
    }

    private fun initData() {
        mTimer.start()
        // 获取邮件验证码
        mViewModel.sendEmailCode(mEmail)
    }

    /**
     * Created along with the fragment, so it already exists when onViewCreated calls initData.
     */
    private val mTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // 剩余秒数
            val second: Int = (1f * millisUntilFinished / 1000).roundToInt()
            mBinding.tvLogoff2Resend.apply {
                isClickable = false
                // getString here resolves to the fragment's, while context is the TextView's,
                // since TextView has no getString.
                text = getString(R.string.email_verification_resend_code, second)
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.login_hint
                    )
                )
            }
        }

        override fun onFinish() {
            mBinding.tvLogoff2Resend.apply {
                isClickable = true
                text = getString(R.string.email_verification_regain)
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.login_text_highlight
                    )
                )
            }
        }
    }

    private fun hideSoftInput() {
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    override fun onDestroy() {
        // Stops the countdown so no tick writes to the binding after the fragment is destroyed.
        mTimer.cancel()
        super.onDestroy()
    }

}
