/*
 * Lists the family entries from the activity-scoped view model. The user can delete an entry by
 * tapping it or open the add screen from the title bar. The list is filled only by observing
 * familyList, and each emission replaces the adapter data. Navigation works as in the archive
 * screen: the target fragment's simple class name is written to currentFragment, and no fragment
 * transaction happens here.
 */
package com.pelmenex.sport_module.ui.bia.m_fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.base.BaseActivity
import com.pelmenex.sport_module.databinding.SportModuleFragmentBiaFamilyBinding
import com.pelmenex.sport_module.ui.bia.m_adapter.BiaFamilyAdapter
import com.pelmenex.sport_module.ui.bia.viewmodel.BiaHistoryReportViewModel
import com.pelmenex.sport_module.view.TrainningRcyItemDecoration

class BiaFamilyFragment : Fragment() {

    private lateinit var mViewModel: BiaHistoryReportViewModel
    private lateinit var mBinding: SportModuleFragmentBiaFamilyBinding
    private lateinit var mAdapter: BiaFamilyAdapter

    companion object {
        fun newInstance() = BiaFamilyFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mViewModel = ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(
            BiaHistoryReportViewModel::class.java)

        mBinding = SportModuleFragmentBiaFamilyBinding.inflate(layoutInflater, container, false)
        mAdapter = BiaFamilyAdapter()

        initListener()
        initObserver()
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        initTitleBar()
    }

    private fun initListener(){
        // Tapping a family member deletes it
        mAdapter.setOnItemClickListener { _, _, p ->
            mAdapter.getItem(p)?.let { mViewModel.deleteFamily(it) }
            mAdapter.notifyItemRemoved(p)
        }
    }

    private fun initObserver(){
        mViewModel.familyList.observe(this, {
            mBinding.recyclerView.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                // The observer runs on every emission, so the count check stops the 10 dp spacing
                // decoration from being added again each time. Without it, the gaps between rows
                // would grow with each update.
                if (itemDecorationCount == 0) addItemDecoration(TrainningRcyItemDecoration(ConvertUtils.dp2px(10f)))
                mAdapter.setNewData(it)
                adapter = mAdapter
            }
        })
    }

    private fun initTitleBar(){
        (requireActivity() as BaseActivity).apply {
            setTitleText("User List")
            // Clears title-bar actions left by another screen, so after each resume the add button
            // set below is this screen's action.
            titleBar.removeAllActions()
            setRightImg(R.mipmap.add_to) {
                mViewModel.currentFragment.value = BiaAddFamilyFragment::class.java.simpleName
            }
        }
    }
}
