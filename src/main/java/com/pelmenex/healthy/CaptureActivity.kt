/*
 * A full-screen SurfaceView hosts the camera preview. surfaceCreated opens the default camera and
 * registers this activity for frames, and each frame is decoded on one background thread. The
 * first code found is posted to the main thread, which finishes with it. Two volatile flags, read
 * on the camera and decoder threads, allow one frame at a time and one result.
 */
package com.pelmenex.healthy

import android.app.Activity
import android.content.Intent
import android.hardware.Camera
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.appcompat.app.AppCompatActivity
import com.google.zxing.BinaryBitmap
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.pelmenex.data_link.consts.AppKeyConst
import java.util.concurrent.Executors

/**
 * The QR code scanner (RouteUtils.startCaptureActivityForResult): shows the back camera and reads
 * its frames until one holds a QR code, then returns RESULT_OK with the text in the "DEFAULT_A"
 * extra. The caller asks for the camera permission first.
 */
@Suppress("DEPRECATION")
class CaptureActivity : AppCompatActivity(), SurfaceHolder.Callback, Camera.PreviewCallback {

    private var mCamera: Camera? = null
    private val mDecoder = Executors.newSingleThreadExecutor()
    private val mMainHandler = Handler(Looper.getMainLooper())
    /**
     * True while a frame is on the decoder; frames arriving meanwhile are dropped, not queued, so
     * decoding does not fall behind the preview.
     */
    @Volatile
    private var mDecoding = false
    /**
     * Set by the first decoded text; after that no frame is decoded and no second result is
     * posted.
     */
    @Volatile
    private var mDone = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val surfaceView = SurfaceView(this)
        setContentView(surfaceView)
        surfaceView.holder.addCallback(this)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        try {
            val camera = Camera.open()
            mCamera = camera
            camera.setPreviewDisplay(holder)
            // Rotates only the on-screen preview to portrait; the frame bytes reach onPreviewFrame
            // unrotated.
            camera.setDisplayOrientation(90)
            camera.setPreviewCallback(this)
            camera.startPreview()
        } catch (e: Exception) {
            // No camera: the scan cannot be done.
            releaseCamera()
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        releaseCamera()
    }

    override fun onPreviewFrame(data: ByteArray?, camera: Camera?) {
        if (data == null || camera == null || mDecoding || mDone) return
        val size = camera.parameters.previewSize
        mDecoding = true
        mDecoder.execute {
            val text = decode(data, size.width, size.height)
            // Cleared before the result check, so the next frame is taken when this one held no
            // code.
            mDecoding = false
            if (text != null && !mDone) {
                mDone = true
                mMainHandler.post { deliver(text) }
            }
        }
    }

    /** The text of the QR code in an NV21 frame, or null when the frame holds none. */
    private fun decode(data: ByteArray, width: Int, height: Int): String? = try {
        // The crop is the whole frame, unmirrored. Only the leading Y plane of the NV21 array is
        // read, so its chroma bytes are ignored.
        val source = PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false)
        QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    } catch (e: Exception) {
        null
    }

    private fun deliver(text: String) {
        setResult(Activity.RESULT_OK, Intent().putExtra(AppKeyConst.DEFAULT_A, text))
        finish()
    }

    private fun releaseCamera() {
        mCamera?.let {
            // The callback is removed first so no frame arrives during release. The null check
            // makes repeated calls from the several teardown paths do nothing.
            it.setPreviewCallback(null)
            it.stopPreview()
            it.release()
        }
        mCamera = null
    }

    override fun onDestroy() {
        releaseCamera()
        mDecoder.shutdownNow()
        super.onDestroy()
    }
}
