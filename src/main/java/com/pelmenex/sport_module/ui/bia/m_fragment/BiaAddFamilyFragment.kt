/*
 * Collects a new family member's remark, gender, height, weight and birthday through tap-to-open
 * pickers. It hands them to the activity-scoped BiaHistoryReportViewModel when the title bar's
 * confirm icon is tapped. Each row's click listener builds its picker on the first tap, caches it
 * in a nullable field and reuses it on later taps, so the picker's starting selection is computed
 * once, from the field's value at that moment. Picker callbacks write into mRemark, isMale,
 * mHeight, mWeight and mBirthday. Height and weight are kept in the units the metric pickers show,
 * and imperial picks are converted through MeasureTransform. onCreateView wires the listeners, and
 * onResume sets up the title bar.
 */
package com.pelmenex.sport_module.ui.bia.m_fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bigkoo.pickerview.OptionsPickerView
import com.bigkoo.pickerview.OptionsPickerView.OnOptionsSelectListener
import com.bigkoo.pickerview.TimePickerView
import com.bigkoo.pickerview.TimePickerView.OnTimeSelectListener
import com.bigkoo.pickerview.listener.CustomListener
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.lib_common.utils.MeasureTransform
import com.pelmenex.lib_common.views.TitleBar
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.base.BaseActivity
import com.pelmenex.sport_module.databinding.SportModuleFragmentBiaAddFamilyBinding
import com.pelmenex.sport_module.ui.bia.viewmodel.BiaHistoryReportViewModel
import com.pelmenex.sport_module.view.ecg.EditTextDialog
import java.util.Calendar
import java.util.Date

class BiaAddFamilyFragment : Fragment() {

    /**
     * Assigned in onCreateView. Every click listener reads the row views through it, so it must be
     * set before initListener runs.
     */
    private lateinit var mBinding: SportModuleFragmentBiaAddFamilyBinding
    /**
     * Taken from the activity's ViewModelStore, so it is the same instance that other fragments of
     * that activity get from that store.
     */
    private lateinit var mViewModel: BiaHistoryReportViewModel

    companion object {
        /**
         * Takes no arguments and sets no Bundle, so every new instance starts from the field
         * defaults below.
         */
        fun newInstance(): BiaAddFamilyFragment {
            return BiaAddFamilyFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // NewInstanceFactory builds the ViewModel through its no-argument constructor the first
        // time the activity's store is asked for it, and returns the stored instance afterwards.
        mViewModel =
            ViewModelProvider(requireActivity().getViewModelStore(), ViewModelProvider.NewInstanceFactory()).get(
                BiaHistoryReportViewModel::class.java)
        // Passing false for attach lets the fragment manager add the returned root to the
        // container itself.
        mBinding = SportModuleFragmentBiaAddFamilyBinding.inflate(layoutInflater, container, false)
        // Called after mBinding is assigned because each setter registers a listener on a bound
        // row view.
        initListener()
        return mBinding.root
    }

    /**
     * The title bar belongs to the hosting activity, so it is set again on each resume rather than
     * once at creation.
     */
    override fun onResume() {
        super.onResume()
        initTitleBar()
    }

    private fun initTitleBar() {
        // The cast throws if the fragment is hosted by an activity that is not a BaseActivity.
        var activity = requireActivity() as BaseActivity
        activity.setTitleText("Add User")
        activity.titleBar.removeAllActions()
        activity.setRightImg(R.mipmap.feedback_ok3x, object : TitleBar.ActionOnclickListener {
            // Sends whatever the fields hold at the moment of the tap. Untouched rows send their
            // defaults: an empty remark, gender 1 (male), height 170, weight 70 and mBirthday's
            // initial text. Height and weight are widened to Float for addFamily.
            override fun onclick() {
                // The confirm icon saves the member and navigates back.
                mViewModel.addFamily(UserConfig.getInstance().newUID, System.currentTimeMillis(), mRemark,
                    if (isMale) 1 else 0, mHeight.toFloat(), mWeight.toFloat(), mBirthday)
                activity.onBackPressed()
            }
        })
    }

    /**
     * Each setter only registers a click listener. No picker or dialog is built until its row is
     * first tapped.
     */
    private fun initListener() {
        setRemarkClickListener()
        setGenderClickListener()
        setHeightClickListener()
        setWeightClickListener()
        setBirthdayClickListener()
    }

    /**
     * Created on the first tap, using the remark current at that time, and reused on later taps
     * instead of being rebuilt.
     */
    var mRemarkDialog: EditTextDialog? = null
    var mRemark = ""
    private fun setRemarkClickListener() {
        mBinding.remark.setOnClickListener {
            if (mRemarkDialog == null) {
                mRemarkDialog = EditTextDialog(requireContext(), mRemark)
            }
            // The listener is registered again on every tap, just before show.
            mRemarkDialog?.setOnTextConfirmListener(object : EditTextDialog.OnTextConfirmListener {
                override fun OnConfirm(text: String?) {
                    // A null result is stored as an empty string, so mRemark never holds null when
                    // passed to addFamily.
                    mRemark = text ?: ""
                    mBinding.remark.setRightText(mRemark)
                }

                override fun OnCancel() {
                }

                override fun OnTextChanged(text: String?) {
                }
            })
            mRemarkDialog?.show()
        }
    }

    private var mGenderPickView: OptionsPickerView<*>? = null
    /**
     * Lazy because getString needs the fragment to be attached to a context, and property
     * initializers run at construction time, before attachment.
     */
    private val mGenderType: MutableList<String> by lazy {
        mutableListOf(
            getString(R.string.device_module_s2_wifi_gender_male),
            getString(R.string.device_module_s2_wifi_gender_female)
        )
    }
    /**
     * The default true makes the gender picker open on index 0, and makes addFamily receive 1
     * unless the user picks otherwise.
     */
    private var isMale = true
    private fun setGenderClickListener() {
        mBinding.gender.setOnClickListener {
            if (mGenderPickView == null) {
                // The starting selection is taken from isMale only when the picker is built.
                // Outside taps do not close the picker, so only the custom OK and cancel views
                // close it.
                mGenderPickView = OptionsPickerView.Builder(requireContext(),
                    object : OnOptionsSelectListener {
                        override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View) {
                            // Guards the list lookup against an index outside the two entries.
                            if (options1 < mGenderType.size) {
                                mBinding.gender.setRightText(mGenderType.get(options1))
                                // Index 0 (the male string) sets true, and index 1 sets false.
                                isMale = if (options1 == 0) true else false
                            }
                        }
                    })
                    .setLayoutRes(R.layout.device_module_layout_picker_wheelview_option, object : CustomListener {
                        override
                        fun customLayout(v: View) {
                            val tvSubmit =
                                v.findViewById<View>(R.id.ok_dialog_option) as TextView
                            val titleDialog =
                                v.findViewById<View>(R.id.dialog_title_option) as TextView
                            titleDialog.setText(getString(R.string.gender))
                            val ivCancel =
                                v.findViewById<View>(R.id.cancel_dialog_option) as TextView
                            tvSubmit.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(v: View) {
                                    // returnData passes the current wheel position to the
                                    // onOptionsSelect listener above, and only then is the picker
                                    // closed. Cancel skips this step, so the fields keep their
                                    // earlier values.
                                    mGenderPickView?.returnData()
                                    mGenderPickView?.dismiss()
                                }
                            })
                            ivCancel.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(v: View) {
                                    mGenderPickView?.dismiss()
                                }
                            })
                        }
                    })
                    .setSelectOptions(if (isMale) 0 else 1)
                    .setOutSideCancelable(false)
                    .setTextColorOut(resources.getColor(R.color.device_module_device_wifi_picker_un_select))
                    .setLineSpacingMultiplier(2f)
                    .setDividerColor(resources.getColor(R.color.device_module_common_line_color))
                    .setTextColorCenter(resources.getColor(R.color.device_module_white))
                    .setBgColor(resources.getColor(R.color.device_module_common_background_1))
                    .setContentTextSize(22)
                    .isCenterLabel(true)
                    .isDialog(false)
                    .setLabels("", "", "")
                    .build<String>()
                // Supplies one wheel of labels. The second and third wheels get no data.
                mGenderPickView?.setNPicker(mGenderType, null, null)
            }
            mGenderPickView?.show()
        }
    }

    private var mHeightDialog: OptionsPickerView<*>? = null

    /**
     * Holds 246 entries from 30 to 275, where each value equals its index plus 30. For example,
     * index 140 is 170 cm.
     */
    private val mHeightRange by lazy {
        var a = mutableListOf<Int>()
        for (index in 30..275) {
            a.add(index)
        }
        a
    }

    /**
     * Feet from 1 to 9. The wheel index is the feet value minus one.
     */
    private val mFtRange by lazy {
        var a = mutableListOf<Int>()
        for (index in 1..9) {
            a.add(index)
        }
        a
    }

    /**
     * Inches from 0 to 11. The wheel index equals the inch value.
     */
    private val mInchRange by lazy {
        var a = mutableListOf<Int>()
        for (index in 0..11) {
            a.add(index)
        }
        a
    }


    /**
     * Stored in centimetres whatever unit is displayed. The default 170 maps to metric index 140.
     */
    private var mHeight = 170

    /**
     * Read once per fragment instance. A unit setting changed while this fragment lives does not
     * affect its pickers.
     */
    private val isMetric by lazy {
        UserConfig.getInstance().isMertric
    }

    private fun setHeightClickListener() {
        mBinding.height.setOnClickListener {
            if (mHeightDialog == null) {
                // options1 indexes the first wheel and option2 the second. option2 is only read in
                // imperial mode, where the inch wheel exists.
                val listener = OnOptionsSelectListener { options1, option2, _, _ ->
                    if (isMetric) {
                        val height = mHeightRange[options1]
                        mBinding.height.setRightText("${height}cm")
                        mHeight = height
                    } else {
                        val ft = mFtRange[options1]
                        val inch = mInchRange[option2]
                        mBinding.height.setRightText("${ft}ft${inch}in")
                        // Example: 5 ft 7 in arrives as indexes 4 and 7, giving 5*12+7 = 67
                        // inches. That is passed to inch2Cm and truncated to a whole number by
                        // toInt.
                        mHeight = MeasureTransform.inch2Cm((ft * 12) + inch).toInt()
                    }
                }
                val builder = OptionsPickerView.Builder(requireContext(), listener)
                    .setLayoutRes(R.layout.device_module_layout_picker_wheelview_option, object : CustomListener {
                        override
                        fun customLayout(v: View) {
                            val tvSubmit =
                                v.findViewById<View>(R.id.ok_dialog_option) as TextView
                            val titleDialog =
                                v.findViewById<View>(R.id.dialog_title_option) as TextView
                            titleDialog.text = getString(R.string.height)
                            val ivCancel =
                                v.findViewById<View>(R.id.cancel_dialog_option) as TextView
                            tvSubmit.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(v: View) {
                                    mHeightDialog?.returnData()
                                    mHeightDialog?.dismiss()
                                }
                            })
                            ivCancel.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(v: View) {
                                    mHeightDialog?.dismiss()
                                }
                            })
                        }
                    })
                    .setOutSideCancelable(false)
                    .setTextColorOut(resources.getColor(R.color.device_module_device_wifi_picker_un_select))
                    .setLineSpacingMultiplier(2f)
                    .setDividerColor(resources.getColor(R.color.device_module_common_line_color))
                    .setTextColorCenter(resources.getColor(R.color.device_module_white))
                    .setBgColor(resources.getColor(R.color.device_module_common_background_1))
                    .setContentTextSize(22)
                    .isCenterLabel(true)
                    .isDialog(false)
                // The unit layout is fixed when the picker is first built, because the picker is
                // cached afterwards.
                if (isMetric) {
                    // selection is an index into mHeightRange
                    mHeightDialog = builder
                        .setSelectOptions(mHeightRange.indexOf(mHeight).coerceAtLeast(0))
                        .setLabels("cm", "", "")
                        .build<String>()
                    mHeightDialog?.setNPicker(mHeightRange, null, null)
                } else {
                    // If cm2Inch gave 67, then 67/12 truncates to 5, which selects feet index 4,
                    // and 67%12 = 7 selects inch index 7.
                    val heightInch = MeasureTransform.cm2Inch(mHeight)
                    // feet list starts at 1, so the index is one less than the feet value
                    mHeightDialog = builder
                        .setSelectOptions(
                            (heightInch / 12).toInt() - 1,
                            (heightInch % 12).toInt()
                        )
                        .setLabels("ft", "in", "")
                        .build<String>()
                    // Two wheels, feet and inches, each using its own list.
                    mHeightDialog?.setNPicker(mFtRange, mInchRange, null)

                }
            }
            // Shown on every tap, whether the picker was just built or reused.
            mHeightDialog?.show()
        }
    }

    private var mWeightDialog: OptionsPickerView<*>? = null

    /**
     * Holds 496 entries from 5 to 500 kg, where each index is the weight minus 5. The default 70
     * selects index 65.
     */
    private val mWeightRange by lazy {
        var a = mutableListOf<Int>()
        for (index in 5..500) {
            a.add(index)
        }
        a
    }

    /**
     * Pounds from 11 to 1102. Each index is the value minus 11.
     */
    private val mLbWeightRange by lazy {
        var a = mutableListOf<Int>()
        for (index in 11..1102) {
            a.add(index)
        }
        a
    }

    /**
     * Stored in kilograms whatever unit is displayed.
     */
    private var mWeight = 70
    private fun setWeightClickListener() {
        mBinding.weight.setOnClickListener {
            if (mWeightDialog == null) {
                val listener = OnOptionsSelectListener { options1, _, _, _ ->
                    if (isMetric) {
                        val weight = mWeightRange[options1]
                        mBinding.weight.setRightText("${weight}kg")
                        mWeight = weight
                    } else {
                        val weight = mLbWeightRange[options1]
                        mBinding.weight.setRightText("${weight}lbs")
                        // The pound pick goes through lbs2Kg, and toInt drops the fractional part
                        // before storing.
                        mWeight = MeasureTransform.lbs2Kg(weight.toDouble()).toInt()
                    }
                }
                val builder = OptionsPickerView.Builder(requireContext(), listener)
                    .setLayoutRes(R.layout.device_module_layout_picker_wheelview_option, object : CustomListener {
                        override
                        fun customLayout(v: View) {
                            val tvSubmit =
                                v.findViewById<View>(R.id.ok_dialog_option) as TextView
                            val titleDialog =
                                v.findViewById<View>(R.id.dialog_title_option) as TextView
                            titleDialog.text = getString(R.string.sport_module_weight_activity)
                            val ivCancel =
                                v.findViewById<View>(R.id.cancel_dialog_option) as TextView
                            tvSubmit.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(v: View) {
                                    mWeightDialog?.returnData()
                                    mWeightDialog?.dismiss()
                                }
                            })
                            ivCancel.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(v: View) {
                                    mWeightDialog?.dismiss()
                                }
                            })
                        }
                    })
                    .setOutSideCancelable(false)
                    .setTextColorOut(resources.getColor(R.color.device_module_device_wifi_picker_un_select))
                    .setLineSpacingMultiplier(2f)
                    .setDividerColor(resources.getColor(R.color.device_module_common_line_color))
                    .setTextColorCenter(resources.getColor(R.color.device_module_white))
                    .setBgColor(resources.getColor(R.color.device_module_common_background_1))
                    .setContentTextSize(22)
                    .isCenterLabel(true)
                    .isDialog(false)
                if (isMetric) {
                    mWeightDialog = builder
                        .setSelectOptions(mWeightRange.indexOf(mWeight).coerceAtLeast(0))
                        .setLabels("kg", "", "")
                        .build<String>()
                    mWeightDialog?.setNPicker(mWeightRange, null, null)
                } else {
                    // The kilogram value is converted and truncated to a whole pound count so it
                    // can match an entry of mLbWeightRange.
                    val weightLb = MeasureTransform.kg2Lbs(mWeight).toInt()
                    // If the converted value falls outside 11..1102, the wheel opens on its first
                    // entry.
                    mWeightDialog = builder.setSelectOptions(mLbWeightRange.indexOf(weightLb).coerceAtLeast(0)) //index
                        .setLabels("lbs", "", "")
                        .build<String>()
                    mWeightDialog?.setNPicker(mLbWeightRange, null, null)
                }


            }
            mWeightDialog?.show()
        }
    }

    private var mBirthdayDialog: TimePickerView? = null
    /**
     * Holds the text produced by getY_M_D once a date is confirmed. Until then addFamily receives
     * this initial text.
     */
    private var mBirthday = "2000-01-01"
    private fun setBirthdayClickListener() {
        mBinding.birthday.setOnClickListener {
            if (mBirthdayDialog == null) {
                // Calendar.getInstance starts from the current instant. set(year, month, day)
                // replaces only the date fields, and months are zero-based, so 0 is January and 11
                // is December.
                val startDate = Calendar.getInstance()
                startDate.set(1920, 0, 1)
                val endDate = Calendar.getInstance()
                endDate.set(2050, 11, 31)
                val calendar = Calendar.getInstance()
                // The wheel's starting position, set separately from mBirthday.
                calendar.set(1990, 0, 1)
                mBirthdayDialog = TimePickerView.Builder(requireContext(), object : OnTimeSelectListener {
                    override fun onTimeSelect(date: Date?, v: View?) {
                        // The picked Date is formatted through DateUtil, and the same text is
                        // shown in the row and stored for addFamily.
                        val dateUtil = DateUtil(date)
                        val dateText = dateUtil.getY_M_D()
                        mBinding.birthday.setRightText(dateText)
                        mBirthday = dateText
                    }
                })
                    .setLayoutRes(R.layout.device_module_layout_picker_wheelview_option_date, object : CustomListener {
                        override
                        fun customLayout(v: View) {
                            val tvSubmit =
                                v.findViewById<View>(R.id.ok_dialog_option) as TextView
                            val ivCancel =
                                v.findViewById<View>(R.id.cancel_dialog_option) as TextView
                            tvSubmit.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(v: View) {
                                    mBirthdayDialog?.returnData()
                                    mBirthdayDialog?.dismiss()
                                }
                            })
                            ivCancel.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(v: View) {
                                    mBirthdayDialog?.dismiss()
                                }
                            })
                        }
                    })
                    .setType(booleanArrayOf(true, true, true, false, false, false))
                    .setContentSize(22)
                    .setOutSideCancelable(false)
                    .setTextColorOut(resources.getColor(R.color.device_module_device_wifi_picker_un_select))
                    .isCyclic(true)
                    .setLineSpacingMultiplier(2f)
                    .setDividerColor(resources.getColor(R.color.device_module_common_line_color))
                    .setTextColorCenter(resources.getColor(R.color.device_module_white))
                    .setBgColor(resources.getColor(R.color.device_module_common_background_1))
                    .setRangDate(startDate, endDate)
                    .setLabel("", "", "", "", "", "")
                    .setDate(calendar)
                    .isCenterLabel(true)
                    .isDialog(false)
                    .gravity(Gravity.CENTER)
                    .build()
            }
            // Shown on every tap. Because the picker is cached, it reopens at the wheel position
            // left by the previous use.
            mBirthdayDialog?.show()
        }
    }
}
