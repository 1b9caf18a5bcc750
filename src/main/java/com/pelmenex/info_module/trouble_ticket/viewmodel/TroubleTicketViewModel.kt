/*
 * Lets the UI submit tickets and observe two states: whether a submit is running, and a message
 * string. submit builds the request, has it fill its headers and mail content, then runs the
 * network call through launchDataLoad. The reply's status picks which localized message is posted.
 * The success text and the failure text both go to the same error LiveData.
 */
package com.pelmenex.info_module.trouble_ticket.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.pelmenex.data_link.touble_ticket.TroubleTicketRequest
import com.pelmenex.info_module.R
import com.pelmenex.info_module.trouble_ticket.model.TroubleTicketModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TroubleTicketViewModel: ViewModel() {
    private val mModel = TroubleTicketModel()
    internal val mLoading = MutableLiveData<Boolean>()
    internal val mError = MutableLiveData<String>()

    val loading: LiveData<Boolean>
        get() = mLoading

    val error: LiveData<String>
        get() = mError

    fun submit(subject: String, topic: String, description: String) {
        val requestBody = TroubleTicketRequest(subject, topic, description)
        requestBody.createHeader()
        requestBody.createMailContent()
        launchDataLoad {
            val response = mModel.submit(requestBody)
            // Status 0 counts as success, and any other value posts the failure text.
            if(response.status == 0){
                // postValue is needed here because the block runs on Dispatchers.Default, not on
                // the main thread.
                mError.postValue(Utils.getApp().getString(R.string.trouble_ticket_submit_success))
            }else{
                mError.postValue(Utils.getApp().getString(R.string.trouble_ticket_submit_error))
            }
        }
    }

    // Runs the block off the main thread while toggling the loading state; failures go to the error LiveData.
    private fun launchDataLoad(block: suspend () -> Unit): Job {
        return viewModelScope.launch {
            try {
                // Assigned directly because viewModelScope launches on the main dispatcher.
                mLoading.value = true
                withContext(Dispatchers.Default) {
                    block()
                }
            } catch (e: Throwable) {
                mError.value = e.message ?: "unknown error"
                LogUtils.e("SamPerkins", e.message)
            } finally {
                // Runs after success, failure or cancellation, so the loading flag never stays
                // set.
                mLoading.value = false
            }
        }
    }
}
