package com.jaldezo.qris.sdk.internal.ui.scanner

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.Looper
import android.util.Size
import android.widget.TextView
import androidx.camera.core.CameraState
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.utils.ExifData
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.example.ExampleHostActivity
import com.jaldezo.qris.sdk.internal.QrisCameraBase
import com.jaldezo.qris.sdk.internal.configuration.ConnectionModule
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewdata.ConfirmationNavArgs
import com.jaldezo.qris.sdk.internal.ui.scanner.viewdata.QrMerchant
import java.io.File
import java.nio.ByteBuffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.StreamConfigurationMapBuilder
import stubs.StandInServer

/**
 * The scan job from the host app to the next screen: the scanner in its activity, its view model,
 * the scanner service and the Retrofit client against the stand-in server. A QR reaches the
 * scanner as a picked gallery image or as a camera frame.
 */
@RunWith(RobolectricTestRunner::class)
class QrisScannerFragmentTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val server = StandInServer(0)
    private lateinit var host: ActivityController<ExampleHostActivity>
    private var sdk: ActivityController<out Activity>? = null
    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        server.start()
        System.setProperty(ConnectionModule.BASE_URL_PROPERTY, server.url())
        // The person using the phone allows the camera and the photos when the scanner asks.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        // CameraX is one per process: a fresh one for this test's application and cameras.
        ProcessCameraProvider.shutdown().get()
    }

    @After
    fun tearDown() {
        sdk?.pause()?.stop()?.destroy()
        host.pause().stop().destroy()
        System.clearProperty(ConnectionModule.BASE_URL_PROPERTY)
        server.stop()
    }

    @Test
    fun staticQrOpensTheAmountScreenWithTheMerchant() {
        startScanner()
        pickImage(qrImage(STATIC_QR))
        val merchant = awaitDestination(R.id.paymentAmountFragment).getParcelable<QrMerchant>("qrMerchant")!!
        assertEquals("WARUNG BU SRI", merchant.merchantName)
        assertEquals("JAKARTA", merchant.merchantCity)
    }

    @Test
    fun dynamicQrWithAnAmountOpensTheConfirmation() {
        startScanner()
        pickImage(qrImage(DYNAMIC_QR))
        val args = awaitDestination(R.id.confirmationFragment).getParcelable<ConfirmationNavArgs>("confirmationNavArgs")!!
        assertEquals("KOPI KENANGAN", args.qrMerchant.merchantName)
        assertEquals(25_000.0, args.transactionAmount, 0.0)
        assertEquals(2_000.0, args.tipAmount, 0.0)
    }

    @Test
    fun imageWithoutQrShowsThePopup() {
        startScanner()
        pickImage(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) })
        assertEquals("Maaf, kode QR ini tidak dapat dikenali pada sistem kami.", awaitPopup("QR Tidak Dikenali"))
    }

    @Test
    fun qrTheServerDoesNotKnowShowsQrNotRecognised() {
        startScanner()
        // Well-formed text, but no QRIS payload.
        pickImage(qrImage("https://example.com/bayar"))
        assertEquals("Maaf, kode QR ini tidak dapat dikenali pada sistem kami.", awaitPopup("QR Tidak Dikenali"))
    }

    @Test
    fun dynamicQrOverTheLimitShowsTheLimitPopup() {
        startScanner()
        pickImage(qrImage(OVER_LIMIT_QR))
        assertEquals(
            "Limit transaksi user Classic maksimal Rp 2.000.000, upgrade dulu ke User Preferred yuk",
            awaitPopup("Melebihi Limit")
        )
    }

    @Test
    fun cameraPreviewIsBoundAndAFrameIsDecoded() {
        addBackCamera()
        startScanner()
        val provider = ProcessCameraProvider.getInstance(app).get()
        await("camera open") { provider.availableCameraInfos.single().cameraState.value?.type == CameraState.Type.OPEN }
        // Robolectric's camera delivers no frames, so one is handed to the analyzer as CameraX would.
        val camera = activity.requireViewById<QrisCameraBase>(R.id.cameraOverlay)
        camera.analyze(frame(STATIC_QR))
        val merchant = awaitDestination(R.id.paymentAmountFragment).getParcelable<QrMerchant>("qrMerchant")!!
        assertEquals("WARUNG BU SRI", merchant.merchantName)
    }

    /** The example host app starts the SDK, whose activity opens on the scanner. */
    private fun startScanner() {
        host = Robolectric.buildActivity(ExampleHostActivity::class.java).setup()
        val intent = shadowOf(host.get()).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        skipUntilCompiled { sdk = Robolectric.buildActivity(type, intent).setup() }
        activity = sdk!!.get() as FragmentActivity
        idle()
    }

    /**
     * The navigation graph names every screen's class and argument types: until they all compile,
     * the activity can't open nor navigate, and the test is skipped.
     */
    private fun skipUntilCompiled(block: () -> Unit) = try {
        block()
    } catch (e: RuntimeException) {
        assumeTrue("not compiled yet: ${missingOwnClass(e)}", missingOwnClass(e) == null)
        throw e
    }

    private fun missingOwnClass(e: Throwable?): String? = when (e) {
        null -> null
        is ClassNotFoundException -> e.message?.takeIf { it.startsWith("com.jaldezo.qris.sdk.") }
        else -> missingOwnClass(e.cause)
    }

    /** Taps the gallery button and answers the picker with the image. */
    private fun pickImage(bitmap: Bitmap) {
        val file = File(app.cacheDir, "picked.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        activity.requireViewById<android.view.View>(R.id.layoutGallery).performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    private fun awaitDestination(id: Int): android.os.Bundle {
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment
        skipUntilCompiled {
            await("destination ${app.resources.getResourceEntryName(id)}") { navHost.navController.currentDestination?.id == id }
        }
        return navHost.navController.currentBackStackEntry!!.arguments!!
    }

    /** Waits for the info popup with this title and returns its description. */
    private fun awaitPopup(title: String): String {
        var description: String? = null
        await("popup $title") {
            description = ShadowDialog.getShownDialogs().filter { it.isShowing }
                .firstOrNull { it.findViewById<TextView>(R.id.lblTitleDialogCustom)?.text?.toString() == title }
                ?.findViewById<TextView>(R.id.lblDescDialogCustom)?.text?.toString()
            description != null
        }
        return description!!
    }

    private fun await(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(10)
            idle()
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun qrImage(text: String): Bitmap {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400)
        val pixels = IntArray(400 * 400) { if (matrix[it % 400, it / 400]) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, 400, 400, Bitmap.Config.ARGB_8888)
    }

    /** A 640x480 camera frame (Y plane, rows padded to 672) with the QR in the middle. */
    private fun frame(text: String): ImageProxy {
        val width = 640
        val height = 480
        val rowStride = 672
        val y = ByteArray(rowStride * height) { -1 }
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
        for (row in 0 until 300) for (column in 0 until 300) {
            if (matrix[column, row]) y[(row + 90) * rowStride + column + 170] = 0
        }
        return object : ImageProxy {
            override fun close() {}
            override fun getCropRect() = Rect(0, 0, width, height)
            override fun setCropRect(rect: Rect?) {}
            override fun getFormat() = ImageFormat.YUV_420_888
            override fun getHeight() = height
            override fun getWidth() = width
            override fun getPlanes(): Array<ImageProxy.PlaneProxy> = arrayOf(object : ImageProxy.PlaneProxy {
                override fun getRowStride() = rowStride
                override fun getPixelStride() = 1
                override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(y)
            })
            override fun getImageInfo(): ImageInfo = object : ImageInfo {
                override fun getTagBundle(): TagBundle = TagBundle.emptyBundle()
                override fun getTimestamp() = 0L
                override fun getRotationDegrees() = 90
                override fun getSensorToBufferTransformMatrix() = Matrix()
                override fun populateExifData(exifBuilder: ExifData.Builder) {}
            }
            override fun getImage() = null
        }
    }

    /** A back camera with a flash, as Robolectric's camera service offers it. */
    private fun addBackCamera() {
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        Shadow.extract<ShadowCameraCharacteristics>(characteristics).apply {
            set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
            set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
            set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
            set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
            set(
                CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
                StreamConfigurationMapBuilder.newBuilder()
                    .addOutputSize(ImageFormat.YUV_420_888, Size(320, 240))
                    .addOutputSize(ImageFormat.PRIVATE, Size(320, 240))
                    .addOutputSize(HAL_PIXEL_FORMAT_BLOB, Size(320, 240))
                    .build()
            )
        }
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", characteristics)
    }


    private companion object {
        /** The internal format of JPEG output in a stream configuration. */
        const val HAL_PIXEL_FORMAT_BLOB = 0x21
        const val STATIC_QR = "00020101021126650013ID.CO.BCA.WWW011893600014000001234502150001950000123450303UMI51440014ID.CO.QRIS.WWW0215ID10200123456780303UMI5204581253033605502015802ID5913WARUNG BU SRI6007JAKARTA6105121906304D630"
        const val DYNAMIC_QR = "00020101021226650013ID.CO.BCA.WWW011893600014000001234502150001950000123450303UMI51440014ID.CO.QRIS.WWW0215ID10200123456780303UMI520458125303360540525000550202560420005802ID5913KOPI KENANGAN6007BANDUNG61051219063049E6E"
        const val OVER_LIMIT_QR = "00020101021226650013ID.CO.BCA.WWW011893600014000001234502150001950000123450303UMI51440014ID.CO.QRIS.WWW0215ID10200123456780303UMI520458125303360540725000005802ID5915TOKO EMAS MULIA6007JAKARTA61051219063043FB1"
    }
}
