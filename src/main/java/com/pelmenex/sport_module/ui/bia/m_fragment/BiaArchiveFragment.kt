/*
 * Shows the shared view model's unarchive list as a vertical list and turns taps into navigation
 * to the family screen. The view model is scoped to the host activity, so a choice made here
 * through setArchive can be read by the family fragment the activity shows next. Tapping the
 * user-list text passes null, while tapping a row passes that row's item. Both then write the
 * family fragment's simple class name into currentFragment.
 */
package com.pelmenex.sport_module.ui.bia.m_fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelmenex.sport_module.base.BaseActivity
import com.pelmenex.sport_module.databinding.SportModuleFragmentBiaArchiveBinding
import com.pelmenex.sport_module.ui.bia.m_adapter.BiaArchiveAdapter
import com.pelmenex.sport_module.ui.bia.viewmodel.BiaHistoryReportViewModel

class BiaArchiveFragment : Fragment() {

    private lateinit var mViewModel: BiaHistoryReportViewModel
    private lateinit var mBinding: SportModuleFragmentBiaArchiveBinding
    private lateinit var mAdapter: BiaArchiveAdapter

    companion object {
        fun newInstance() = BiaArchiveFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Because the activity is the owner, every fragment in this host gets the same
        // BiaHistoryReportViewModel instance. That shared instance is how the archive choice
        // reaches the next screen.
        mViewModel = ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(
            BiaHistoryReportViewModel::class.java)

        mBinding = SportModuleFragmentBiaArchiveBinding.inflate(layoutInflater, container, false)
        mAdapter = BiaArchiveAdapter()

        initListener()
        initObserver()
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // The title bar belongs to the activity and other fragments change it too, so it is set
        // again on each resume rather than once at creation.
        initTitleBar()
    }

    private fun initListener(){
        mBinding.tvUserList.setOnClickListener {
            mViewModel.setArchive(null)
            mViewModel.currentFragment.value = BiaFamilyFragment::class.java.simpleName
        }

        mAdapter.setOnItemClickListener { _, _, p ->
            val item = mAdapter.getItem(p)
            mViewModel.setArchive(item)
            mViewModel.currentFragment.value = BiaFamilyFragment::class.java.simpleName
        }
    }

    private fun initObserver(){
        mViewModel.unarchiveList.observe(this, {
            mBinding.recyclerView.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                mAdapter.setNewData(it)
                adapter = mAdapter
            }
        })
    }

    private fun initTitleBar(){
        (requireActivity() as BaseActivity).apply {
            setTitleText("Unarchived data")
            setRightVisible(false)
        }
    }
}
