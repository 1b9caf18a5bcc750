/*
 * Builds the weight screen in one pass in onCreate. It loads this user's ScaleBodyFat readings
 * newest first and turns each one into a text row, added to WeightDataAdapter as a header. It then
 * gives the adapter the newest reading and the newest TB_bia_history record.
 */
package com.pelmenex.sport_module.ui.weight

import android.os.Bundle
import android.widget.TextView
import com.pelmenex.data_link.bia.TB_bia_history
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.data_link.weight.ScaleBodyFat
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.base.BaseActivity
import com.pelmenex.sport_module.databinding.SportModuleActivityWeightShowBinding
import org.litepal.crud.DataSupport

/**
 * The Weight card's screen: the user's scale readings, newest first, over the body values of the
 * newest one, drawn with the last body-composition record.
 */
class WeightShowActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = SportModuleActivityWeightShowBinding.inflate(layoutInflater)
        setContentLayout(binding.root, 0)
        setLeftBackTo()
        setTitleTextID(R.string.my_profile_weight)
        val uid = UserConfig.getInstance().newUID.toString()
        // "time desc" puts the newest reading at index 0, which the firstOrNull call below depends
        // on.
        val readings = DataSupport.where("uid=?", uid).order("time desc").find(ScaleBodyFat::class.java)
        val adapter = WeightDataAdapter(this, mutableListOf())
        // This is 12 dp in pixels. At density 3 it gives 36 px at the sides and 18 px above and
        // below.
        val margin = (12 * resources.displayMetrics.density).toInt()
        for (reading in readings) {
            val line = TextView(this)
            line.textSize = 16f
            line.setPadding(margin, margin / 2, margin, margin / 2)
            // The row is the date and time, three spaces, the weight to one decimal, then the
            // unit. For example, 72.46 shows as 72.5. String.format uses the default locale, so
            // the decimal mark can be a comma.
            line.text = String.format("%s   %.1f %s", DateUtil(reading.time, false).yyyyMMdd_HHmmDate,
                    reading.weight, getString(R.string.my_module_unit_kg))
            adapter.addHeaderView(line)
        }
        // the record goes to the rows addScaleData listed
        adapter.addScaleData(readings.firstOrNull())
        // Only the newest body-composition record by time_stamp is fetched.
        adapter.addBiaData(DataSupport.where("uid=?", uid).order("time_stamp desc").findFirst(TB_bia_history::class.java))
        binding.recyclerView.adapter = adapter
    }
}
