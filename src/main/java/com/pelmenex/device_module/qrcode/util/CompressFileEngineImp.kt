package com.pelmenex.device_module.qrcode.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener

import java.io.File
import java.io.FileOutputStream

/**
 * Writes the picked (and cropped) picture as a PNG to the card's file, which then becomes the
 * picture's compressed path. A picture that cannot be read keeps its own path.
 */
class CompressFileEngineImp(private val targetFile: File) : CompressFileEngine {

    override fun onStartCompress(context: Context, source: ArrayList<Uri>, call: OnKeyValueResultCallbackListener?) {
        source.forEach { uri ->
            val bitmap = openBitmap(context, uri)
            if (bitmap == null) {
                call?.onCallback(uri.toString(), null)
                return@forEach
            }
            targetFile.parentFile?.mkdirs()
            FileOutputStream(targetFile).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            call?.onCallback(uri.toString(), targetFile.absolutePath)
        }
    }

    private fun openBitmap(context: Context, uri: Uri): Bitmap? {
        // Cropped pictures come as file paths, gallery pictures as content uris.
        if (uri.scheme == null || uri.scheme == "file") {
            return BitmapFactory.decodeFile(uri.path)
        }
        return context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
    }
}
