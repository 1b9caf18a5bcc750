/*
 * Runs a logoff confirmation screen where Cancel finishes the host activity and OK calls logoff on
 * a LogoffViewModel. OK acts only when the agreement box is ticked; otherwise it shows a long
 * toast and stops. The view model is taken from the activity's ViewModelStore, so every fragment
 * of that activity asking for LogoffViewModel gets the same instance. The listener given to
 * newInstance is passed to logoff as it is.
 */
package com.pelmenex.my_module.logoff.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.pelmenex.lib_common.toast.ToastUtils
import com.pelmenex.my_module.R
import com.pelmenex.my_module.logoff.LogoffViewModel

class LogoffFragment3 : Fragment() {
    private lateinit var mViewModel: LogoffViewModel
    private var mGoListener: (() -> Unit)? = null

    private lateinit var btnCancel: Button
    private lateinit var btnOk: Button
    private lateinit var cbAgree: CheckBox

    companion object {
        fun newInstance(goListener: (() -> Unit)?): Fragment {
            val f = LogoffFragment3()
            f.mGoListener = goListener
            return f
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mViewModel =
            ViewModelProvider(requireActivity().viewModelStore, ViewModelProvider.NewInstanceFactory())
                .get(LogoffViewModel::class.java)
        return inflater.inflate(R.layout.my_module_fragment_logoff3, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView(view)
        initListener()
    }

    private fun initView(view: View) {
        // These lateinit views are set here, so initListener must run after initView or the first
        // access throws.
        btnCancel = view.findViewById(R.id.btn_cancel)
        btnOk = view.findViewById(R.id.btn_ok)
        cbAgree = view.findViewById(R.id.cb_agree)
    }

    private fun initListener() {
        btnCancel.setOnClickListener { requireActivity().finish() }
        btnOk.setOnClickListener {
            // Returning here leaves logoff uncalled, so nothing changes while the box is unticked.
            if (!cbAgree.isChecked) {
                ToastUtils.showLongToast(getString(R.string.logoff_tip7))
                return@setOnClickListener
            }

            mViewModel.logoff(mGoListener)
        }
    }
}
