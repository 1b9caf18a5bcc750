/*
 * Shows a wallet's address and bind code, taken from a view model shared with the host activity,
 * and switches each one between a read-only text and a scan-or-edit input depending on whether a
 * value exists. onCreateView gets the view model and binding first. onViewCreated then draws the
 * initial state, underlines the support text, attaches click handlers and starts observing.
 * Scanning checks camera permission and then opens a capture screen. Its result comes back in
 * onActivityResult and is written into the matching input. The bind button collects the inputs and
 * passes them to the view model, and observed changes either redraw the screen or close the
 * activity.
 */
package com.pelmenex.my_module.wallet.fragment

import android.Manifest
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
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.PermissionUtils
import com.pelmenex.data_link.RouteUtils
import com.pelmenex.my_module.R
import com.pelmenex.my_module.databinding.MyModuleFragmentWalletDetailsBinding
import com.pelmenex.my_module.settingactivity.CustomWebViewActivity
import com.pelmenex.my_module.wallet.WalletViewModel
import com.pelmenex.my_module.wallet.activity.WalletCoinActivity

class WalletDetailsFragment : Fragment() {
    /**
     * Scoped to the activity's view model store, so this instance is shared with the host activity
     * and with any other fragment that uses the same store.
     */
    internal lateinit var mViewModel: WalletViewModel
    private lateinit var mBinding: MyModuleFragmentWalletDetailsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // NewInstanceFactory requires WalletViewModel to have a no-argument constructor.
        mViewModel = ViewModelProvider(requireActivity().viewModelStore, ViewModelProvider.NewInstanceFactory())[WalletViewModel::class.java]
        mBinding = MyModuleFragmentWalletDetailsBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()

        // The underline spans the whole support string, from 0 to its length, so the text reads as
        // a link.
        val listener: UnderlineSpan = UnderlineSpan()
        val s: SpannableString =
            SpannableString(getString(R.string.wallet_support))
        s.setSpan(listener, 0, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val spannable = SpannableStringBuilder(s)

        mBinding.tvSupport.text = spannable

        initListener()
        initObserver()
    }

    private fun initView() {
        // Reads the current values directly instead of waiting for an observer, so the first draw
        // does not depend on an emission arriving.
        val walletAddress = mViewModel.walletAddress.value
        val bindCode = mViewModel.bindCode.value
        refreshAddressUI(walletAddress)
        refreshBindCodeUI(bindCode)
        refreshBtnUI(walletAddress, bindCode)
    }

    /**
     * A null or empty address shows the scan/edit input, and any other value shows the fixed text.
     * After each call exactly one of the two views is visible.
     */
    private fun refreshAddressUI(walletAddress: String?) {
        if (walletAddress.isNullOrEmpty()) {
            mBinding.tvAddress.visibility = View.GONE
            mBinding.addressScanEditLayout.visibility = View.VISIBLE
            mBinding.addressScanEditLayout.setScanDescription(getString(R.string.wallet_scan_address))
        } else {
            mBinding.tvAddress.visibility = View.VISIBLE
            mBinding.tvAddress.text = walletAddress
            mBinding.addressScanEditLayout.visibility = View.GONE
        }
    }

    /**
     * A missing bind code shows the scan layout together with the three tips, the divider and the
     * support link. A present code hides all of these and shows only the plain text.
     */
    private fun refreshBindCodeUI(bindCode: String?) {
        if (bindCode.isNullOrEmpty()) {
            mBinding.tvBindCode.visibility = View.GONE
            mBinding.bindCodeScanEditLayout.visibility = View.VISIBLE
            mBinding.tvBindCodeTip3.visibility = View.VISIBLE

            mBinding.tvBindCodeTip1.visibility = View.VISIBLE
            mBinding.divider.visibility = View.VISIBLE
            mBinding.tvBindCodeTip2.visibility = View.VISIBLE
            mBinding.tvSupport.visibility = View.VISIBLE

            mBinding.bindCodeScanEditLayout.setMessage(getString(R.string.wallet_unavailable))
            mBinding.bindCodeScanEditLayout.setScanDescription(getString(R.string.wallet_scan_bind_code))

            // edt_message is looked up inside the custom layout. Disabling it means the bind code
            // can only be set in code, through setMessage.
            val edt = mBinding.bindCodeScanEditLayout.findViewById<EditText>(R.id.edt_message)
            edt.isClickable = false
            edt.isEnabled = false

        } else {
            mBinding.tvBindCodeTip3.visibility = View.GONE

            mBinding.tvBindCode.visibility = View.VISIBLE
            mBinding.tvBindCode.text = bindCode
            mBinding.bindCodeScanEditLayout.visibility = View.GONE

            mBinding.tvBindCodeTip1.visibility = View.GONE
            mBinding.divider.visibility = View.GONE
            mBinding.tvBindCodeTip2.visibility = View.GONE
            mBinding.tvSupport.visibility = View.GONE
        }
    }

    /**
     * Unbind is shown only when both values are non-empty. For example, address "abc" with an
     * empty bind code shows the bind button in its disabled state.
     */
    private fun refreshBtnUI(walletAddress: String?, bindCode: String?) {
        if (walletAddress.isNullOrEmpty() || bindCode.isNullOrEmpty()) {
            mBinding.btnUnbind.visibility = View.GONE
            mBinding.btnBind.visibility = View.VISIBLE
            mBinding.btnBind.isEnabled = false
        } else {
            mBinding.btnUnbind.visibility = View.VISIBLE
            mBinding.btnBind.visibility = View.GONE
        }
    }

    private fun initListener() {
        mBinding.ivVscData.setOnClickListener {
            startActivity(Intent(context, WalletCoinActivity::class.java))
        }

        mBinding.tvAddress.setOnClickListener(WalletDeleteClickListener(this))

        // Camera permission is checked first. If it is missing, the launcher asks for it and
        // starts the scan itself once it is granted, so both paths end in the same capture call
        // with REQUEST_ADDRESS_QR_CODE.
        mBinding.addressScanEditLayout.setScanClickListener {
            if (PermissionUtils.isGranted(PERMISSION_CAMERA)) {
                RouteUtils.startCaptureActivityForResult(
                    this@WalletDetailsFragment,
                    REQUEST_ADDRESS_QR_CODE
                )
            } else {
                mRequestPermissionLauncher.launch(PERMISSION_CAMERA)
            }
        }

        mBinding.addressScanEditLayout.setMessageChangedListener {
            mBinding.bindCodeScanEditLayout.getMessage()
        }

        mBinding.tvSupport.setOnClickListener {
            startActivity(Intent(requireContext(), CustomWebViewActivity::class.java).apply {
                putExtra(
                    "url",
                    "https://help.wallet.example/hc/en-us/articles/6910824009873"
                )
                putExtra("title", getString(R.string.wallet_title))
            })
        }

        mBinding.btnUnbind.setOnClickListener(WalletUnbindClickListener(this))

        mBinding.btnBind.setOnClickListener {
            // Uses the typed or scanned address when the input is non-empty, and otherwise falls
            // back to the address text already on screen.
            val walletAddressNew: String =
                mBinding.addressScanEditLayout.getMessage().takeIf { it.isNotEmpty() }
                    ?: mBinding.tvAddress.text.toString()
            val bindCode = mBinding.bindCodeScanEditLayout.getMessage()

            mViewModel.bindWallet(walletAddressNew, bindCode)
        }

    }

    private fun initObserver() {
        // A null or empty address finishes the whole host activity. A non-empty one only updates
        // the text and leaves every visibility unchanged.
        mViewModel.walletAddress.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                requireActivity().finish()
            } else {
                mBinding.tvAddress.text = it
            }
        }
        // Any bind-code emission reruns the full draw, which also rereads the current address
        // value.
        mViewModel.bindCode.observe(viewLifecycleOwner) {
            initView()
        }
    }

    /**
     * Registered in a property initializer, so registration happens while the fragment is being
     * constructed, before it is started, as the Activity Result API requires. A denied permission
     * does nothing.
     */
    private val mRequestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                RouteUtils.startCaptureActivityForResult(
                    this@WalletDetailsFragment,
                    REQUEST_ADDRESS_QR_CODE
                )
            }
        }

    /**
     * The positive button runs block through AlertBlockClickListener, and the negative button uses
     * AlertDismissClickListener. The dialog is built on requireContext, so this must be called
     * while the fragment is attached.
     */
    fun showAlertDialog(msg: String, block: () -> Unit) {
        AlertDialog.Builder(requireContext())
            .setMessage(msg)
            .setPositiveButton(getString(R.string.sport_module_ok), AlertBlockClickListener(block))
            .setNegativeButton(getString(R.string.sport_module_cancel), AlertDismissClickListener)
            .show()
    }

    /**
     * Only the two request codes are handled, and only when the result is RESULT_OK, so a
     * cancelled scan changes nothing. The scanned text is read from the "DEFAULT_A" extra, and if
     * it is missing a long toast reports the failure.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_ADDRESS_QR_CODE || requestCode == REQUEST_BIND_CODE_QR_CODE) {
            if (resultCode == AppCompatActivity.RESULT_OK) {
                val result = data?.getStringExtra("DEFAULT_A")
                if (result != null) {
                    when (requestCode) {
                        REQUEST_ADDRESS_QR_CODE -> {
                            // The address passes through addressFilter before it is shown, while a
                            // bind-code result is placed in its input unchanged.
                            mBinding.addressScanEditLayout.setMessage(mViewModel.addressFilter(result))
                        }

                        REQUEST_BIND_CODE_QR_CODE -> {
                            mBinding.bindCodeScanEditLayout.setMessage(result)
                        }
                    }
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

    companion object {
        fun newInstance(): WalletDetailsFragment {
            return WalletDetailsFragment()
        }

        /**
         * These request codes tell onActivityResult which input a returned scan belongs to.
         */
        const val REQUEST_ADDRESS_QR_CODE = 1
        const val REQUEST_BIND_CODE_QR_CODE = 2
        /**
         * Used both for the isGranted check and for the launcher request, so the two always refer
         * to the same permission.
         */
        private const val PERMISSION_CAMERA = Manifest.permission.CAMERA
    }
}
