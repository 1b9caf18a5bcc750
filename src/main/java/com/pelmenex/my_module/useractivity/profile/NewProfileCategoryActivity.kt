/*
 * Shows the NewProfileDraft values in the chosen unit system. On Next it writes them to the local
 * user table and the user service, marks the profile step done, then either restarts the task at
 * the goal step or closes the earlier profile steps. Height and weight stay in centimetres and
 * kilograms; only the summary text converts them.
 */
package com.pelmenex.my_module.useractivity.profile

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ActivityUtils
import com.pelmenex.data_link.enumtype.EnumMeasureUnit
import com.pelmenex.data_link.enumtype.MeasureUnitManager
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.data_link.user_pre.UserGuideManager
import com.pelmenex.my_module.R
import com.pelmenex.my_module.data.UserInfoEntity
import com.pelmenex.my_module.databinding.MyModuleActivityNewprofileCategoryBinding
import com.pelmenex.my_module.model.response.ReturnCode
import com.pelmenex.my_module.model.response.UserInfo
import com.pelmenex.my_module.network.createOldUserService
import com.pelmenex.my_module.settingactivity.GoalSettingActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.math.roundToInt

/**
 * Last profile step: the summary of the entered profile. Next saves it (locally and on the user
 * service), marks the profile step done and goes on to the goal step.
 */
class NewProfileCategoryActivity : AppCompatActivity() {

    private lateinit var mBinding: MyModuleActivityNewprofileCategoryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = MyModuleActivityNewprofileCategoryBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        title = getString(R.string.my_profile_title)

        val imperial = MeasureUnitManager().unit == EnumMeasureUnit.Imperial
        // Any gender value other than 1 is shown as male.
        mBinding.genderValue.text = getString(
            if (NewProfileDraft.gender == 1) R.string.my_profile_female else R.string.my_profile_male
        )
        mBinding.birthdayValue.text = NewProfileDraft.birthday
        mBinding.heightValue.text = if (imperial) {
            // 175 cm / 2.54 = 68.9, rounded to 69 inches, shown as 5'9".
            val inches = (NewProfileDraft.height / 2.54f).roundToInt()
            "${inches / 12}'${inches % 12}\""
        } else {
            "${NewProfileDraft.height} cm"
        }
        mBinding.weightValue.text = if (imperial) {
            "${(NewProfileDraft.weight / NewProfileWeightActivity.KG_PER_LB).roundToInt()} lb"
        } else {
            "${NewProfileDraft.weight} kg"
        }

        mBinding.btnNext.setOnClickListener { save() }
    }

    private fun save() {
        val uid = UserConfig.getInstance().newUID
        val entity = UserInfoEntity()
        entity.uid = uid
        entity.gender = NewProfileDraft.gender
        entity.birthday = NewProfileDraft.birthday
        entity.height = NewProfileDraft.height
        entity.weight = NewProfileDraft.weight
        // Updates the local row of this uid, or inserts one when there is none.
        entity.saveOrUpdate("uid=?", uid.toString())

        val info = UserInfo()
        info.uid = uid
        info.gender = NewProfileDraft.gender
        info.birthday = NewProfileDraft.birthday
        info.height = NewProfileDraft.height
        info.weight = NewProfileDraft.weight
        // The upload only logs its result; the screen moves on at once without waiting for it.
        createOldUserService().updateUserInfo(info).enqueue(object : Callback<ReturnCode> {
            override fun onResponse(call: Call<ReturnCode>, response: Response<ReturnCode>) {
                Log.i(TAG, "upload user info, retCode:${response.body()?.retCode}")
            }

            override fun onFailure(call: Call<ReturnCode>, t: Throwable) {
                Log.i(TAG, "upload user info - failure")
            }
        })

        // Marked done before the branch, so the step counts as finished whichever flow opened this
        // screen.
        UserGuideManager.setProfileOk()
        if (intent.getIntExtra(NewProfileDraft.EXTRA_PROFILE_VIEW_STATUS, 0) == 1) {
            val next = Intent(this, GoalSettingActivity::class.java)
            next.putExtra(GoalSettingActivity.EXTRA_VIEW_STATUS, 1)
            // NEW_TASK with CLEAR_TASK removes every activity in the task, the profile steps
            // included, so the goal screen becomes the root; its status extra of 1 makes its save
            // continue to the guide entry page.
            next.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(next)
        } else {
            // outside the first-run flow the earlier steps close too, back to the screen that opened them
            listOf(NewProfileGenderActivity::class.java, NewProfileBirthdayActivity::class.java,
                NewProfileHeightActivity::class.java, NewProfileWeightActivity::class.java)
                .forEach { ActivityUtils.finishActivity(it) }
        }
        // This screen closes in both branches.
        finish()
    }

    companion object {
        private const val TAG = "NewProfile"
    }
}
