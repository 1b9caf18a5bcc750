/*
 * Collects waist and hip girths through number pickers and six questionnaire answers through radio
 * groups, then on save uploads all girths, stores the answers and counts risk factors into a score
 * returned to the hosting activity under "BIA_CVR". The view model is shared with the activity and
 * feeds back saved answers, waist, hip and the other girths through LiveData observers that
 * overwrite this fragment's fields. Reactance and BMI come from the activity's intent and must be
 * present when the score is computed. onCreateView binds views before listeners and observers,
 * because both touch pickers and radio groups that must already be found.
 */
package com.pelmenex.sport_module.ui.bia.m_fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.NumberPicker
import android.widget.RadioGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.pelmenex.data_link.bia.AnthropometricsResponse
import com.pelmenex.data_link.bia.TB_bia_answer
import com.pelmenex.data_link.enumtype.EnumMeasureUnit.Imperial
import com.pelmenex.data_link.enumtype.EnumMeasureUnit.Metric
import com.pelmenex.data_link.enumtype.MeasureUnitManager
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.lib_common.utils.MeasureTransform
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.base.BaseActivity
import com.pelmenex.sport_module.ui.bia.m_activity.BiaCardiovascularCalculationActivity.Companion.INCHES
import com.pelmenex.sport_module.ui.bia.m_activity.BiaCardiovascularCalculationActivity.Companion.LENGTH_UNIT
import com.pelmenex.sport_module.ui.bia.viewmodel.BiaCardiovascularCalculationViewModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class BiaDepthAnalysisFragment : Fragment() {
    private lateinit var mViewModel: BiaCardiovascularCalculationViewModel
    private lateinit var mUnitManager: MeasureUnitManager
    lateinit var npWaistCm: NumberPicker
    lateinit var npWaistFt: NumberPicker
    lateinit var npWaistUnit: NumberPicker
    lateinit var npHipCm: NumberPicker
    lateinit var npHipFt: NumberPicker
    lateinit var npHipUnit: NumberPicker
    private lateinit var radioGroupSports: RadioGroup
    private lateinit var radioGroupSmoke: RadioGroup
    private lateinit var radioGroupAlcohol: RadioGroup
    private lateinit var radioGroupHypertension: RadioGroup
    private lateinit var radioGroupDiabetes: RadioGroup
    private lateinit var radioGroupHyperthyroid: RadioGroup
    lateinit var btnSave: Button

    /**
     * Replaced in onCreateView by the parsed intent extra, or by null when that extra is absent;
     * evaluate dereferences both with !!, so a null here throws at save time.
     */
    private var reactance: Float? = -1f
    private var bmi: Float? = -1f

    /**
     * -1 means unanswered and blocks saving via isAnswerAll; otherwise each holds the position of
     * the checked button among its group's children, which is also what saveAnswers stores and
     * what initObserver restores with getChildAt.
     */
    private var mSportsIndex = -1
    private var mSmokeIndex = -1
    private var mAlcoholIndex = -1
    private var mHypertensionIndex = -1
    private var mDiabetesIndex = -1
    private var mHyperthyroidIndex = -1

    /**
     * Holds the save pipeline so onDestroyView can dispose it before the subscriber reaches for
     * the activity.
     */
    private val mDisposables = CompositeDisposable()

    /**
     * Girths are kept in centimetres whatever unit is shown: the metric pickers write values
     * directly, the imperial pickers convert back through inch2Cm, and evaluate compares waist
     * against centimetre thresholds. Only waist and hips are editable here; the rest are sent
     * unchanged unless the anthropometrics observer replaces them.
     */
    var weight = 70.0//体重
    var waist = 40.0 //腰围
    var hips = 40.0 //臀围
    var chest = 100.0 //胸围
    var neck = 36.0 //颈围
    var arm_r = 17.0//右臂围
    var arm_l = 17.0 //左臂围
    var wrist_r = 38.0 //右腕围
    var wrist_l = 38.0 //左腕围
    var thigh_r = 55.0//右大腿围
    var thigh_l = 55.0//左大腿围
    var calf_r = 38.0//右小腿围
    var calf_l = 38.0//左小腿围
    /**
     * Values of question_index in saved answers, used by initObserver to route each answer to its
     * radio group.
     */
    companion object{
        const val SPORT_QUESTION = 2
        const val SMOKE_QUESTION = 3
        const val ALCOHOL_QUESTION = 4
        const val HYPERTENSION_QUESTION = 5
        const val DIABETES_QUESTION = 6
        const val HYPERTHYROID_QUESTION = 7
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Scoped to the activity rather than the fragment, so the activity and this fragment see
        // the same LiveData; NewInstanceFactory needs a no-argument constructor.
        mViewModel = ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(
            BiaCardiovascularCalculationViewModel::class.java
        )
        mUnitManager = MeasureUnitManager()
        val view = inflater.inflate(R.layout.sport_module_bia_cardiovascular_calculation, container, false)
        // Extras arrive as strings; a missing extra yields null, while a non-numeric one makes
        // toFloat throw here.
        reactance = requireActivity().intent.getStringExtra("BIA_REACTANCE")?.toFloat()
        bmi = requireActivity().intent.getStringExtra("BIA_BMI")?.toFloat()
        initView(view)
        initListener()
        initObserver()
        initData()
        return view
    }

    private fun initView(view: View) {
        npWaistCm = view.findViewById(R.id.npWaistCm)
        npWaistFt = view.findViewById(R.id.npWaistFt)
        npWaistUnit = view.findViewById(R.id.npWaistUnit)
        npHipCm = view.findViewById(R.id.npHipCm)
        npHipFt = view.findViewById(R.id.npHipFt)
        npHipUnit = view.findViewById(R.id.npHipUnit)

        radioGroupSports = view.findViewById(R.id.radioGroupSports)
        radioGroupSmoke = view.findViewById(R.id.radioGroupSmoke)
        radioGroupAlcohol = view.findViewById(R.id.radioGroupAlcohol)
        radioGroupHypertension = view.findViewById(R.id.radioGroupHypertension)
        radioGroupDiabetes = view.findViewById(R.id.radioGroupDiabetes)
        radioGroupHyperthyroid = view.findViewById(R.id.radioGroupHyperthyroid)

        btnSave = view.findViewById(R.id.btnSave)

        initNumberPicker()
        (requireActivity() as BaseActivity).setTitleTextID(R.string.bia_question_assessment)
    }

    /**
     * Reconfigures both girth pickers from the current unit and the stored centimetre values; it
     * runs at setup and again whenever a unit picker changes. In imperial mode the girth is turned
     * into a feet'inches" label and the picker selects the INCHES entry with that text: if cm2Inch
     * returns 38.5, the label is 3'2" because 38.5/12 truncates to 3 and 38.5%12 truncates to 2.
     */
    private fun initNumberPicker() {
        if (mUnitManager.unit == Imperial) {
            val waistInch = MeasureTransform.cm2Inch(waist)
            val waistText = "${(waistInch / 12).toInt()}'${(waistInch % 12).toInt()}\""
            npWaistCm.visibility = View.GONE
            npWaistFt.visibility = View.VISIBLE
            npWaistFt.minValue = 0
            npWaistFt.maxValue = INCHES.size - 1
            npWaistFt.displayedValues = INCHES
            npWaistFt.value = INCHES.indexOf(waistText)
            npWaistUnit.minValue = 0
            npWaistUnit.maxValue = LENGTH_UNIT.size - 1
            npWaistUnit.displayedValues = LENGTH_UNIT
            // Unit picker position 0 means imperial and 1 metric, matching the mapping in the unit
            // listeners.
            npWaistUnit.value = 0


            val hipInch = MeasureTransform.cm2Inch(hips)
            val hipText = "${(hipInch / 12).toInt()}'${(hipInch % 12).toInt()}\""
            npHipCm.visibility = View.GONE
            npHipFt.visibility = View.VISIBLE
            npHipFt.minValue = 0
            npHipFt.maxValue = INCHES.size - 1
            npHipFt.displayedValues = INCHES
            npHipFt.value = INCHES.indexOf(hipText)
            npHipUnit.minValue = 0
            npHipUnit.maxValue = LENGTH_UNIT.size - 1
            npHipUnit.displayedValues = LENGTH_UNIT
            npHipUnit.value = 0
        } else {
            npWaistCm.visibility = View.VISIBLE
            npWaistFt.visibility = View.GONE
            // Metric range is 30 to 275 cm; the stored Double is truncated, so 88.9 shows as 88.
            npWaistCm.minValue = 30
            npWaistCm.maxValue = 275
            npWaistCm.value = waist.toInt()
            npWaistUnit.minValue = 0
            npWaistUnit.maxValue = LENGTH_UNIT.size - 1
            npWaistUnit.displayedValues = LENGTH_UNIT
            npWaistUnit.value = 1

            npHipCm.visibility = View.VISIBLE
            npHipFt.visibility = View.GONE
            npHipCm.minValue = 30
            npHipCm.maxValue = 275
            npHipCm.value = hips.toInt()
            npHipUnit.minValue = 0
            npHipUnit.maxValue = LENGTH_UNIT.size - 1
            npHipUnit.displayedValues = LENGTH_UNIT
            npHipUnit.value = 1

        }
        // Blocks focus on the pickers' inner text field so values change only by scrolling, never
        // by typed text.
        npWaistCm.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        npWaistFt.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        npWaistUnit.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        npHipCm.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        npHipFt.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        npHipUnit.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
    }

    private fun initListener() {
        // Stores the picked value as whole centimetres.
        npWaistCm.setOnValueChangedListener { _, _, newVal ->
            waist = newVal.toDouble()
        }
        // Turns the chosen feet'inches label back into centimetres.
        npWaistFt.setOnValueChangedListener { _, _, newVal ->
            waist = inch2Cm(INCHES[newVal])
        }
        // Both unit pickers share mUnitManager, so switching either flips waist and hip together;
        // the choice is only persisted by mUnitManager.save() during a successful save.
        npWaistUnit.setOnValueChangedListener { _, _, newVal ->
            mUnitManager.unit = if (newVal == 0) Imperial else Metric
            initNumberPicker()
        }

        npHipCm.setOnValueChangedListener { _, _, newVal ->
            hips = newVal.toDouble()
        }
        npHipFt.setOnValueChangedListener { _, _, newVal ->
            hips = inch2Cm(INCHES[newVal])
        }
        npHipUnit.setOnValueChangedListener { _, _, newVal ->
            mUnitManager.unit = if (newVal == 0) Imperial else Metric
            initNumberPicker()
        }

        // The checked id is resolved to its child position; initObserver's check() calls also fire
        // these listeners, which recompute the same index.
        radioGroupSports.setOnCheckedChangeListener { group, checkedId ->
            mSportsIndex = group.indexOfChild(group.findViewById(checkedId))
        }
        radioGroupSmoke.setOnCheckedChangeListener { group, checkedId ->
            mSmokeIndex = group.indexOfChild(group.findViewById(checkedId))
        }
        radioGroupAlcohol.setOnCheckedChangeListener { group, checkedId ->
            mAlcoholIndex = group.indexOfChild(group.findViewById(checkedId))
        }
        radioGroupHypertension.setOnCheckedChangeListener { group, checkedId ->
            mHypertensionIndex = group.indexOfChild(group.findViewById(checkedId))
        }
        radioGroupDiabetes.setOnCheckedChangeListener { group, checkedId ->
            mDiabetesIndex = group.indexOfChild(group.findViewById(checkedId))
        }
        radioGroupHyperthyroid.setOnCheckedChangeListener { group, checkedId ->
            mHyperthyroidIndex = group.indexOfChild(group.findViewById(checkedId))
        }

        // Saving needs all six answers; the upload, unit persistence, answer storage and scoring
        // run on the io scheduler, and the result is delivered on the main thread.
        btnSave.setOnClickListener {
            if (isAnswerAll()) {
                // just(0) only triggers the chain; its value is ignored and map emits evaluate's
                // score instead.
                mDisposables.add(Observable.just(0)
                    .map {
                        mViewModel.uploadAnthropometrics(
                            waist.toString(),
                            hips.toString(),
                            chest.toString(),
                            neck.toString(),
                            arm_r.toString(),
                            arm_l.toString(),
                            wrist_r.toString(),
                            wrist_l.toString(),
                            thigh_r.toString(),
                            thigh_l.toString(),
                            calf_r.toString(),
                            calf_l.toString()
                        )
                        mUnitManager.save()
                        mViewModel.saveAnswers(
                            mSportsIndex,
                            mSmokeIndex,
                            mAlcoholIndex,
                            mHypertensionIndex,
                            mDiabetesIndex,
                            mHyperthyroidIndex
                        )
                        // The Int returned here becomes the "BIA_CVR" extra on the result intent.
                        evaluate()
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // Hands the score back to the launching activity, then closes it.
                        requireActivity().setResult(
                            Activity.RESULT_OK,
                            Intent().putExtra("BIA_CVR", it)
                        )
                        requireActivity().finish()
                    })
            } else {
                // Shown whenever any answer index is still -1.
                Toast.makeText(context, "请填选完所有问题", Toast.LENGTH_LONG).show()
            }
        }
    }

    // Parses a feet'inches" label into centimetres
    private fun inch2Cm(value: String) = value.split("'")
        .let {
            // For "5'7\"" the split gives "5" and "7\"", the second split leaves "7", so the total
            // is 5*12+7 = 67 inches before conversion.
            val inch = it[0].toInt() * 12 + it[1].split("\"")[0].toInt()
            MeasureTransform.inch2Cm(inch)
        }

    /**
     * True only once every radio group has reported a selection or had one restored.
     */
    private fun isAnswerAll() = mSportsIndex != -1 && mSmokeIndex != -1 &&
            mAlcoholIndex != -1 && mHypertensionIndex != -1 && mDiabetesIndex != -1 && mHyperthyroidIndex != -1

    // Counts the cardiovascular risk factors met by the user
    private fun evaluate(): Int {
        // Each of eight independent conditions adds one, so the score ranges from 0 to 8. A
        // 45-year-old male with reactance 50, BMI 27, waist 100 and hips 100, sports index 1,
        // hypertension index 0 and hyperthyroid index 1 scores 5: age, BMI, ratio 1.0 above 0.95,
        // sports below 2 and hypertension; reactance and waist above 102 do not count.
        var score = 0
        val age = UserConfig.instance.age
        val isMale = UserConfig.instance.isMale
        if (age >= 40 && age <= 70) {
            score++
        }
        // && binds tighter than ||, so this reads as male with reactance under 47 or female under
        // 45; the same grouping applies to the two waist checks below.
        if (isMale && reactance!! < 47f || !isMale && reactance!! < 45f) {
            score++
        }
        if (bmi!! > 25f) {
            score++
        }
        if (isMale && waist / hips > 0.95 || !isMale && waist / hips > 0.85) {
            score++
        }
        if (isMale && waist > 102 || !isMale && waist > 88) {
            score++
        }
        if (mSportsIndex < 2) {
            score++
        }
        // Answer index 0 to either question adds a single point, not one per question.
        if (mHypertensionIndex < 1 || mDiabetesIndex < 1) {
            score++
        }
        // Only answer index 0 counts here.
        if (mHyperthyroidIndex < 1) {
            score++
        }
        return score
    }

    private fun initObserver() {
        // Observers are tied to the fragment's lifecycle; each saved answer sets its index and
        // checks the child at that position, and answers with other question_index values are
        // skipped.
        mViewModel.answersLiveData.observe(this, Observer<List<TB_bia_answer>>{
            if (it.isNotEmpty()) {
                for (item in it) {
                    when (item.question_index) {
                        SPORT_QUESTION -> {
                            mSportsIndex = item.answer_index!!
                            radioGroupSports.check(radioGroupSports.getChildAt(mSportsIndex).id)
                        }
                        SMOKE_QUESTION -> {
                            mSmokeIndex = item.answer_index!!
                            radioGroupSmoke.check(radioGroupSmoke.getChildAt(mSmokeIndex).id)
                        }
                        ALCOHOL_QUESTION -> {
                            mAlcoholIndex = item.answer_index!!
                            radioGroupAlcohol.check(radioGroupAlcohol.getChildAt(mAlcoholIndex).id)
                        }
                        HYPERTENSION_QUESTION -> {
                            mHypertensionIndex = item.answer_index!!
                            radioGroupHypertension.check(radioGroupHypertension.getChildAt(mHypertensionIndex).id)
                        }
                        DIABETES_QUESTION -> {
                            mDiabetesIndex = item.answer_index!!
                            radioGroupDiabetes.check(radioGroupDiabetes.getChildAt(mDiabetesIndex).id)
                        }
                        HYPERTHYROID_QUESTION -> {
                            mHyperthyroidIndex = item.answer_index!!
                            radioGroupHyperthyroid.check(radioGroupHyperthyroid.getChildAt(mHyperthyroidIndex).id)
                        }
                    }
                }
            }
        })
        // The waist arrives as whole centimetres and is shown in whichever unit is active; in
        // imperial mode it is formatted to the same feet'inches label used by initNumberPicker.
        mViewModel.waistLiveData.observe(this, Observer<Int>{
            waist = it.toDouble()
            if (mUnitManager.unit == Metric) {
                npWaistCm.value = it
            } else {
                val waistInch = MeasureTransform.cm2Inch(waist)
                npWaistFt.value = INCHES.indexOf("${(waistInch / 12).toInt()}'${(waistInch % 12).toInt()}\"")
            }
        })

        // Same handling as the waist observer, applied to the hip picker.
        mViewModel.hipLiveData.observe(this, Observer<Int>{
            hips = it.toDouble()
            if (mUnitManager.unit == Metric) {
                npHipCm.value = it
            } else {
                val hipInch = MeasureTransform.cm2Inch(hips)
                npHipFt.value = INCHES.indexOf("${(hipInch / 12).toInt()}'${(hipInch % 12).toInt()}\"")
            }
        })
        // Only non-null fields replace the stored girths; missing ones keep their current values.
        mViewModel.anthropometricsLiveData.observe(this, Observer<AnthropometricsResponse.Data>{
            it.chest?.let { item ->
                chest = item.toDouble()
            }
            it.neck?.let { item ->
                neck = item.toDouble()
            }
            it.armR?.let { item ->
                arm_r = item.toDouble()
            }
            it.armL?.let { item ->
                arm_l = item.toDouble()
            }
            it.wristR?.let { item ->
                wrist_r = item.toDouble()
            }
            it.wristL?.let { item ->
                wrist_l = item.toDouble()
            }
            it.thighR?.let { item ->
                thigh_r = item.toDouble()
            }
            it.thighL?.let { item ->
                thigh_l = item.toDouble()
            }
            it.calfR?.let { item ->
                calf_r = item.toDouble()
            }
            it.calfL?.let { item ->
                calf_l = item.toDouble()
            }
        })
    }

    /**
     * Starts the loads whose results arrive through the observers registered just before.
     */
    private fun initData() {
        mViewModel.getAnthropometrics()
        mViewModel.showLocalAnswer()
    }

    override fun onDestroyView() {
        // Disposes a save still in flight so its subscriber never runs against a finished activity
        // or destroyed view.
        mDisposables.clear()
        super.onDestroyView()
    }
}
