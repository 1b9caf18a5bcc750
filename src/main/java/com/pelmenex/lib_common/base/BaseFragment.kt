package com.pelmenex.lib_common.base

import android.content.Context
import androidx.fragment.app.Fragment

/**
 * The base of the tab pages: mContext is the host activity from onAttach on.
 */
open class BaseFragment : Fragment() {

    protected lateinit var mContext: Context

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }
}
