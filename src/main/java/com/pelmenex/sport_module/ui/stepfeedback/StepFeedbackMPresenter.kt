/*
 * Supplies the step-entry dialog's lists and turns a feedback into a new sensitivity level from 0
 * to 4. The level is stored per device under a key prefix plus the device id, with 2 as the
 * default. An upload reads the stored level and adjusts it by the ratio of the device count to the
 * typed count. It then sends the new level to the device through ModuleRouteDeviceInfoService and
 * saves it under the same key.
 */
package com.pelmenex.sport_module.ui.stepfeedback

import android.content.Context
import com.pelmenex.data_link.device.ModuleRouteDeviceInfoService
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.lib_common.utils.PrefUtil
import com.pelmenex.sport_module.R

class StepFeedbackMPresenter(private val context:Context, private val stepFeedbackView: StepFeedbackContract.StepFeedbackView):StepFeedbackContract.StepFeedbackPresenter {
    /**
     * Builds five sources and five scenes from string resources and hands them back to the view at
     * once through initDialogDataBack.
     */
    override fun getFeedBackDialogData() {

        val dateData= DateUtil()

        dateData.hour=8

        //获取手动输入对话框相关数据
        val from= arrayListOf<String>()
        from.add(context.getString(R.string.step_feedback_dialog_from_list0))
        from.add(context.getString(R.string.step_feedback_dialog_from_list1))
        from.add(context.getString(R.string.step_feedback_dialog_from_list2))
        from.add(context.getString(R.string.step_feedback_dialog_from_list3))
        from.add(context.getString(R.string.step_feedback_dialog_from_list4))

        val scenes= arrayListOf<String>()

        scenes.add(context.getString(R.string.step_feedback_dialog_scenes_list0))
        scenes.add(context.getString(R.string.step_feedback_dialog_scenes_list1))
        scenes.add(context.getString(R.string.step_feedback_dialog_scenes_list2))
        scenes.add(context.getString(R.string.step_feedback_dialog_scenes_list3))
        scenes.add(context.getString(R.string.step_feedback_dialog_from_list4))

        stepFeedbackView.initDialogDataBack(234,from,scenes)
    }

    fun getDeviceStepLevel(): Int {
        val userConfig = UserConfig.getInstance()
        val deviceID = userConfig.device
        return PrefUtil.getInt(context,
            "com.pelmenex.SENSITIVITY_LEVEL" + deviceID, 2)
    }

    override fun uploadStepFeedback(deviceStep:Int, handStep:Int,from:String,scene:String) {
        //设置设备等级
        val diff =(deviceStep /( handStep*1.0f))

        // For example, a device count of 1000 and a typed count of 1200 give a ratio of about
        // 0.83.
        val userConfig = UserConfig.getInstance()
        val deviceStr = userConfig.device

        val sensitivity_level = PrefUtil.getInt(context,
            "com.pelmenex.SENSITIVITY_LEVEL" +
                    deviceStr, 2)
        //根据手机获取的规则判断设备等级
        val levelByMine= getStepFeedbackLevel(diff,sensitivity_level)
        //更新设备等级
        //发送跟新命令到设备
        ModuleRouteDeviceInfoService.getInstance().setStepLevelToDevice(levelByMine)

        // The level is saved after it is sent, so the next feedback starts from the new level.
        PrefUtil.save(context,
            "com.pelmenex.SENSITIVITY_LEVEL" +
                    deviceStr, levelByMine)
    }
    /**
     * 计算最终等级
     */
    private fun getStepFeedbackLevel(diff:Float, tempLevel:Int):Int{
        // Bands: below 0.8 adds 2, from 0.8 up to 0.9 adds 1, from 0.9 to 1.1 keeps the level, up
        // to 1.2 subtracts 1, and above 1.2 subtracts 2. The result is clamped to 0–4. For
        // example, 0.7 with level 3 gives 5, clamped to 4, and 1.15 with level 0 gives 0.
        var level=tempLevel
        if(diff <0.8){
            //降低步数，步数统计异常
            level= tempLevel+2
            level=if(level>4) 4 else level
        }else if(diff >=0.8 && diff<0.9){
            //降低步数,步数统计偏高
            level= tempLevel+1
            level=if(level>4) 4 else level
        }else if((diff >=0.9) &&(diff <=1.1)){
            //步数一样,不调整
        }else if((diff>1.1) && (diff<=1.2)){
            //步数，步数统计偏差
            level=tempLevel-1
            level=if(level<0) 0 else level
        }else if(diff >1.2){
            //步数，步数统计异常
            level=tempLevel-2
            level=if(level<0) 0 else level
        }else{
            // 比值无效（NaN）时恢复默认等级
            level=2
        }
        return level
    }

}
