/*
 * Lets the user pick body weight and waist and hip girths, each in metric or imperial units, and
 * save the girths through the activity-scoped BiaCardiovascularCalculationViewModel. Weight, waist
 * and hips are always held in kilograms and centimetres. initNumberPicker redraws the pickers from
 * those values whenever the unit changes, and the picker listeners write edits back to them.
 * Observers copy server measurements into the fields. A successful upload returns the weight to
 * the activity and closes it.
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
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.pelmenex.data_link.bia.AnthropometricsResponse
import com.pelmenex.data_link.enumtype.EnumMeasureUnit
import com.pelmenex.data_link.enumtype.MeasureUnitManager
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.lib_common.utils.MeasureTransform
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.base.BaseActivity
import com.pelmenex.sport_module.ui.bia.m_activity.BiaCardiovascularCalculationActivity.Companion.DECIMAL
import com.pelmenex.sport_module.ui.bia.m_activity.BiaCardiovascularCalculationActivity.Companion.INCHES
import com.pelmenex.sport_module.ui.bia.m_activity.BiaCardiovascularCalculationActivity.Companion.LENGTH_UNIT
import com.pelmenex.sport_module.ui.bia.m_activity.BiaCardiovascularCalculationActivity.Companion.WEIGHT_UNIT
import com.pelmenex.sport_module.ui.bia.viewmodel.BiaCardiovascularCalculationViewModel

import java.math.BigDecimal
import java.math.RoundingMode

class BiaWeightUpdateFragment : Fragment() {

    /**
     * Obtained from the activity's ViewModelProvider, so it is the same instance the hosting
     * activity and its other fragments use.
     */
    private lateinit var mViewModel: BiaCardiovascularCalculationViewModel

    /**
     * Whole part of the weight as shown on npWeight, in pounds or kilograms depending on the
     * current unit; updateWeightKg combines it with weightDecimal.
     */
    private var weightInt: Int = 0
    private var weightDecimal: Double = 0.0
    /**
     * Canonical weight in kilograms. It starts from UserConfig and is overridden by the launching
     * intent's extra.
     */
    var weight: Double = UserConfig.instance.weight
    /**
     * Waist and hips are kept in centimetres in every unit mode. The remaining girths are only
     * filled from anthropometricsLiveData and sent back unchanged on save.
     */
    var waist: Double = 40.0
    var hips: Double = 40.0
    var chest: Double = 100.0
    var neck: Double = 36.0
    var arm_r: Double = 17.0
    var arm_l: Double = 17.0
    var wrist_r: Double = 38.0
    var wrist_l: Double = 38.0
    var thigh_r: Double = 55.0
    var thigh_l: Double = 55.0
    var calf_r: Double = 38.0
    var calf_l: Double = 38.0
    private lateinit var npWeight: NumberPicker
    private lateinit var npWeightDecimal: NumberPicker
    lateinit var npWeightUnit: NumberPicker
    lateinit var npWaistCm: NumberPicker
    lateinit var npWaistFt: NumberPicker
    lateinit var npWaistUnit: NumberPicker
    lateinit var npHipCm: NumberPicker
    lateinit var npHipFt: NumberPicker
    lateinit var npHipUnit: NumberPicker
    lateinit var btnSave: Button
    /**
     * Holds the currently selected EnumMeasureUnit. Each of the three unit pickers reassigns it.
     */
    private lateinit var mUnitManager: MeasureUnitManager

    /**
     * Order matters: the intent extra must be read before initView so the pickers start at that
     * weight, and listeners are attached after the pickers get their ranges. initData runs last so
     * its request is answered after the observers exist.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mViewModel = ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(BiaCardiovascularCalculationViewModel::class.java)
        mUnitManager = MeasureUnitManager()
        val view = inflater.inflate(R.layout.sport_module_bia_weight_update, container, false)
        requireActivity().intent.getStringExtra("BIA_DATA_WEIGHT")?.let {
            val parseDouble = it.toDouble()
            weight = parseDouble
            weightInt = parseDouble.toInt()
            weightDecimal = it.toDouble() * 10 % 10
        }

        initView(view)
        initListener()
        initObserver()
        initData()

        return view
    }

    private fun initView(view: View) {
        npWeight = view.findViewById(R.id.npWeight)
        npWeightDecimal = view.findViewById(R.id.npWeightDecimal)
        npWeightUnit = view.findViewById(R.id.npWeightUnit)
        npWaistCm = view.findViewById(R.id.npWaistCm)
        npWaistFt = view.findViewById(R.id.npWaistFt)
        npWaistUnit = view.findViewById(R.id.npWaistUnit)
        npHipCm = view.findViewById(R.id.npHipCm)
        npHipFt = view.findViewById(R.id.npHipFt)
        npHipUnit = view.findViewById(R.id.npHipUnit)
        btnSave = view.findViewById(R.id.btnSave)

        initNumberPicker()
        (requireActivity() as BaseActivity).setTitleTextID(R.string.bia_weight_update)
    }

    /**
     * Rebuilds every picker for the current unit from the kg/cm fields, so toggling units never
     * loses the stored value. Each branch also sets all three unit pickers to the same index (0
     * imperial, 1 metric), keeping them in step.
     */
    private fun initNumberPicker() {
        if (mUnitManager.unit == EnumMeasureUnit.Imperial) {
            // Converts to pounds and rounds to one decimal with HALF_UP; the whole part fills
            // npWeight and the tenths fill npWeightDecimal.
            val kg2lb = BigDecimal(MeasureTransform.kg2lb(weight)).setScale(1, RoundingMode.HALF_UP).toDouble()
            // The remainder is turned into a label by dropping its leading zero, e.g. 0.5 becomes
            // ".5", which is then looked up in DECIMAL.
            BigDecimal(kg2lb).remainder(BigDecimal.ONE)
                .setScale(1, RoundingMode.HALF_UP).toString().run {
                    substring(1, length)
                }.let { weight ->
                    npWeight.minValue = 0
                    // The imperial whole-number range is 0 to 1100, wider than the metric range of
                    // 5 to 500.
                    npWeight.maxValue = 1100
                    npWeight.value = kg2lb.toInt()

                    npWeightDecimal.minValue = 0
                    npWeightDecimal.maxValue = DECIMAL.size - 1
                    npWeightDecimal.displayedValues = DECIMAL
                    npWeightDecimal.value = DECIMAL.indexOf(weight)

                    npWeightUnit.minValue = 0
                    npWeightUnit.maxValue = WEIGHT_UNIT.size - 1
                    npWeightUnit.displayedValues = WEIGHT_UNIT
                    npWeightUnit.value = 0
                }

            // feet'inches" label matching an entry of INCHES
            MeasureTransform.cm2Inch(waist).let {
                ("${(it / 12).toInt()}'${(it % 12).toInt()}\"")
            }.let { waist ->
                npWaistCm.visibility = View.GONE
                npWaistFt.visibility = View.VISIBLE
                npWaistFt.minValue = 0
                npWaistFt.maxValue = INCHES.size - 1
                npWaistFt.displayedValues = INCHES
                // Example: if cm2Inch gives 40.0 inches, the label is 40/12 = 3 and 40%12 = 4, so
                // "3'4\"", and its position in INCHES becomes the picker value.
                npWaistFt.value = INCHES.indexOf(waist)
                npWaistUnit.minValue = 0
                npWaistUnit.maxValue = LENGTH_UNIT.size - 1
                npWaistUnit.displayedValues = LENGTH_UNIT
                npWaistUnit.value = 0
            }

            MeasureTransform.cm2Inch(hips).let {
                ("${(it / 12).toInt()}'${(it % 12).toInt()}\"")
            }.let { hip ->
                npHipCm.visibility = View.GONE
                npHipFt.visibility = View.VISIBLE
                npHipFt.minValue = 0
                npHipFt.maxValue = INCHES.size - 1
                npHipFt.displayedValues = INCHES
                npHipFt.value = INCHES.indexOf(hip)
                npHipUnit.minValue = 0
                npHipUnit.maxValue = LENGTH_UNIT.size - 1
                npHipUnit.displayedValues = LENGTH_UNIT
                npHipUnit.value = 0
            }
        } else {
            // Example: 72.46 kg rounds to 72.5. The remainder 0.5 gives ".5" for the decimal
            // picker and 72 for the whole picker.
            val kg = BigDecimal(weight).setScale(1, RoundingMode.HALF_UP).toDouble()
            BigDecimal(kg).remainder(BigDecimal.ONE)
                .setScale(1, RoundingMode.HALF_UP).toString()
                .run {
                    substring(1, length)
                }.let { weight ->
                    npWeight.minValue = 5
                    npWeight.maxValue = 500
                    npWeight.value = kg.toInt()

                    npWeightDecimal.minValue = 0
                    npWeightDecimal.maxValue = DECIMAL.size - 1
                    npWeightDecimal.displayedValues = DECIMAL
                    npWeightDecimal.value = DECIMAL.indexOf(weight)

                    npWeightUnit.minValue = 0
                    npWeightUnit.maxValue = WEIGHT_UNIT.size - 1
                    npWeightUnit.displayedValues = WEIGHT_UNIT
                    npWeightUnit.value = 1
                }

            // In metric mode the girth pickers show whole centimetres, so a fractional waist is
            // truncated by toInt for display only. The field itself keeps its fraction.
            this.waist.let { waist ->
                npWaistCm.visibility = View.VISIBLE
                npWaistFt.visibility = View.GONE
                npWaistCm.minValue = 30
                npWaistCm.maxValue = 275
                npWaistCm.value = waist.toInt()
                npWaistUnit.minValue = 0
                npWaistUnit.maxValue = LENGTH_UNIT.size - 1
                npWaistUnit.displayedValues = LENGTH_UNIT
                npWaistUnit.value = 1
            }

            this.hips.let { hips ->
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
        }
        // Blocking descendant focus keeps the pickers' inner text fields from taking focus and
        // opening the keyboard, so values change only by scrolling.
        npWeight.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        npWeightDecimal.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        npWeightUnit.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        npWaistCm.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        npWaistFt.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        npWaistUnit.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        npHipCm.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        npHipFt.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        npHipUnit.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
    }

    private fun initListener() {
        // Both weight listeners read the other picker's current value, so weightInt and
        // weightDecimal always describe the pair shown on screen before conversion.
        npWeight.setOnValueChangedListener(object : NumberPicker.OnValueChangeListener {
            override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
                weightInt = newVal
                // The decimal picker's index is taken as tenths, e.g. index 3 adds 0.3.
                weightDecimal = npWeightDecimal.value * .1
                updateWeightKg()
            }
        })

        npWeightDecimal.setOnValueChangedListener(object : NumberPicker.OnValueChangeListener {
            override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
                weightInt = npWeight.value
                weightDecimal = newVal * .1
                updateWeightKg()
            }
        })

        npWeightUnit.setOnValueChangedListener(object : NumberPicker.OnValueChangeListener {
            override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
                // Index 0 of every unit picker means imperial. Redrawing resets all pickers from
                // the stored kg/cm values.
                mUnitManager.unit = if (0 == newVal) EnumMeasureUnit.Imperial else EnumMeasureUnit.Metric
                initNumberPicker()
            }
        })

        npWaistCm.setOnValueChangedListener(object : NumberPicker.OnValueChangeListener {
            override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
                waist = newVal.toDouble()
            }
        })

        npWaistFt.setOnValueChangedListener(object : NumberPicker.OnValueChangeListener {
            override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
                // The selected label is parsed back to centimetres, so waist stays metric even
                // while feet and inches are displayed.
                waist = inch2Cm(INCHES[newVal])
            }
        })

        npWaistUnit.setOnValueChangedListener(object : NumberPicker.OnValueChangeListener {
            override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
                mUnitManager.unit = if (0 == newVal) EnumMeasureUnit.Imperial else EnumMeasureUnit.Metric
                initNumberPicker()
            }
        })

        npHipCm.setOnValueChangedListener(object : NumberPicker.OnValueChangeListener {
            override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
                hips = newVal.toDouble()
            }
        })

        npHipFt.setOnValueChangedListener(object : NumberPicker.OnValueChangeListener {
            override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
                hips = inch2Cm(INCHES[newVal])
            }
        })

        npHipUnit.setOnValueChangedListener(object : NumberPicker.OnValueChangeListener {
            override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
                mUnitManager.unit = if (0 == newVal) EnumMeasureUnit.Imperial else EnumMeasureUnit.Metric
                initNumberPicker()
            }
        })

        // Only the twelve girths are uploaded, as Double strings in centimetres. The weight is not
        // part of the request and is handed back to the activity only on success.
        btnSave.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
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
                // Runs as soon as the upload is started, without waiting for its result, so the
                // unit choice is stored even if the save fails.
                mUnitManager.save()
            }
        })
    }

    // parses a feet'inches" label into centimeters
    private fun inch2Cm(value: String): Double {
        // Example: "3'4\"" splits on the apostrophe into "3" and "4\"". Splitting the second part
        // on the quote gives "4", so 3*12+4 = 40 inches goes to MeasureTransform.inch2Cm.
        value.split("'").let {
            it[1].split("\"").let { second ->
                return MeasureTransform.inch2Cm(it[0].toInt() * 12 + second[0].toInt())
            }
        }
    }

    /**
     * Converts the shown pair back to kilograms. In imperial mode 160 and 0.3 become
     * lbs2Kg(160.3); in metric mode the sum is used as is.
     */
    private fun updateWeightKg() {
        if (mUnitManager.unit == EnumMeasureUnit.Imperial) {
            weight = MeasureTransform.lbs2Kg(weightInt + weightDecimal)
        } else {
            weight = weightInt + weightDecimal
        }
    }

    private fun initObserver() {
        // Observers are bound to the fragment's lifecycle. Setting a picker's value in code does
        // not fire its OnValueChangeListener, so these updates do not loop back into the fields.
        mViewModel.waistLiveData.observe(this, object : Observer<Int> {
            override fun onChanged(integer: Int) {
                // The incoming value is in centimetres and is stored before the display is
                // updated, so a later unit switch redraws from it.
                waist = integer.toDouble()
                if (mUnitManager.unit == EnumMeasureUnit.Metric)
                    npWaistCm.value = integer
                else {
                    // Builds the same feet'inches label as initNumberPicker, so it can be found in
                    // INCHES.
                    MeasureTransform.cm2Inch(waist).let { "${(it / 12).toInt()}'${(it % 12).toInt()}\"" }.let {
                        npWaistFt.value = INCHES.indexOf(it)
                    }
                }
            }
        })

        mViewModel.hipLiveData.observe(this, object : Observer<Int> {
            override fun onChanged(integer: Int) {
                hips = integer.toDouble()
                if (mUnitManager.unit == EnumMeasureUnit.Metric)
                    npHipCm.value = integer
                else {
                    MeasureTransform.cm2Inch(hips).let { "${(it / 12).toInt()}'${(it % 12).toInt()}\"" }.let {
                        npHipFt.value = INCHES.indexOf(it)
                    }
                }
            }
        })

        mViewModel.anthropometricsLiveData.observe(this, object : Observer<AnthropometricsResponse.Data> {
            override fun onChanged(data: AnthropometricsResponse.Data) {
                // Only non-null fields overwrite the defaults, so a partial response keeps the
                // preset values for the rest.
                data.chest?.let {
                    chest = it.toDouble()
                }
                data.neck?.let {
                    neck = it.toDouble()
                }
                data.armR?.let {
                    arm_r = it.toDouble()
                }
                data.armL?.let {
                    arm_l = it.toDouble()
                }
                data.wristR?.let {
                    wrist_r = it.toDouble()
                }
                data.wristL?.let {
                    wrist_l = it.toDouble()
                }
                data.thighR?.let {
                    thigh_r = it.toDouble()
                }
                data.thighL?.let {
                    thigh_l = it.toDouble()
                }
                data.calfR?.let {
                    calf_r = it.toDouble()
                }
                data.calfL?.let {
                    calf_l = it.toDouble()
                }
            }
        })

        mViewModel.uploadAnthropometricsLiveData.observe(this, object : Observer<Boolean> {
            override fun onChanged(b: Boolean) {
                // A failed upload is reported and the screen stays; a saved one hands the weight
                // back and closes, with no message.
                if (!b) Toast.makeText(context, "save failed", Toast.LENGTH_LONG).show()
                else {
                    // The result carries the weight as a Double in kilograms, while the launching
                    // intent supplied it as a string.
                    requireActivity().setResult(
                        Activity.RESULT_OK,
                        Intent().apply {
                            putExtra("BIA_DATA_WEIGHT", weight)
                        }
                    )
                    requireActivity().finish()
                }
            }
        })
    }

    private fun initData() {
        // Requests the stored measurements. The answer arrives through anthropometricsLiveData
        // and, for waist and hips, through their own LiveData observed above.
        mViewModel.getAnthropometrics()
    }
}
