/*
 * Lets the user say whether the device's step count is right, too high or too low, and sends that
 * feedback through StepFeedbackMPresenter. The three check rows act as one choice. Picking "more"
 * or "less" opens a step-entry dialog: the presenter builds the dialog data and calls back
 * initDialogDataBack. Confirming the dialog stores the typed count, source and scene, then
 * re-selects the row from the difference. The title bar's right action uploads the feedback only
 * after a choice is made, shows a success panel and finishes one second later.
 */
package com.pelmenex.sport_module.ui.stepfeedback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.pelmenex.lib_common.BaseActivity2
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.databinding.SportModuleStepFeedbackBinding

class StepFeedbackActivity : BaseActivity2(),StepFeedbackContract.StepFeedbackView{

    /**
     * Values for checkType; -1 means nothing has been chosen yet.
     */
    companion object{
        const val NORMAL=0
        const val MORE=1//步数多了
        const val LESS=2//步数少了

        /**
         * onCreate reads the "mStep" extra back, defaulting to 0 when it is missing.
         */
        fun newIntent(context: Context, step:Int) : Intent{
            return Intent(context, StepFeedbackActivity::class.java)
                .putExtra("mStep", step)
        }
    }

    /**
     * Set in onCreate before initTitleBar and initView use it; FeedbackLayoutHider also reads it
     * from outside.
     */
    lateinit var binding:SportModuleStepFeedbackBinding

    private var mStep = 0

    //手动输入的步数
    private var mHandStep=0
    /**
     * The source and scene stay empty until the dialog is confirmed, so a NORMAL upload sends
     * empty strings.
     */
    private var mFrom=""
    private var mScenes=""
    /**
     * Holds NORMAL, MORE or LESS, or -1 before any choice; the upload action is ignored while it
     * is -1.
     */
    private var checkType=-1
    /**
     * Stays null until the first initDialogDataBack, then one dialog is kept and reused.
     */
    private var selectDialog:StepSelectDialog?=null

    lateinit var stepFeedbackMPresenter:StepFeedbackMPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= SportModuleStepFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mStep=intent.getIntExtra("mStep", 0)
        // The activity is passed as both the Context and the view that receives callbacks.
        stepFeedbackMPresenter= StepFeedbackMPresenter(this,this)

        initTitleBar()
        initView()
    }


    private fun initTitleBar(){
        setTitleText(R.string.step_feedback_title_txt)
        titleBar.setBackgroundColor(ContextCompat.getColor(this, R.color.step_feedback_bg))
        setLeftBackTo()
        setRightText(getString(R.string.step_feedback_dialog_push_txt),object :BaseActivity2.ActionOnclickListener{
            override fun onclick() {
                // Nothing is sent until one of the three rows has set checkType.
                if(checkType != -1){
                    stepFeedbackMPresenter.uploadStepFeedback(mStep,mHandStep
                        ,mFrom,mScenes)
                    // The success panel is shown right after the upload call, because
                    // uploadStepFeedback returns no result.
                    stepFeedbackEvent()
                }
            }
        })
    }

    private fun initView(){
        binding.feedbackServiceLayout.visibility = View.GONE
        binding.stepFeedbackOkText.setLeftTitle(getString(R.string.step_feedback_dialog_ok_txt))
        binding.stepFeedbackMuchText.setLeftTitle(getString(R.string.step_feedback_dialog_much_txt))
        binding.stepFeedbackLessText.setLeftTitle(getString(R.string.step_feedback_dialog_less_txt))

        // Choosing "ok" sets the typed count equal to the device count, so the presenter's ratio
        // is 1 and the level stays unchanged.
        binding.stepFeedbackOkText.setCheckChange(object:TextRepeatCheck.SetOnCheckChange{
            override fun onCheckChange(checked: Boolean) {
                if(checked){
                    checkType= NORMAL
                    mHandStep = mStep
                    binding.stepFeedbackOkText.setChecked(true)
                    binding.stepFeedbackMuchText.setChecked(false)
                    binding.stepFeedbackLessText.setChecked(false)
                    binding.stepFeedbackMuchText.setContentTv1("")
                    binding.stepFeedbackLessText.setContentTv1("")
                }
            }
        })
        // The "more" and "less" rows only open the dialog; checkType and the row states change
        // only when the dialog is confirmed, through changeBoxUi.
        binding.stepFeedbackMuchText.setCheckChange(object:TextRepeatCheck.SetOnCheckChange{
            override fun onCheckChange(checked: Boolean) {
                if (checked){
                    showSelectDialog()
                }
            }
        })
        binding.stepFeedbackLessText.setCheckChange(object:TextRepeatCheck.SetOnCheckChange{
            override fun onCheckChange(checked: Boolean) {
                if (checked){
                    showSelectDialog()
                }
            }
        })
    }

    /**
     * 显示手动输入步数
     */
    private fun showSelectDialog(){
        // On the first open, the presenter builds the lists and calls initDialogDataBack, which
        // creates and shows the dialog; later opens reuse it.
        if(selectDialog == null){
            stepFeedbackMPresenter.getFeedBackDialogData()
        }else{
            selectDialog?.show()
            // The title follows the checkType left by the last confirm; every value other than
            // MORE, including -1 and NORMAL, gets the "less" title.
            if(checkType == MORE){
                selectDialog?.setTitleMsg(getString(R.string.step_feedback_dialog_much_txt))
            }else{
                selectDialog?.setTitleMsg(getString(R.string.step_feedback_dialog_less_txt))
            }
        }
    }

    override fun initDialogDataBack(
        step: Int,
        fromList: MutableList<String>,
        scenesList: MutableList<String>
    ) {
        // The dialog gets the sensitivity level stored for the current device, read with the same
        // key and default that the upload uses.
        val level = stepFeedbackMPresenter.getDeviceStepLevel()
        selectDialog= StepSelectDialog(this, mStep,fromList,
            scenesList, level)
        selectDialog?.setOnConfirmListener(object :StepSelectDialog.OnConfirmListener{
            override fun OnConfirm(step: Int, from: String, scenes: String) {

                // For example, a device count of 5000 and a typed count of 4500 give 500, which
                // selects MORE.
                val dv=mStep-step
                mHandStep=step
                mFrom=from
                mScenes=scenes
                changeBoxUi(dv)
            }
        })
        selectDialog?.show()
    }

    /**
     * The sign of the difference picks the row. A negative difference such as -300 appears with
     * its minus sign on the "less" row, and zero re-selects "ok".
     */
    private fun changeBoxUi(diff:Int){
        if(diff>0){
            checkType= MORE
            binding.stepFeedbackOkText.setChecked(false)

            binding.stepFeedbackMuchText.setContentTv1(diff.toString())
            binding.stepFeedbackMuchText.setChecked(true)

            binding.stepFeedbackLessText.setContentTv1("")
            binding.stepFeedbackLessText.setChecked(false)

        }else if(diff<0){
            checkType= LESS
            binding.stepFeedbackOkText.setChecked(false)

            binding.stepFeedbackMuchText.setContentTv1("")
            binding.stepFeedbackMuchText.setChecked(false)

            binding.stepFeedbackLessText.setContentTv1(diff.toString())
            binding.stepFeedbackLessText.setChecked(true)

        }else{
            checkType= NORMAL
            binding.stepFeedbackOkText.setChecked(true)

            binding.stepFeedbackMuchText.setContentTv1("")
            binding.stepFeedbackMuchText.setChecked(false)

            binding.stepFeedbackLessText.setContentTv1("")
            binding.stepFeedbackLessText.setChecked(false)

        }

    }

    private fun stepFeedbackEvent(){
        binding.feedbackServiceLayout.visibility = View.VISIBLE
        binding.stepMsgText.setCompoundDrawablesWithIntrinsicBounds(null,
            ContextCompat.getDrawable(this,R.mipmap.feedback_ok3x),null,null)
        binding.stepMsgText.setText(R.string.step_feedback_success)

        binding.stepMsgTips.setText(R.string.step_feedback_tips_success)

        // The activity closes after a 1000 ms delay, so the success message stays visible first.
        binding.feedbackServiceLayout.postDelayed(Runnable { finish() }, 1000)
    }




}
