/*
 * Shows the first deletion notice with the app name filled into its text, plus a button that calls
 * the listener given to newInstance to move to the next page.
 */
package com.pelmenex.my_module.logoff.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.pelmenex.my_module.R

/**
 * 账号注销引导页1
 */
class LogoffFragment1 : Fragment() {

    companion object {
        /**
         * The listener is kept in a field, not in arguments, so a recreated instance only gets one
         * if the activity's fragment factory passes it again.
         */
        fun newInstance(goListener: () -> Unit): Fragment {
            return LogoffFragment1().apply {
                mGoListener = goListener
            }
        }
    }

    /** 跳转下一页回调 */
    private var mGoListener: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.my_module_fragment_logoff1, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.tv_content).text =
            getString(R.string.logoff_tip2, getString(R.string.app_name))
        view.findViewById<Button>(R.id.btn_ok).setOnClickListener {
            // Does nothing when no listener was set.
            mGoListener?.invoke()
        }
    }
}
