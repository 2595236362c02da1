package com.jaldezo.qris.sdk.internal

import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.google.zxing.BinaryBitmap
import com.google.zxing.LuminanceSource
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.jaldezo.qris.sdk.databinding.QrisCameraBaseBinding
import com.seldara.secretconfig.CroppedYuvLuminanceSource
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors
import kotlin.math.max
import kotlin.math.min

/**
 * Camera preview of the scanner with its focus overlay. Frames from the back camera are decoded
 * inside the focus square; the first QR text found, from a frame or from a picked image, goes to
 * the [onGetQrResult] callback, and scanning then waits for [restartCameraScanner].
 */
internal class QrisCameraBase(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs),
    ImageAnalysis.Analyzer {

    private val binding = QrisCameraBaseBinding.inflate(LayoutInflater.from(context), this, true)
    private val analysisExecutor = Executors.newSingleThreadExecutor()
    private var cameraProvider: ProcessCameraProvider? = null
    private var camera: Camera? = null
    private var qrResult: ((String) -> Unit)? = null
    @Volatile
    private var scanning = false

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The focus square sits in the middle, where the scanner screen draws its guide.
        val side = min(FOCUS_SIZE_DP * resources.displayMetrics.density, min(w, h).toFloat())
        binding.cameraOverlay.focusRect.set((w - side) / 2, (h - side) / 2, (w + side) / 2, (h + side) / 2)
    }

    fun onGetQrResult(callback: (String) -> Unit) {
        qrResult = callback
    }

    /**
     * Binds the preview and the frame analysis to the screen's lifecycle again and resumes
     * scanning. Without a usable camera the preview stays empty.
     */
    fun restartCameraScanner(activity: Activity) {
        scanning = true
        val providerFuture = ProcessCameraProvider.getInstance(activity)
        providerFuture.addListener({
            val lifecycleOwner = findViewTreeLifecycleOwner() ?: return@addListener
            try {
                val provider = providerFuture.get()
                cameraProvider = provider
                provider.unbindAll()
                val preview = Preview.Builder().build()
                preview.surfaceProvider = binding.viewFinder.surfaceProvider
                val analysis = ImageAnalysis.Builder()
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .build()
                analysis.setAnalyzer(analysisExecutor, this)
                camera = provider.bindToLifecycle(lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
            } catch (e: ExecutionException) {
                // CameraX could not start, e.g. no camera is available.
                Log.e(TAG, "Camera unavailable", e)
            } catch (e: IllegalArgumentException) {
                // The device has no back camera.
                Log.e(TAG, "No back camera", e)
            }
        }, ContextCompat.getMainExecutor(activity))
    }

    override fun analyze(image: ImageProxy) {
        image.use {
            if (!scanning) return
            val plane = image.planes[0]
            val data = ByteArray(plane.rowStride * image.height)
            plane.buffer.rewind()
            plane.buffer.get(data, 0, min(data.size, plane.buffer.remaining()))
            // The focus square of the view, in frame pixels: the preview fills the view, so the
            // frame (turned upright) is scaled by the larger of the two ratios.
            val upright = image.imageInfo.rotationDegrees % 180 == 0
            val frameWidth = if (upright) image.width else image.height
            val frameHeight = if (upright) image.height else image.width
            val scale = max(width.toFloat() / frameWidth, height.toFloat() / frameHeight)
            val side = min(binding.cameraOverlay.focusRect.width() / scale, min(image.width, image.height).toFloat()).toInt()
            val source = CroppedYuvLuminanceSource(
                plane.rowStride, image.height, (image.width - side) / 2, (image.height - side) / 2, side, side, data
            )
            val text = decode(source) ?: return
            scanning = false
            post { qrResult?.invoke(text) }
        }
    }

    /**
     * Reads the QR of a picked image. An image without a readable QR gives an empty text, which
     * the inquiry then rejects.
     */
    fun getQRText(uri: Uri) {
        val bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        val text = bitmap?.let {
            val pixels = IntArray(it.width * it.height)
            it.getPixels(pixels, 0, it.width, 0, 0, it.width, it.height)
            decode(RGBLuminanceSource(it.width, it.height, pixels))
        }
        scanning = false
        qrResult?.invoke(text ?: "")
    }

    private fun decode(source: LuminanceSource): String? = try {
        QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    } catch (e: ReaderException) {
        null
    }

    fun switchCameraFlash() {
        val camera = camera ?: return
        if (camera.cameraInfo.hasFlashUnit()) {
            camera.cameraControl.enableTorch(camera.cameraInfo.torchState.value != TorchState.ON)
        }
    }

    fun turnOffCameraFlash() {
        camera?.cameraControl?.enableTorch(false)
    }

    fun stopCamera() {
        cameraProvider?.unbindAll()
        camera = null
        analysisExecutor.shutdown()
    }

    private companion object {
        const val TAG = "QrisCameraBase"
        const val FOCUS_SIZE_DP = 240
    }
}
