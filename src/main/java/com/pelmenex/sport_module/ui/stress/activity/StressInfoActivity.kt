/*
 * Shows a fixed legend of the five stress levels in a list under a colored title bar with a share
 * action. onCreate inflates the view binding and sets it as the content first, then builds the
 * title bar and the list, so mBinding is ready when initRecyclerView reads it.
 */
package com.pelmenex.sport_module.ui.stress.activity

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.pelmenex.lib_common.views.TitleBar
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.base.BaseActivity
import com.pelmenex.sport_module.databinding.SportModuleActivityStressInfoBinding
import com.pelmenex.sport_module.ui.stress.adapter.StressInfoAdapter
import com.pelmenex.sport_module.ui.utils.ScreenLongShareUtils

class StressInfoActivity : BaseActivity() {

    private lateinit var mBinding: SportModuleActivityStressInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = SportModuleActivityStressInfoBinding.inflate(layoutInflater)
        setContentLayout(mBinding.root, 0)
        initTitleBar()
        initRecyclerView()
    }

    private fun initTitleBar() {
        // Title text and background color are set before setLeftBackTo and before the share action
        // is added to titleBar.
        titleTextID = R.string.stress_title_bar_text_2
        titleBarBG = resources.getColor(R.color.stress_bg_primary)
        setLeftBackTo()
        // Tapping the share icon passes this activity and rootView to ScreenLongShareUtils, which
        // takes a long screenshot of that view and shares it.
        titleBar.addAction(object : TitleBar.ImageAction(R.drawable.share_icon) {
            override fun performAction(view: View?) {
                //长截屏分享
                ScreenLongShareUtils.shareScreenView(this@StressInfoActivity, rootView)
            }
        })
    }

    private fun initRecyclerView() {
        //初始化RecyclerView
        val adapter = StressInfoAdapter(R.layout.sport_module_adapter_stress_info)
        // The layout manager and adapter are attached first, and addData at the end then fills the
        // already-attached list.
        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@StressInfoActivity)
            setAdapter(adapter)
        }

        //构建数据源
        val rangeList = ArrayList<StressInfoAdapter.StressRange>()
        // Levels are added from lowest to highest, and that is the order the rows appear on
        // screen.
        rangeList.add(StressInfoAdapter.StressRange.NO_STRESS)
        rangeList.add(StressInfoAdapter.StressRange.SOME_STRESS)
        rangeList.add(StressInfoAdapter.StressRange.MODERATE_STRESS)
        rangeList.add(StressInfoAdapter.StressRange.HIGH_STRESS)
        rangeList.add(StressInfoAdapter.StressRange.VERY_HIGH_STRESS)
        adapter.addData(rangeList)
    }
}
