/*
 * Shows the second, disclaimer page of the cessation flow; its button moves on to the detail page
 * and records that the intro pages have been passed.
 */
package com.cybeno.cease.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import com.blankj.utilcode.util.Utils
import com.pelmenex.data_link.eventbus.DevicePageSwitch
import com.pelmenex.lib_common.base.BaseFragment
import com.pelmenex.lib_common.utils.PrefUtil
import com.cybeno.cease.R

import org.greenrobot.eventbus.EventBus
import org.litepal.crud.DataSupport

/**
 * <p>
 * 文件描述：<br>
 * 戒烟fragment 第二个
 */
class CeaseSencondFragment : BaseFragment() {
    private lateinit var skip: Button
    companion object {
        fun newInstance(): CeaseSencondFragment{
            return CeaseSencondFragment()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        var  view = inflater.inflate(R.layout.fragment_cease_sencond, container, false)
        skip=view.findViewById(R.id.bt_disclaimer)
        DataSupport.where("uid=?")
        skip.setOnClickListener {
            // Posting CEASE_PAGE_DETAIL moves on now, and saving CEASE_IS_NOT_FIRST as true makes
            // CeaseFirstFragment send the user straight to the detail page whenever it is next
            // unhidden.
            EventBus.getDefault().post(DevicePageSwitch("CEASE_PAGE_DETAIL"))
            PrefUtil.save(Utils.getApp(),"CEASE_IS_NOT_FIRST",true)
        }
        return view
    }
}
