/*
 * Shows a list of BIA history reports in a RecyclerView. setData swaps in the caller's list by
 * reference and redraws every row. Each bind shows either a "no data" label or the date, device
 * name and an open button, chosen by the report's invalid flag. The open button launches
 * BiaBioCheckActivity for that report's regDate.
 */
package com.pelmenex.sport_module.ui.bia.m_adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.pelmenex.data_link.bia.BiaHistoryReportData
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.ui.bia.m_activity.BiaBioCheckActivity

class HistoryAdapter(val context: Context) : RecyclerView.Adapter<HistoryAdapter.ViewHolder>() {

    private var response: List<BiaHistoryReportData> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.sport_module_item_bia_history, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = response.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = response[position]
        // These visibility lines run on every bind because rows are recycled, so an invalid row
        // reusing a valid row's views must hide them again.
        holder.group.visibility = if (data.invalid) View.GONE else View.VISIBLE
        holder.tvNoData.visibility = if (data.invalid) View.VISIBLE else View.GONE
        holder.tvDeviceName.visibility = if (data.invalid) View.GONE else View.VISIBLE

        holder.txtVwDate.text = data.regDate
        if (!data.invalid) {
            holder.tvDeviceName.text = data.deviceName
            // Debouncing drops rapid repeat taps, so one tap opens only one activity.
            ClickUtils.applySingleDebouncing(holder.imgBtnOpen, {
                // A valid report must have a non-null regDate, or the tap throws.
                context.startActivity(BiaBioCheckActivity.newIntent(context, data.regDate!!))
            })
        }
    }

    /**
     * The whole list is redrawn, so there is no per-item animation or diffing.
     */
    fun setData(response: List<BiaHistoryReportData>) {
        this.response = response
        notifyDataSetChanged()
    }

    inner class ViewHolder(iView: View) : RecyclerView.ViewHolder(iView) {
        var imgBtnOpen: ImageButton = iView.findViewById(R.id.imgBtnOpen)
        var txtVwDate: TextView = iView.findViewById(R.id.txtVwDate)
        var tvNoData: TextView = iView.findViewById(R.id.tv_no_data)
        var tvDeviceName: TextView = iView.findViewById(R.id.tv_device_name)
        var group: Group = iView.findViewById(R.id.button_group)
    }
}
