/*
 * Scans QR codes through the camera view and passes a recognised user id to the shared view model.
 * Camera preview follows the lifecycle: onResume checks the camera permission and starts the
 * preview, and onPause stops it. The permission is requested at most once while the view model's
 * mAskedPermission flag stays set; FragmentShareContact clears that flag in its onResume. A
 * refusal switches to the share tab. Decoding runs continuously, and barcodeResult keeps only
 * codes that QrUtil accepts as a shared-contact URL.
 */
package com.sellevex.translateconnect.app.qrcodenew.qr

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.sellevex.translateconnect.R
import com.sellevex.translateconnect.app.qrcode.QrUtil
import com.sellevex.translateconnect.app.qrcodenew.FragmentQrShareContactBase
import com.sellevex.translateconnect.databinding.TranslateConnectFragmentQrReaderBinding
import com.sellevex.translateconnect.dependencyInjection.ConnectDIManager
import com.google.zxing.BarcodeFormat
import com.google.zxing.ResultPoint
import com.google.zxing.client.android.BeepManager
import com.google.zxing.client.android.Intents
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import timber.log.Timber

class FragmentQrReader : FragmentQrShareContactBase<TranslateConnectFragmentQrReaderBinding>(), BarcodeCallback {

    private val layoutRes = R.layout.translate_connect_fragment_qr_reader
    /**
     * Lazy, so the BeepManager is built from the activity only on the first accepted scan, when
     * the fragment is attached.
     */
    private val mBeepManager by lazy { BeepManager(activity) }
    val COD_REQUEST_CAMERA_PERMISSION = 1001

    companion object {
        const val K_USER_ID = "user_id"

        /**
         * Returns null unless code is a String; for example, createResultIntent("abc") puts "abc"
         * under user_id, which parseResult reads back, while createResultIntent(42) yields null.
         */
        fun createResultIntent(code: Any?): Intent? =
            (code as? String)?.let {
                Intent().apply {
                    putExtra(K_USER_ID, it)
                }
            }

        fun parseResult(intent: Intent): String? = intent.getStringExtra(K_USER_ID)
    }

    private fun openCameraWithPermission() {
        context?.let {
            if (ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                binding.decoratedBarcodeViewQr.resume()
            } else {
                // Setting this flag after the request stops each later onResume from prompting
                // again once the user has answered.
                if (!viewModelLegacy.mAskedPermission) {
                    requestPermissions(
                        arrayOf(Manifest.permission.CAMERA),
                        COD_REQUEST_CAMERA_PERMISSION
                    )
                    viewModelLegacy.mAskedPermission = true
                }
            }
        }
    }

    private fun pauseScan() {
        binding.decoratedBarcodeViewQr.pause()
    }

    private fun resumeScan() {
        // Below API 23 the camera permission is granted at install time, so the preview starts
        // without a runtime check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            openCameraWithPermission()
        } else {
            binding.decoratedBarcodeViewQr.resume()
        }
    }

    override fun initUI() {
        super.initUI()
        with(binding.decoratedBarcodeViewQr.barcodeView) {
            decoderFactory = DefaultDecoderFactory(listOf(BarcodeFormat.QR_CODE))
        }
        val intent = activity?.intent ?: Intent()
        // When an activity exists, intent is that activity's own Intent object, so
        // initializeFromIntent sees this extra.
        intent.putExtra(Intents.Scan.SCAN_TYPE, Intents.Scan.MIXED_SCAN)
        binding.decoratedBarcodeViewQr.initializeFromIntent(activity?.intent)
        // Results keep arriving at barcodeResult until the view is paused.
        binding.decoratedBarcodeViewQr.decodeContinuous(this)
    }

    override fun finishInject(diManager: ConnectDIManager) {
        diManager.connectComponent!!.inject(this)
    }

    override val layout: Int
        get() {
        return layoutRes
    }

    override fun onPause() {
        super.onPause()
        pauseScan()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == COD_REQUEST_CAMERA_PERMISSION) {
            // An empty grantResults, such as from an interrupted request, counts as a refusal.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                binding.decoratedBarcodeViewQr.resume()
            } else {
                viewModelLegacy.openShareTab()
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onResume() {
        super.onResume()
        resumeScan()
    }

    override fun possibleResultPoints(resultPoints: List<ResultPoint>?) {}

    override fun barcodeResult(result: BarcodeResult) {
        if (result.text == null) {
            return
        }
        // Codes that don't match are only logged, and scanning goes on; a match beeps and pauses
        // scanning so the same code is not delivered again, then hands the id to the view model.
        QrUtil.parseUserIdFromUrlFriend(result.text)?.let {
            mBeepManager.playBeepSoundAndVibrate()
            pauseScan()
            viewModelLegacy.setRecognizedCode(it)
        } ?: Timber.d("Qr reconocido que no cumple el patrón de la url compartida: %s", result.text)
    }

}
