/*
 * Lets the user fill a list of QR-code slots with gallery images, rename them, and send them
 * through the view model while the screen shows the send progress. The view model supplies the
 * items through qrCodeItemLiveData, and the adapter shows them. The adapter's add and rename
 * callbacks record the slot in mRefreshItemPosition. That field is read again later by the rename
 * result, the picture callback and the output file name. progressLiveData drives updateState,
 * which restyles the send button and shows a blocking dialog only while sending.
 */
package com.pelmenex.device_module.qrcode

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.pelmenex.data_link.Constants
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.device_module.R
import com.pelmenex.device_module.common.activity.DeviceModuleBaseActivity
import com.pelmenex.device_module.qrcode.adapter.QRCodeAdapter
import com.pelmenex.device_module.qrcode.adapter.QRCodeItem
import com.pelmenex.device_module.qrcode.proxy.MtkQRCodeProxy
import com.pelmenex.device_module.qrcode.util.CompressFileEngineImp
import com.pelmenex.device_module.qrcode.util.CropEngineImp
import com.pelmenex.device_module.qrcode.util.ImageEngineImp
import com.pelmenex.device_module.qrcode.viewmodel.QRCodeViewModel
import com.pelmenex.lib_common.dialog.LoadingDialog
import com.pelmenex.lib_common.toast.CustomToast
import com.pelmenex.lib_common.utils.AndroidVersionUtil
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File

class QRCodeActivity : DeviceModuleBaseActivity() {

    companion object {
        /**
         * Send-button states understood by updateState; RESEND, declared below, belongs to the
         * same set.
         */
        const val SEND = 1
        const val NO_SELECT = 0
        const val SENDING = 2
        const val COMPLETE = 4

        /**
         * RENAME_CODE is the request code matched in onActivityResult, a separate value space from
         * the states, so its sharing the value 1 with SEND causes no clash.
         */
        const val RENAME_CODE = 1
        const val RESEND = 3
        /**
         * Which permission is requested depends on the OS version, checked in the add callback.
         */
        private const val PERMISSION_READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE
        private const val PERMISSION_READ_MEDIA_IMAGES = Manifest.permission.READ_MEDIA_IMAGES
    }

    private lateinit var mViewModel: QRCodeViewModel
    private lateinit var recyclerView: RecyclerView
    private lateinit var ivQuestion: ImageView
    private lateinit var rlSending: ConstraintLayout
    private lateinit var tvSend: TextView
    private lateinit var prgSending: ProgressBar
    /**
     * Slot index of the last add or rename tap; it stays in use after the tap, until the picker or
     * rename screen returns, and also names the output file.
     */
    private var mRefreshItemPosition = 0
    private lateinit var mAdapter: QRCodeAdapter
    private lateinit var mLoadingDialog: LoadingDialog

    /**
     * One callback instance is reused for every gallery opening.
     */
    private val pictureResultCallback = MySelectPictureResultCallback()
    /**
     * Created as a field so it is registered before the activity starts, as the Activity Result
     * API requires; if permission is denied nothing happens.
     */
    private val mRequestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                selectPicture()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.device_module_activity_qrcode)
        // NewInstanceFactory needs a no-argument constructor; keeping the model in viewModelStore
        // lets it survive configuration changes.
        mViewModel = ViewModelProvider(viewModelStore, ViewModelProvider.NewInstanceFactory()).get(
            QRCodeViewModel::class.java
        )
        // Views and the adapter must exist before observers or listeners touch them; data loaded
        // before observing still arrives because LiveData replays its latest value.
        initView()
        initData()
        initObserver()
        initListener()
    }

    private fun initView() {
        initTitleBar()
        initRecyclerView()
        initLoadingDialog()
        rlSending = findViewById(R.id.cl_sending)
        ivQuestion = findViewById(R.id.iv_question)
        tvSend = findViewById(R.id.tv_send)
        prgSending = findViewById(R.id.prg_sending)
    }

    private fun initTitleBar() {
        setTitleText(R.string.qr_code_title)
        setLeftBackTo()
    }

    private fun initRecyclerView() {
        mAdapter = QRCodeAdapter()
        recyclerView = findViewById(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = mAdapter
    }

    private fun initLoadingDialog() {
        mLoadingDialog = LoadingDialog(this)
        // Not cancelable, and the key listener returns true, so every key is swallowed while the
        // dialog shows; releasing Back only shows a toast.
        mLoadingDialog.setCancelable(false)
        mLoadingDialog.setOnKeyListener { dialog, keyCode, event: KeyEvent ->
            if (mLoadingDialog.isShowing && keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_UP) {
                    CustomToast.makeText(this@QRCodeActivity, getString(R.string.qr_code_sending))
                }
            }
            true
        }
    }

    private fun initData() {
        mViewModel.getQRCodes()
    }

    private fun initObserver() {
        mViewModel.qrCodeItemLiveData.observe(this) { list ->
            mAdapter.setNewData(list)
            // updateState(SEND) may run once per filled item, which is harmless because it sets
            // the same values; with no filled item the button state is left untouched.
            for (item in list) {
                if (!item.qrCodePath.isNullOrBlank()) {
                    updateState(SEND)
                }
            }
        }
        mViewModel.progressLiveData.observe(this) { progress ->
            when (progress) {
                MtkQRCodeProxy.ERROR_BLE_DISCONNECTED -> {
                    CustomToast.makeText(
                        this, getString(R.string.device_module_ble_connect_statue_2)
                    )
                    updateState(RESEND)
                }

                MtkQRCodeProxy.ERROR_NO_RESPONSE -> {
                    CustomToast.makeText(this, getString(R.string.qr_code_tip_error))
                    updateState(RESEND)
                }

                MtkQRCodeProxy.ERROR_IS_SYNCING -> {
                    CustomToast.makeText(this, getString(R.string.device_module_sync_now))
                    updateState(RESEND)
                }

                MtkQRCodeProxy.ERROR_LOW_POWER -> {
                    CustomToast.makeText(this, getString(R.string.qr_code_low_power))
                    updateState(RESEND)
                }

                MtkQRCodeProxy.FINISHED -> {
                    updateState(COMPLETE)
                }

                else -> {
                    prgSending.progress = progress
                }
            }
        }
    }

    private fun initListener() {
        ivQuestion.setOnClickListener {
            startActivity(Intent(this@QRCodeActivity, QRCodeQuestionActivity::class.java))
        }
        mAdapter.setEditNameListener { position ->
            mRefreshItemPosition = position
            // A null name is passed as an empty string.
            startActivityForResult(
                QRCodeRenameActivity.newIntent(
                    this@QRCodeActivity, mAdapter.data[mRefreshItemPosition].name ?: ""
                ), RENAME_CODE
            )
        }
        // Adding goes permission request, then selectPicture, then MySelectPictureResultCallback,
        // all keyed by the position saved here.
        mAdapter.setAddClickListener { position -> // 添加
            mRefreshItemPosition = position

            // Android 13
            if (AndroidVersionUtil.hasAndroid13()) {
                mRequestPermissionLauncher.launch(PERMISSION_READ_MEDIA_IMAGES)
            } else {
                mRequestPermissionLauncher.launch(PERMISSION_READ_EXTERNAL_STORAGE)
            }
        }
        mAdapter.setDeleteListener { position -> // 删除
            mViewModel.deleteQRCode(position)
        }
        prgSending.setOnClickListener {
            // Each filled slot is composed with its name into one bitmap; slots whose composition
            // returns null are skipped rather than failing the send.
            val qrCodeBitmaps: MutableList<Bitmap> = ArrayList<Bitmap>()
            for (item in mAdapter.data) {
                if (!item.qrCodePath.isNullOrEmpty()) {
                    val qrCodeBitmap: Bitmap? = mViewModel.composeQRCode(
                        item.name, ImageUtils.getBitmap(
                            item.qrCodePath
                        )
                    )
                    if (qrCodeBitmap != null) {
                        qrCodeBitmaps.add(qrCodeBitmap)
                    }
                }
            }
            // The blocking dialog shows only when a send starts; when no stored image loads,
            // nothing is sent and the button stays as it was.
            if (qrCodeBitmaps.isNotEmpty()) {
                updateState(SENDING)
                mViewModel.sendQRCode(qrCodeBitmaps)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RENAME_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                data?.let {
                    // The edited name comes back under the extra key "DEFAULT_A" and may be null,
                    // in which case null is stored.
                    val newName = it.getStringExtra("DEFAULT_A")
                    // The range check covers the list changing, for example through a delete,
                    // while the rename screen was open.
                    if (mRefreshItemPosition >= 0 && mRefreshItemPosition < mAdapter.data.size) {
                        mAdapter.data[mRefreshItemPosition].name = newName
                        mAdapter.notifyItemChanged(mRefreshItemPosition)
                        mViewModel.saveQRCode(mRefreshItemPosition)
                    }
                }
            }
        }
    }


    /**
     * SEND, COMPLETE and RESEND fill the bar to max so it looks like a solid button with their own
     * background, while SENDING resets it to 0 so progress updates fill it. NO_SELECT only hides
     * the bar, and unknown values change no view.
     */
    private fun updateState(state: Int) {
        when (state) {
            NO_SELECT -> {
                rlSending.visibility = View.INVISIBLE
            }

            SEND -> {
                tvSend.text = getString(R.string.qr_code_send)
                prgSending.progressDrawable =
                    ContextCompat.getDrawable(this, R.drawable.device_module_qrcode_btn_send_normal_bg)
                prgSending.progress = prgSending.max
                rlSending.visibility = View.VISIBLE
            }

            SENDING -> {
                tvSend.text = getString(R.string.qr_code_sending)
                prgSending.progressDrawable = ContextCompat.getDrawable(this, R.drawable.device_module_qrcode_prg)
                prgSending.progress = 0
                rlSending.visibility = View.VISIBLE
            }

            COMPLETE -> {
                tvSend.text = getString(R.string.qr_code_complete)
                prgSending.progressDrawable =
                    ContextCompat.getDrawable(this, R.drawable.device_module_qrcode_btn_send_normal_bg)
                prgSending.progress = prgSending.max
                rlSending.visibility = View.VISIBLE
            }

            RESEND -> {
                tvSend.text = getString(R.string.qr_code_resend)
                prgSending.progressDrawable = ContextCompat.getDrawable(this, R.drawable.device_module_qrcode_btn_resend_normal_bg)
                prgSending.progress = prgSending.max
                rlSending.visibility = View.VISIBLE
            }

            else -> {}
        }
        // The blocking dialog belongs to SENDING only; every other state, including unknown
        // values, dismisses it.
        if (state == SENDING) {
            if (!mLoadingDialog.isShowing) {
                mLoadingDialog.show()
            }
        } else {
            if (mLoadingDialog.isShowing) {
                mLoadingDialog.dismiss()
            }
        }
    }

    /**
     * Single image, cropping on, and the compressed result written to getQRCodeFile, which is
     * evaluated here so the name uses the position current at this call.
     */
    private fun selectPicture() { // 进入相册
        PictureSelector.create(this).openGallery(
            SelectMimeType.ofImage()
        ).setImageEngine(ImageEngineImp())
            .setCropEngine(CropEngineImp())
            .setCompressEngine(CompressFileEngineImp(getQRCodeFile()))
            .isMaxSelectEnabledMask(true)
            .setMaxSelectNum(1)
            .setMinSelectNum(1)
            .setImageSpanCount(4)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDirectReturnSingle(true)
            .isPreviewImage(false)
            .isDisplayCamera(false)
            .forResult(pictureResultCallback)
    }

    private fun getQRCodeFile(): File {
        // The folder is the app root from Constants plus fixed subfolders.
        val path = Constants.FilePath.ROOT + "/VYVO Smart/" + "/qrcode/"
        // One file per user and slot, so picking again for the same slot reuses the name; for
        // example, user id 42 and position 2 give 42_2.png.
        val fileName = "${UserConfig.getInstance().getNewUID()}_$mRefreshItemPosition.png"
        return File(path, fileName)
    }

    inner class MySelectPictureResultCallback : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>?) {
            if (!result.isNullOrEmpty()) {
                val localMedia = result[0]
                // Only the compressed copy is kept, so the cropped intermediate is no longer
                // needed.
                if (!localMedia.cutPath.isNullOrEmpty()) { // 删除裁剪后的图片文件
                    FileUtils.delete(localMedia.cutPath)
                }
                // The item takes the compressed path, which is the file written by getQRCodeFile.
                mAdapter.data[mRefreshItemPosition].qrCodePath = localMedia.compressPath
                mAdapter.notifyItemChanged(mRefreshItemPosition)
                updateState(SEND) // 显示发送按钮
                mViewModel.saveQRCode(mRefreshItemPosition) // 保存二维码
            }
        }

        /**
         * Cancelling the picker leaves the slot and the button state unchanged.
         */
        override fun onCancel() {
        }
    }
}
