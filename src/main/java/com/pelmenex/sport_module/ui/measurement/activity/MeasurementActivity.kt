/*
 * Hosts a measurement screen whose fragment, title and background come from a
 * MeasurementController chosen by an integer type passed in the Intent. onCreate sets up the
 * binding, keeps the screen on, builds the view model and controller, then fills the title bar and
 * fragment. The controller reports outcomes through a callback: codes 1, 2 and 3 hide the fragment
 * container and show the failure, no-response or disconnected overlay. The controller is built
 * before initTitleBar and initFragment, which read it.
 */
package com.pelmenex.sport_module.ui.measurement.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.FragmentUtils
import com.pelmenex.data_link.RouteUtils
import com.pelmenex.data_link.user_pre.UserGuideManager
import com.pelmenex.lib_common.dialog.GuideDialog
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.base.BaseActivity
import com.pelmenex.sport_module.databinding.SportModuleActivityMeasurementBinding
import com.pelmenex.sport_module.ui.measurement.controller.MeasurementController
import com.pelmenex.sport_module.ui.measurement.viewmodel.MeasurementViewModel

class MeasurementActivity : BaseActivity() {

    private lateinit var mViewModel: MeasurementViewModel

    /**
     * Assigned in onCreate before anything reads it; the retry buttons also call it.
     */
    lateinit var mController: MeasurementController

    lateinit var mBinding: SportModuleActivityMeasurementBinding

    /**
     * 创建失败页面布局
     */
    private val mFailureLayout : View by lazy {
        // The stub is inflated once, on first access. The overlay copies the background of the
        // fragment currently in frameLayout, or gets none if there is no fragment view.
        findViewById<ViewStub>(R.id.vs_failure).inflate().apply {
            background = supportFragmentManager?.findFragmentById(mBinding.frameLayout.id)?.view?.background
        }
    }

    /**
     * 创建未响应页面布局
     */
    private val mNoResponseLayout : View  by lazy {
        findViewById<ViewStub>(R.id.vs_no_response).inflate().apply {
            background = supportFragmentManager?.findFragmentById(mBinding.frameLayout.id)?.view?.background
        }
    }

    /**
     * 创建未连接页面布局
     */
    val mDisconnectedLayout : View  by lazy {
        // Unlike the other two overlays, this one is public and gets no retry listener here.
        findViewById<ViewStub>(R.id.vs_disconnection).inflate().apply {
            background = supportFragmentManager?.findFragmentById(mBinding.frameLayout.id)?.view?.background
        }
    }

    /**
     * Stays -1 when the Intent carries no type extra.
     */
    var mType : Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The guide flag is set right after showing the dialog, so the guide appears only on the
        // first launch.
        if (!UserGuideManager.isMeasurementGuideOk()) {
            GuideDialog(this).apply { show(); setTitle(getString(R.string.measurement_guide_title)); setContent(getString(R.string.measurement_guide)) }
            UserGuideManager.setMeasurementGuideOk()
        }
        mBinding = SportModuleActivityMeasurementBinding.inflate(layoutInflater)
        setContentLayout(mBinding.root, 0)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // NewInstanceFactory needs MeasurementViewModel to have a no-argument constructor. The
        // instance is scoped to this activity's viewModelStore.
        mViewModel = ViewModelProvider(viewModelStore,ViewModelProvider.NewInstanceFactory()).get(MeasurementViewModel::class.java)
        // The key must match the one written by newIntent.
        mType = intent.getIntExtra("DEFAULT_A",-1)
        // 1: 失败, 2: 未响应, 3: 未连接
        mController = MeasurementController(this,mType,mViewModel){
            when(it){
                1 -> {
                    mFailureLayout.apply {
                        mBinding.frameLayout.visibility = View.GONE
                        visibility = View.VISIBLE
                        // Types 7 and 9 replace the default failure text with a second tip.
                        if (mType == 7 || mType == 9) {
                            findViewById<TextView>(R.id.tv_failure).text = getString(R.string.measurement_failed_tip_2)
                        }
                        if (!hasOnClickListeners()) {
                            // Retry restarts measuring and swaps in a fresh fragment, then shows
                            // the container again and hides this overlay.
                            findViewById<Button>(R.id.btn_remeasure).setOnClickListener {
                                mController.startMeasuring()
                                initFragment()
                                mBinding.frameLayout.visibility = View.VISIBLE
                                visibility = View.GONE
                            }
                        }
                    }
                }
                2 -> {
                    mNoResponseLayout.apply {
                        mBinding.frameLayout.visibility = View.GONE
                        visibility = View.VISIBLE
                        if (!hasOnClickListeners()) {
                            findViewById<Button>(R.id.btn_remeasure).setOnClickListener {
                                mController.startMeasuring()
                                initFragment()
                                mBinding.frameLayout.visibility = View.VISIBLE
                                visibility = View.GONE
                            }
                        }
                    }
                }
                3 -> {
                    // This overlay offers no retry path in this class.
                    mBinding.frameLayout.visibility = View.GONE
                    mDisconnectedLayout.visibility = View.VISIBLE
                }
            }
        }
        // Registering as an observer lets the controller follow this activity's lifecycle events.
        lifecycle.addObserver(mController)

        initTitleBar()
        initFragment()
    }

    override fun back() {
        // Back always routes to the app's main activity instead of finishing normally.
        RouteUtils.startAPPMainActivityFromMeasurement(this)
    }


    /**
     * 初始化titleBar
     */
    private fun initTitleBar(){
        setLeftBackTo()
        setTitleText(mController.getTitle())
        setTitleBarBG(mController.getTitleBackground())
    }


    private fun initFragment() {
        // A new fragment from the controller replaces any existing one, so a retry discards the
        // previous fragment's state.
        FragmentUtils.replace(supportFragmentManager,mController.newFragment(), mBinding.frameLayout.id)
    }

    companion object {
        /**
         * Puts the type under the same key that onCreate reads.
         */
        fun newIntent(packageContext: Context,type : Int): Intent {
            val mIntent = Intent(packageContext, MeasurementActivity::class.java)
            mIntent.putExtra("DEFAULT_A",type)
            return mIntent
        }
    }
}
