/*
 * Collects a wallet address, typed or scanned from a QR code, and hands it to the WalletViewModel
 * shared through the activity. A scan tap checks the camera permission and then either starts the
 * capture screen or launches the permission request, whose grant starts capture the same way.
 * Scanned text goes through the view model's addressFilter before it fills the field. Save is
 * enabled only while the field holds at least 20 characters, and pressing it passes the text to
 * addWalletAddress. When the view model's walletAddress turns non-blank, the fragment posts a
 * WalletNavEvent naming BindCodeFragment on EventBus.
 */
package com.pelmenex.my_module.wallet.fragment

import android.Manifest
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
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.PermissionUtils
import com.pelmenex.data_link.RouteUtils
import com.pelmenex.my_module.R
import com.pelmenex.my_module.databinding.MyModuleFragmentWalletAddressBinding
import com.pelmenex.my_module.settingactivity.CustomWebViewActivity
import com.pelmenex.my_module.wallet.WalletViewModel
import com.pelmenex.my_module.wallet.event.WalletNavEvent
import org.greenrobot.eventbus.EventBus

class WalletAddressFragment : Fragment() {
    companion object {
        /**
         * This request code is matched in onActivityResult to pick out scan results.
         */
        const val REQUEST_QR_CODE = 1

        private const val PERMISSION_CAMERA = Manifest.permission.CAMERA
        /**
         * Also read by BindCodeFragment for its support link.
         */
        const val URL_SUPPORT = "https://help.example/hc/en-us/articles/6910824009873"

        fun newInstance(): WalletAddressFragment {
            return WalletAddressFragment()
        }
    }

    private lateinit var mBinding: MyModuleFragmentWalletAddressBinding
    private lateinit var mViewModel: WalletViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Obtained from the activity's store, so a walletAddress set here is visible to the other
        // wallet screens that share it.
        mViewModel = ViewModelProvider(requireActivity().viewModelStore,
            ViewModelProvider.NewInstanceFactory()).get(
            WalletViewModel::class.java
        )
        mBinding = MyModuleFragmentWalletAddressBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mBinding.scanEditLayout.setScanDescription(getString(R.string.wallet_scan_address))
        initView()
        initListener()
        initObserver()
    }

    private fun initView() {
        val underlineSpan = UnderlineSpan()// 将它能够设置下划线的样式
        val spannableString =
            SpannableString(getString(R.string.wallet_support))

        spannableString.setSpan(underlineSpan, 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val spannableStringBuilder = SpannableStringBuilder(spannableString)
        mBinding.tvSupport.text = spannableStringBuilder
    }

    private fun initListener() {
        mBinding.scanEditLayout.setScanClickListener {
            if (PermissionUtils.isGranted(PERMISSION_CAMERA)) {
                // Passes this fragment and REQUEST_QR_CODE, so the scan result is expected back in
                // onActivityResult below.
                RouteUtils.startCaptureActivityForResult(this, REQUEST_QR_CODE)
            } else {
                // Without camera permission the request launcher runs instead. Capture starts only
                // from its callback, once the permission is granted.
                mRequestPermissionLauncher.launch(PERMISSION_CAMERA)
            }
        }
        // The button state is recomputed on each message change. For example, a 19-character entry
        // keeps Save disabled, and typing the 20th character enables it.
        mBinding.scanEditLayout.setMessageChangedListener {
            // 这里只做了一个判断，是否至少 20 个字符来限制
            mBinding.btnSave.isEnabled = it.isNotEmpty() && it.length >= 20
        }
        mBinding.tvSupport.setOnClickListener {
            val intent = Intent(requireContext(), CustomWebViewActivity::class.java)
            intent.putExtra("url", URL_SUPPORT)
            intent.putExtra("title", getString(R.string.wallet_title))
            startActivity(intent)
        }
        mBinding.btnSave.setOnClickListener {
            // The text is read at click time. Because the button is disabled below 20 characters,
            // a click implies the length rule held at the last change.
            val walletAddress = mBinding.scanEditLayout.getMessage()
            mViewModel.addWalletAddress(walletAddress)
        }
    }

    private fun initObserver() {
        mViewModel.walletAddress.observe(viewLifecycleOwner) {
            // Null, empty or blank values do not navigate. Only a stored address advances to the
            // bind-code screen.
            if (!it.isNullOrBlank()) {
                // 钱包地址不为空时跳转到绑定码界面
                EventBus.getDefault().post(WalletNavEvent(BindCodeFragment::class.java.simpleName))
            }
        }
    }

    /**
     * Cancelled scans are ignored without a toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_QR_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    val result = data?.getStringExtra("DEFAULT_A")

                    if (result != null) {
                        // The field shows the filtered address, not the raw scanned text.
                        mBinding.scanEditLayout.setMessage(mViewModel.addressFilter(result))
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

    /**
     * 申请权限
     */
    private val mRequestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted == true) {
            // Only a grant starts capture. A denial leaves the screen unchanged and shows no
            // message. The launcher is registered in a property initializer, so it exists before
            // the fragment is created, as registerForActivityResult requires.
            RouteUtils.startCaptureActivityForResult(this, REQUEST_QR_CODE)
        }
    }
}
