package com.pelmenex.device_module.qrcode.util

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore

import androidx.fragment.app.Fragment

import com.luck.picture.lib.engine.CropFileEngine

/**
 * Crops the picked picture for a QR-code card: the centred square of the picture, scaled to
 * 320x320, which is the space the card gives the code. The result goes to the destination PictureSelector
 * names and is handed back as its crop result.
 */
class CropEngineImp : CropFileEngine {

    override fun onStartCrop(fragment: Fragment, srcUri: Uri, destinationUri: Uri,
                             dataSource: ArrayList<String>?, requestCode: Int) {
        val context = fragment.requireContext()
        val source = context.contentResolver.openInputStream(srcUri)?.use { BitmapFactory.decodeStream(it) }
        if (source == null) {
            fragment.onActivityResult(requestCode, Activity.RESULT_CANCELED, null)
            return
        }
        val side = minOf(source.width, source.height)
        val square = Bitmap.createBitmap(source, (source.width - side) / 2, (source.height - side) / 2, side, side)
        val scaled = Bitmap.createScaledBitmap(square, SIZE, SIZE, true)
        context.contentResolver.openOutputStream(destinationUri)?.use {
            scaled.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        val data = Intent().putExtra(MediaStore.EXTRA_OUTPUT, destinationUri)
        fragment.onActivityResult(requestCode, Activity.RESULT_OK, data)
    }

    companion object {
        private const val SIZE = 320
    }
}
