/*
 * Loads the stored goal and profile for the current uid and maps step and weight onto two seek
 * bars. On save it writes the goal to the local database, the user service and the device service,
 * then closes or moves on in the first-run flow. mStep and mWeight hold the working values:
 * initData seeds them, initView builds the bars from them, and the bar listeners update them.
 * Values stay in steps and kilograms throughout; the imperial flag only changes what is shown.
 */
package com.pelmenex.my_module.settingactivity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.SeekBar
import com.pelmenex.data_link.device.ModuleRouteDeviceInfoService
import com.pelmenex.data_link.enumtype.EnumMeasureUnit
import com.pelmenex.data_link.enumtype.MeasureUnitManager
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.data_link.user_pre.UserGuideManager
import com.pelmenex.my_module.R
import com.pelmenex.my_module.common.BaseActivity
import com.pelmenex.my_module.data.HealthGoalEntity
import com.pelmenex.my_module.data.UserInfoEntity
import com.pelmenex.my_module.databinding.MyModuleActivityGoalSettingBinding
import com.pelmenex.my_module.login.activity.GuideEntryActivity
import com.pelmenex.my_module.model.response.Goal
import com.pelmenex.my_module.model.response.ReturnCode
import com.pelmenex.my_module.network.createOldUserService
import org.litepal.crud.DataSupport
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.math.roundToInt

/**
 * The daily step goal and the target weight. Extra GoalSettingViewStatus = 1 in the first-run
 * flow: saving then marks the goal step done and goes on to the guide entry page; otherwise the
 * screen just closes.
 */
class GoalSettingActivity : BaseActivity() {

    private lateinit var mBinding: MyModuleActivityGoalSettingBinding
    private var mImperial = false
    private var mStep = DEFAULT_STEP
    /**
     * Used only when neither the stored goal nor the profile has a positive weight.
     */
    private var mWeight = 65f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = MyModuleActivityGoalSettingBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        if (intent.getIntExtra(EXTRA_VIEW_STATUS, 0) != 1) {
            setLeftBackTo()
        }
        setTitleText(R.string.my_goal_title)
        mImperial = MeasureUnitManager().unit == EnumMeasureUnit.Imperial
        // initData must run first because the bar positions are computed from mStep and mWeight.
        initData()
        initView()
    }

    private fun initData() {
        val uid = UserConfig.getInstance().newUID.toString()
        val goal = DataSupport.where("uid=?", uid).findFirst(HealthGoalEntity::class.java)
        val user = DataSupport.where("uid=?", uid).findFirst(UserInfoEntity::class.java)
        if (goal != null && goal.target_step > 0) {
            mStep = goal.target_step
        }
        // Priority is the goal's target weight, then the profile weight, then 65 kg; for example,
        // no goal and a profile weight of 72.4 gives 72.4.
        mWeight = when {
            goal != null && goal.target_weight > 0 -> goal.target_weight
            user != null && user.weight > 0 -> user.weight
            else -> mWeight
        }
        if (user != null && user.weight > 0) {
            mBinding.curWeightHint.text = getString(R.string.my_goal_current_weight, formatWeight(user.weight))
        }
    }

    private fun initView() {
        mBinding.sportTv.text = getString(R.string.my_goal_step)
        mBinding.sportSuggestTv.text = getString(R.string.my_goal_step_suggest)
        mBinding.weightTv.text = getString(R.string.my_goal_weight)
        mBinding.stepsTargetTv.setUnit(getString(R.string.my_goal_step_unit))
        mBinding.weightsTargetTv.setUnit(if (mImperial) "lb" else "kg")

        // One notch is 500 steps: max is (30000 - 1000) / 500 = 58, and 8000 sits at notch 14. A
        // stored 8250 truncates to notch 14 but still reads 8250, since the listener is attached
        // only afterwards.
        mBinding.stepSeekBar.max = (MAX_STEP - MIN_STEP) / STEP_UNIT
        mBinding.stepSeekBar.progress = (mStep - MIN_STEP) / STEP_UNIT
        showStep()
        mBinding.stepSeekBar.setOnSeekBarChangeListener(object : SimpleSeekBarListener() {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                mStep = MIN_STEP + progress * STEP_UNIT
                showStep()
            }
        })

        // Half-kilogram notches, (200 - 30) * 2 = 340; max is set before progress because progress
        // is clipped to the bar's max at the moment it is set, and 120 kg, for example, needs
        // notch 180.
        mBinding.weightSeekBar.max = ((MAX_WEIGHT - MIN_WEIGHT) * 2).toInt()
        // 72.4 kg gives (72.4 - 30) * 2 = 84.8, rounded to notch 85; the label keeps 72.4 until
        // the user moves the bar, which then yields 30 + 85 / 2 = 72.5.
        mBinding.weightSeekBar.progress = ((mWeight - MIN_WEIGHT) * 2).roundToInt()
        showWeight()
        mBinding.weightSeekBar.setOnSeekBarChangeListener(object : SimpleSeekBarListener() {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                mWeight = MIN_WEIGHT + progress / 2f
                showWeight()
            }
        })

        mBinding.btnNext.setOnClickListener { save() }
    }

    private fun showStep() {
        mBinding.stepsTargetTv.setNum(mStep.toString())
    }

    private fun showWeight() {
        mBinding.weightsTargetTv.setNum(formatWeight(mWeight))
    }

    /**
     * Whole pounds in imperial: 65 kg / 0.45359237 ≈ 143.3, shown as 143; metric keeps one
     * decimal, written with the default locale's decimal mark.
     */
    private fun formatWeight(kg: Float): String = if (mImperial) {
        (kg / KG_PER_LB).roundToInt().toString()
    } else {
        String.format("%.1f", kg)
    }

    private fun save() {
        val uid = UserConfig.getInstance().newUID
        val goal = HealthGoalEntity()
        goal.uid = uid
        goal.target_step = mStep
        goal.target_weight = mWeight
        // LitePal updates the rows whose uid matches or inserts one if none does, so repeated
        // saves add no rows once one exists.
        goal.saveOrUpdate("uid=?", uid.toString())

        val body = Goal()
        body.uid = uid
        body.target_step = mStep
        body.target_weight = mWeight
        // The upload only logs its outcome; the local save above stands either way, and the screen
        // does not wait for it.
        createOldUserService().updateGoal(body).enqueue(object : Callback<ReturnCode> {
            override fun onResponse(call: Call<ReturnCode>, response: Response<ReturnCode>) {
                Log.i(TAG, "upload goal, retCode:${response.body()?.retCode}")
            }

            override fun onFailure(call: Call<ReturnCode>, t: Throwable) {
                Log.i(TAG, "upload goal - failure")
            }
        })
        // The watch counts toward the same step goal.
        try {
            val userinfo = com.pelmenex.data_link.user_pre.UserInfo()
            // Only goalCaloria is read from this newly built object; any exception from the device
            // call is caught, so saving still finishes.
            ModuleRouteDeviceInfoService.getInstance().updateTargetStep(mStep, userinfo.goalCaloria)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // In the first-run flow the goal step is marked done before the guide entry page starts;
        // the screen finishes in both cases.
        if (intent.getIntExtra(EXTRA_VIEW_STATUS, 0) == 1) {
            UserGuideManager.setGoalOk()
            startActivity(Intent(this, GuideEntryActivity::class.java))
        }
        finish()
    }

    private open class SimpleSeekBarListener : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}
        override fun onStartTrackingTouch(seekBar: SeekBar?) {}
        override fun onStopTrackingTouch(seekBar: SeekBar?) {}
    }

    companion object {
        const val EXTRA_VIEW_STATUS = "GoalSettingViewStatus"
        private const val TAG = "GoalSetting"
        private const val DEFAULT_STEP = 8000
        private const val MIN_STEP = 1000
        private const val MAX_STEP = 30000
        private const val STEP_UNIT = 500
        private const val MIN_WEIGHT = 30f
        private const val MAX_WEIGHT = 200f
        private const val KG_PER_LB = 0.45359237f
    }
}
