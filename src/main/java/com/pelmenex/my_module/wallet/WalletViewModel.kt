/*
 * Backs a wallet screen: each public action hands a suspend block to launchDataLoad, which runs it
 * off the main thread against WalletModel and publishes results through LiveData. Server
 * rejections are turned into thrown Throwables carrying a message, so every failure ends up in
 * error instead of being handled at each call site. Loading is raised before each block and
 * lowered after it finishes. Binding and unbinding also record the wallet status globally, as 1 or
 * 0.
 */
package com.pelmenex.my_module.wallet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.pelmenex.data_link.BlocksBean
import com.pelmenex.data_link.data.GlobalDataUpdater
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WalletViewModel : ViewModel() {
    internal val mModel = WalletModel()

    internal val mLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = mLoading

    internal val mError = MutableLiveData<String>()
    val error: LiveData<String>
        get() = mError

    /**
     * Only getWalletAddress_2 sets this: true when the server has no address, so a guide can be
     * shown, and false otherwise.
     */
    private val mGuide = MutableLiveData<Boolean>()
    val guide: LiveData<Boolean>
        get() = mGuide

    internal val mWalletAddress = MutableLiveData<String>()
    val walletAddress: LiveData<String>
        get() = mWalletAddress

    internal val mBindCode = MutableLiveData<String>()
    val bindCode: LiveData<String>
        get() = mBindCode

    private val mWalletBlocks = MutableLiveData<BlocksBean>()
    val walletBlocks: LiveData<BlocksBean>
        get() = mWalletBlocks

    private val mWalletPercent = MutableLiveData<Int>()
    val walletPercent: LiveData<Int>
        get() = mWalletPercent

    /**
     * With a null or empty address, only guide is posted, so the previous address and bind code
     * stay as they were.
     */
    fun getWalletAddress_2() {
        launchDataLoad {
            val addressResponse = mModel.fetchWalletAddress()
            val address = addressResponse.data?.address
            val bindCode = addressResponse.data?.bindCode
            if (address.isNullOrEmpty()){
                mGuide.postValue(true)
            }else{
                mWalletAddress.postValue(address)
                mBindCode.postValue(bindCode)
                mGuide.postValue(false)
            }
        }
    }

    /**
     * Null address or bind code is posted as is. If the fetch throws, the block is never called,
     * because the exception jumps straight to launchDataLoad's handler.
     */
    fun getWalletAddress(block: () -> Unit) {
        launchDataLoad {
            val addressResponse = mModel.fetchWalletAddress()
            val address = addressResponse.data?.address
            val bindCode = addressResponse.data?.bindCode

            mWalletAddress.postValue(address)
            mBindCode.postValue(bindCode)

            withContext(Dispatchers.Main) {
                block()
            }
        }
    }

    fun addWalletAddress(address: String) {
        launchDataLoad {
            val verifyResponse = mModel.verifyWalletAddress(address)
            // A null flag counts as failure, so both flags must be exactly true before the address
            // is added.
            if (verifyResponse.success != true || verifyResponse.valid != true) {
                throw Throwable("The address is wrong, please try again.")
            }
            val response = mModel.addWalletAddress(address)
            if (response.result != true) {
                throw Throwable(response.resultMsg)
            }
            mWalletAddress.postValue(address)
        }
    }

    fun removeWalletAddress(address: String) {
        launchDataLoad {
            val response = mModel.removeWalletAddress(address)
            if (response.result != true) {
                throw Throwable(response.resultMsg)
            }
            // An empty string, not null, marks that no address is stored.
            mWalletAddress.postValue("")
        }
    }

    fun updateWalletAddress(address: String) {
        launchDataLoad {
            val response = mModel.updateWalletAddress(address)
            if (response.result != true) {
                throw Throwable(response.resultMsg)
            }
            mWalletAddress.postValue(address)
        }
    }

    fun bindWallet(address: String, bindCode: String) {
        launchDataLoad {
            // This is read on a background thread, so it holds the last delivered value. When it
            // equals the address, verify and add are skipped and only the bind call is made.
            val mAddress = walletAddress.value
            // A new address has to be verified and stored before it can be bound
            if (mAddress != address) {
                val verifyResponse = mModel.verifyWalletAddress(address)
                if (verifyResponse.success != true || verifyResponse.valid != true) {
                    throw Throwable("The address is wrong, please try again.")
                }
                val response1 = mModel.addWalletAddress(address)
                if (response1.result != true) {
                    throw Throwable(response1.resultMsg)
                }
            }
            val response2test = mModel.bindWallet(address, bindCode)
            // Here result is used as a non-null Boolean, unlike the nullable checks above.
            if (!response2test.result) {
                throw Throwable(response2test.resultMsg)
            }
            mBindCode.postValue(bindCode)
            GlobalDataUpdater.setWalletStatus(Utils.getApp(),1)
        }
    }

    fun unbindWallet(address: String, bindCode: String) {
        launchDataLoad {
            // The bind code is fetched again first. If the server reports none, the local state is
            // cleared without calling unbind, and the passed bindCode is used only in the other
            // branch.
            val bindingWalletResponse = mModel.fetchWalletAddress()
            val bindCodeTest = bindingWalletResponse.data?.bindCode
            if (bindCodeTest == null){
                mBindCode.postValue("")
                GlobalDataUpdater.setWalletStatus(Utils.getApp(),0)
            }else{
                val response2test = mModel.unBindWallet(address, bindCode)
                if (!response2test.result) {
                    throw Throwable(response2test.resultMsg)
                }
                mBindCode.postValue("")
                GlobalDataUpdater.setWalletStatus(Utils.getApp(),0)
            }

        }
    }

    fun getWalletCoin() {
        launchDataLoad {
            val response = mModel.fetchBlocks()
            mWalletBlocks.postValue(response)
        }
    }

    fun getWalletPercentage(){
        launchDataLoad {
            val response = mModel.fetchWalletPercentage()
            // Success is a numeric flag here, and only 1 is accepted.
            if (response.success != 1){
                throw Throwable("get percentage failure")
            }
            // A missing data or percent is posted as null.
            val data = response.data?.percent
            mWalletPercent.postValue(data)
        }
    }

    // Keeps only the part after the last ':' (drops a scheme-like prefix)
    fun addressFilter(address: String): String {
        // For example, "x:abc" gives "abc", "a:b:c" gives "c", "abc:" gives "", and "abc" is
        // returned unchanged.
        val addressOutFilter: String
        if (address.contains(":")) {
            addressOutFilter = address.split(":").last()
        } else {
            addressOutFilter = address
        }
        return addressOutFilter
    }

    private fun launchDataLoad(block: suspend () -> Unit): Job {
        return viewModelScope.launch {
            try {
                // viewModelScope runs on the main thread, so value can be set directly here, while
                // the block itself is moved to Dispatchers.Default.
                mLoading.value = true
                withContext(Dispatchers.Default) {
                    block()
                }
            } catch (e: Throwable) {
                // A Throwable without a message becomes "unknown error", but the log call gets the
                // raw, possibly null, message.
                val message = e.message ?: "unknown error"
                mError.value = message
                LogUtils.e("WalletDebug", e.message)
            } finally {
                // The finally block resets loading whether the block succeeded or threw.
                mLoading.value = false
            }
        }
    }

}
