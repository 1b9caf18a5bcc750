/*
 * Shows the bind-code step of the wallet flow: a read-only scan field, an underlined support link
 * that opens the in-app web view, and an observer on the WalletViewModel shared through the
 * activity. When the view model's bind code becomes non-blank, the fragment posts a WalletNavEvent
 * naming WalletDetailsFragment on EventBus and leaves the actual screen switch to the event's
 * subscriber. QR text that arrives in onActivityResult under REQUEST_QR_CODE fills the scan field.
 * The view model is fetched in onCreateView, because the init steps run from onViewCreated depend
 * on it.
 */
package com.pelmenex.my_module.wallet.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.pelmenex.my_module.R
import com.pelmenex.my_module.databinding.MyModuleFragmentBindCodeBinding
import com.pelmenex.my_module.settingactivity.CustomWebViewActivity
import com.pelmenex.my_module.wallet.WalletViewModel
import com.pelmenex.my_module.wallet.event.WalletNavEvent
import org.greenrobot.eventbus.EventBus

/**
 * 绑定 Code
 */
class BindCodeFragment : Fragment() {
    companion object {
        const val REQUEST_QR_CODE = 1
        fun newInstance(): BindCodeFragment {
            return BindCodeFragment()
        }
    }

    private lateinit var mBinding: MyModuleFragmentBindCodeBinding
    private lateinit var mViewModel: WalletViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoping to the activity's viewModelStore gives both wallet fragments one WalletViewModel
        // instance. NewInstanceFactory builds it through its no-argument constructor.
        mViewModel = ViewModelProvider(requireActivity().viewModelStore,
            ViewModelProvider.NewInstanceFactory()).get(
            WalletViewModel::class.java
        )
        mBinding = MyModuleFragmentBindCodeBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mBinding.scanEditLayout.setScanDescription(getString(R.string.wallet_scan_bind_code))
        initView()
        initListener()
        initObserver()
    }

    private fun initView() {
        val underlineSpan = UnderlineSpan()// 将它能够设置下划线的样式
        val spannableString =
            SpannableString(getString(R.string.wallet_support))

        // The underline covers the whole string, from 0 to its length. EXCLUSIVE_EXCLUSIVE keeps
        // text inserted at either edge from being underlined.
        spannableString.setSpan(underlineSpan, 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val spannableStringBuilder = SpannableStringBuilder(spannableString)
        mBinding.tvSupport.text = spannableStringBuilder

        // The field starts with an "unavailable" message. The EditText is then disabled, so it
        // only shows text set from code, such as a scan result.
        mBinding.scanEditLayout.setMessage(getString(R.string.wallet_unavailable))
        // 设置不可编辑
        val messageView = mBinding.scanEditLayout.findViewById<EditText>(R.id.edt_message)
        messageView.isClickable = false
        messageView.isEnabled = false
    }

    private fun initListener() {

        mBinding.tvSupport.setOnClickListener {
            // Uses the URL constant from WalletAddressFragment, so both wallet screens open the
            // same support page.
            val intent = Intent(requireContext(), CustomWebViewActivity::class.java)
            intent.putExtra(
                "url",
                WalletAddressFragment.URL_SUPPORT
            )
            intent.putExtra("title", getString(R.string.wallet_title))
            startActivity(intent)
        }
    }

    private fun initObserver() {
        // Owner is the view's lifecycle, so the observer is removed when the view is destroyed.
        mViewModel.bindCode.observe(viewLifecycleOwner) {
            // Null, empty or whitespace-only codes such as " " do not navigate. Only a real code
            // moves the flow on.
            if (!it.isNullOrBlank()) {
                // 绑定码不为空时跳转到钱包详情界面
                EventBus.getDefault().post(WalletNavEvent(WalletDetailsFragment::class.java.simpleName))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_QR_CODE -> {
                // A cancelled scan shows no message and no toast.
                if (resultCode == Activity.RESULT_OK) {
                    // The scanner returns its text in the "DEFAULT_A" extra. A missing intent or a
                    // missing extra gives null, which falls through to the failure toast.
                    val result = data?.getStringExtra("DEFAULT_A")
                    if (result != null) {
                        // The raw scanned text is shown as is. The address screen, by contrast,
                        // passes it through addressFilter first.
                        mBinding.scanEditLayout.setMessage(result)
                    } else {
                        Toast.makeText(
                            context,
                            R.string.sport_module_qrcode_qrscan_fail,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }
    }
}
