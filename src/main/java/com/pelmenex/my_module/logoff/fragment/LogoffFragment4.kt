/*
 * Shows a screen whose only wired control is an OK button that invokes the listener given to
 * newInstance. No view model is used, and the fragment adds no other logic of its own.
 */
package com.pelmenex.my_module.logoff.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import com.pelmenex.my_module.R

class LogoffFragment4 : Fragment() {
    private var mGoListener: (() -> Unit)? = null

    companion object {
        fun newInstance(goListener: (() -> Unit)?): Fragment {
            val f = LogoffFragment4()
            f.mGoListener = goListener
            return f
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.my_module_fragment_logoff4, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<Button>(R.id.btn_ok).setOnClickListener {
            // A null listener makes the click do nothing.
            mGoListener?.invoke()
        }
    }
}
