/*
 * Binds each health question to a row with its title, an optional category label, an optional info
 * button and a radio group built from its answer choices. On every bind, convert asks
 * getRadioButton for fresh buttons and swaps them into the recycled group, so the checked state
 * comes from the item's currentSelect. When the user checks a button, the registered
 * OnRadioButtonSelect receives the row's data index and the button id; with no listener set, the
 * choice is dropped.
 */
package com.cybeno.cease.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelmenex.lib_common.CustomPopWindow
import com.cybeno.cease.R
import com.cybeno.cease.mvp.model.entity.HealthList

class MyCeaseRecycleViewAdapter(var context: Context, data: List<HealthList.HealthInfo>, type: String) : BaseQuickAdapter<HealthList.HealthInfo, BaseViewHolder>(R.layout.adapter_health, data) {
    private var onRadioButtonSelect: OnRadioButtonSelect? = null
    private val mType: String by lazy { type }
    private var mcontext = context

    override fun convert(helper: BaseViewHolder?, item: HealthList.HealthInfo?) {
        val tv_Title = helper?.getView<TextView>(R.id.tv_title)
        val bt_info = helper?.getView<Button>(R.id.bt_info)
        val radioGroup = helper?.getView<RadioGroup>(R.id.radio_group)
        val classType = helper?.getView<TextView>(R.id.classType)
        tv_Title?.text = item?.title
        // item must be non-null here: the !! throws otherwise, and the lines below use item
        // without a safe call.
        if (item?.hasResultInfo!!) {
            bt_info?.visibility = View.VISIBLE
        } else {
            bt_info?.visibility = View.GONE
        }
        if (item.classType != null) {
            classType?.visibility = View.VISIBLE
            classType?.text = item.classType
        } else {
            classType?.visibility = View.GONE
        }
        // Every info button opens the same HTML-formatted popup text from a string resource,
        // whichever item was tapped; the close button dismisses it.
        bt_info?.setOnClickListener {
            val contentView: View = LayoutInflater.from(mcontext).inflate(R.layout.sease_popwindow, null, false)
            val pop = CustomPopWindow.PopupWindowBuilder(mcontext)
                .setView(contentView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .create()
            val tvContent = contentView.findViewById<TextView>(R.id.tv_content)
            tvContent.text = Html.fromHtml(mcontext?.getString(R.string.cease_project_popwindow_content))
            contentView.findViewById<Button>(R.id.bt_close).setOnClickListener { pop.dissmiss() }
            pop.showAtLocation(bt_info, Gravity.CENTER, 0, 0)
        }
        // Buttons are rebuilt on each bind because the holder is recycled; clearing the check
        // before removing the old views keeps the group from holding the id of a removed button.
        val radioList = getRadioButton(helper, item.radioList, item.currentSelect)
        radioGroup?.clearCheck()
        radioGroup?.removeAllViews()
        for (checkBtn in radioList) {
            radioGroup?.addView(checkBtn)
        }

    }

    fun setOnRadioButtonSelectListener(onRadioButtonSelect: OnRadioButtonSelect?) {
        this.onRadioButtonSelect = onRadioButtonSelect
    }

    interface OnRadioButtonSelect {
        fun onSelectListener(currentItem: Int?, whichRadioButton: Int)
    }


    /**
     * Ids are 1-based in list order, so for choices ["A","B","C"] and currentPosition 2 the button
     * "B" starts checked, while 0 checks none. All buttons share one LayoutParams with a 10dp left
     * margin.
     */
    private fun getRadioButton(helper: BaseViewHolder?, radiolist: List<String>, currentPosition: Int): MutableList<RadioButton> {
        val list = arrayListOf<RadioButton>()
        val param = RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        var i = 0
        for (item in radiolist) {

            val radioButton = RadioButton(mContext)
            radioButton.text = item
            radioButton.maxLines = 1
            param.setMargins(ConvertUtils.dp2px(10f), 0, 0, 0)
            radioButton.layoutParams = param
            radioButton.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            radioButton.textSize = 14f
            radioButton.id = ++i
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                radioButton.buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.white))
            // The initial check is set before the listener is attached, so restoring state does
            // not fire onSelectListener.
            radioButton.isChecked = radioButton.id == currentPosition
            radioButton.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    LogUtils.i("${helper?.adapterPosition} --${radioButton.id}--$isChecked")
                    // The position is read at click time, with header rows subtracted so it
                    // indexes data; the adapter never writes currentSelect itself.
                    onRadioButtonSelect?.onSelectListener(helper?.adapterPosition?.minus(headerLayoutCount), buttonView.id)
                }
            }
            list.add(radioButton)
        }
        return list
    }

}
