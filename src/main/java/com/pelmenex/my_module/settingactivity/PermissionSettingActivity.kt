/*
 * Shows a list of PermissionBean rows under an inflated header, with the content supplied by a
 * PermissionPersenter built on a MyPermissionModel. onCreate builds the presenter before initView
 * and initData, since initData asks it for the first list. The presenter answers through
 * initListData, which replaces the shared permissionBeanList, and through refreshData, which swaps
 * one entry. Both notify the adapter, shifting positions past the header. Setting-button clicks
 * are turned into list indices before they reach the presenter, and returning from any started
 * activity reloads the whole list.
 */
package com.pelmenex.my_module.settingactivity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelmenex.my_module.R
import com.pelmenex.my_module.adapter.PermissionAdapter
import com.pelmenex.my_module.common.BaseActivity
import com.pelmenex.my_module.mvp.Constract
import com.pelmenex.my_module.mvp.model.MyPermissionModel
import com.pelmenex.my_module.mvp.model.PermissionBean
import com.pelmenex.my_module.mvp.persenter.PermissionPersenter

class PermissionSettingActivity : BaseActivity() ,PermissionAdapter.OnSettingClick,
    Constract.PermissionView, BaseQuickAdapter.OnItemChildClickListener {
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: PermissionAdapter
    /**
     * The backing list handed to PermissionAdapter; it is changed in place so the adapter sees the
     * updates, and indices here do not count the header.
     */
    private val permissionBeanList = mutableListOf<PermissionBean>()

    private lateinit var persenter: PermissionPersenter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.my_module_activity_permission_setting)
        persenter = PermissionPersenter(this, MyPermissionModel(this))
        initView()
        initData()
    }

    private fun initData() {
        persenter.getInitData()
    }

    private fun initView() {
        setLeftBackTo()
        setTitleText(getString(R.string.my_module_app_background))

        val view = LayoutInflater.from(this).inflate(R.layout.my_module_adapter_head_view, null)

        recyclerView = findViewById(R.id.recycler_view)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        recyclerView.layoutManager = layoutManager
        adapter = PermissionAdapter(permissionBeanList)
        recyclerView.adapter = adapter
        adapter.addHeaderView(view)
        adapter.setOnSettingClick(this)
    }

    override fun onButtonClick(position: Int) {
        // The adapter position includes the header views
        persenter.onItemClick(position - adapter.headerLayoutCount)
    }

    override fun getContext(): Context {
        return this
    }

    override fun initListData(list: List<PermissionBean>) {
        permissionBeanList.clear()
        permissionBeanList.addAll(list)
        adapter.notifyDataSetChanged()
    }

    override fun refreshData(list: PermissionBean, position: Int) {
        permissionBeanList.set(position, list)
        // Adapter positions count the header, so with one header view list index 0 maps to adapter
        // position 1.
        adapter.notifyItemChanged(position + adapter.headerLayoutCount)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result, whatever its requestCode or resultCode, triggers a full reload from the
        // presenter.
        persenter.getInitData()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        persenter.onItemClick(position)
    }

}
