/*
 * Collects a support ticket's subject, topic and description and passes them to
 * TroubleTicketViewModel for submission. onCreate inflates the binding, obtains the ViewModel,
 * then runs initView, initListener and initObserver. The topic spinner has no adapter until the
 * assistance text is tapped, which fills it and opens it. The ViewModel's loading and error
 * LiveData drive a progress dialog and a toast that closes the screen.
 */
package com.pelmenex.info_module.trouble_ticket.activity

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.pelmenex.info_module.R
import com.pelmenex.info_module.databinding.InfoModuleActivityTroubleTicketBinding
import com.pelmenex.info_module.trouble_ticket.viewmodel.TroubleTicketViewModel
import com.pelmenex.lib_common.dialog.LoadingDialog
import com.pelmenex.my_module.common.BaseActivity

class TroubleTicketActivity : BaseActivity() {

    private var mLoadingDialog: LoadingDialog?=null

    private lateinit var mViewModel: TroubleTicketViewModel

    private lateinit var mBinding: InfoModuleActivityTroubleTicketBinding

    private lateinit var mTopicAdapter: ArrayAdapter<String>

    /**
     * Backing list for mTopicAdapter, filled by initSpinner.
     */
    private val mTopicList = mutableListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = InfoModuleActivityTroubleTicketBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // NewInstanceFactory builds the ViewModel through its no-argument constructor, and this
        // activity's viewModelStore keeps it across configuration changes.
        mViewModel =
            ViewModelProvider(viewModelStore, ViewModelProvider.NewInstanceFactory()).get(
                TroubleTicketViewModel::class.java
            )
        initView()
        initListener()
        initObserver()
    }

    private fun initView() {
        setTitleText(R.string.trouble_ticket_title)
        setLeftBackTo()
        mLoadingDialog = LoadingDialog(this)
        // The trailing asterisk marks each of the three fields that the submit check requires.
        mBinding.tvTicketSubject.text = getString(R.string.trouble_ticket_subject) + '*'
        mBinding.tvTicketTopic.text = getString(R.string.trouble_ticket_topic) + '*'
        mBinding.tvTicketDescription.text = getString(R.string.trouble_ticket_description) + '*'
    }

    private fun initSpinner() {
        mTopicList.add(getString(R.string.trouble_ticket_app))
        mTopicList.add(getString(R.string.trouble_ticket_payment))
        mTopicList.add(getString(R.string.trouble_ticket_profile))
        mTopicList.add(getString(R.string.trouble_ticket_refund))
        mTopicList.add(getString(R.string.trouble_ticket_replacement))
        mTopicList.add(getString(R.string.trouble_ticket_subscription))
        mTopicList.add(getString(R.string.trouble_ticket_other))
        mTopicAdapter =
            ArrayAdapter(this, android.R.layout.simple_spinner_item, mTopicList)
        mBinding.spTicketTopic.adapter = mTopicAdapter
        mTopicAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // Opens the dropdown right away so the user picks a topic straight after asking for
        // assistance.
        mBinding.spTicketTopic.performClick()
    }

    private fun initListener() {
        mBinding.btnTicketSubmit.setOnClickListener {
            val subject = mBinding.edtTicketSubject.text.toString()
            // Before initSpinner runs, the spinner has no adapter, so selectedItem is null and the
            // submit falls through to the empty-field toast.
            val topic = mBinding.spTicketTopic.selectedItem as? String
            val description = mBinding.edtTicketDescription.text.toString()
            // No trimming is done, so whitespace-only text still counts as filled.
            if (subject.isNotEmpty() && !topic.isNullOrEmpty() && description.isNotEmpty()) {
                mViewModel.submit(subject, topic, description)
            } else {
                Toast.makeText(
                    this,
                    getString(R.string.trouble_ticket_submit_empty),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
        mBinding.tvAssistance.setOnClickListener {
            // A gone view takes no clicks, so initSpinner never appends the topics twice.
            it.visibility = View.GONE
            initSpinner()
        }
    }

    private fun initObserver(){
        mViewModel.error.observe(this,  {
            // Any error message is shown and then the activity closes, whatever step failed.
            Toast.makeText(this,it,Toast.LENGTH_LONG).show()
            finish()
        })
        mViewModel.loading.observe(this,{
            // true shows the dialog and false dismisses it.
            if (it){
                mLoadingDialog?.show()
            }else{
                mLoadingDialog?.dismiss()
            }
        })
    }
}
