/*
 * First step of the new-profile flow: presets the gender picker from NewProfileDraft, shows every
 * later progress step as not yet done, and on Next writes the picked index back to the draft
 * before opening the birthday step. The draft object is the only state the steps share, so the
 * value has to be stored before NewProfileDraft.next starts the next activity.
 */
package com.pelmenex.my_module.useractivity.profile

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.pelmenex.my_module.R
import com.pelmenex.my_module.databinding.MyModuleActivityNewprofileGenderBinding

/**
 * First profile step: gender. Extra profile_view_status = 1 in the first-run flow.
 */
class NewProfileGenderActivity : AppCompatActivity() {

    private lateinit var mBinding: MyModuleActivityNewprofileGenderBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = MyModuleActivityNewprofileGenderBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        title = getString(R.string.my_profile_gender)

        // Birthday, height and weight dots and the lines between them all get their off images,
        // since none of those steps is done yet.
        NewProfileDraft.mark(mBinding.birthdayOnImg, mBinding.birthdayOffImg, false)
        NewProfileDraft.mark(mBinding.birthdayLineOnImg, mBinding.birthdayLineOffImg, false)
        NewProfileDraft.mark(mBinding.heightOnImg, mBinding.heightOffImg, false)
        NewProfileDraft.mark(mBinding.heightLineOnImg, mBinding.heightLineOffImg, false)
        NewProfileDraft.mark(mBinding.weightOnImg, mBinding.weightOffImg, false)
        NewProfileDraft.mark(mBinding.weightLineOnImg, mBinding.weightLineOffImg, false)

        // Item order sets the stored value: male first as index 0, female as 1.
        mBinding.genderPicker.setItems(listOf(getString(R.string.my_profile_male), getString(R.string.my_profile_female)))
        mBinding.genderPicker.setSelection(NewProfileDraft.gender)
        mBinding.btnNext.setOnClickListener {
            NewProfileDraft.gender = mBinding.genderPicker.getSelectedIndex()
            NewProfileDraft.next(this, NewProfileBirthdayActivity::class.java)
        }
    }
}
