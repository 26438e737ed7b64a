/*
 * Shows the user's own contact QR and reacts to view-model messages to share or save it. Sharing
 * turns the user's link into a QR bitmap, caches it as a PNG and sends it with the link through an
 * ACTION_SEND chooser. If caching fails, only the text is sent. Saving captures the root layout
 * with its buttons hidden and stores it under a Pictures folder named after the app; before
 * Android Q it first requests write permission. Both paths cast viewModelLegacy to
 * TranslateConnectQrScannerShareVM and read its current user.
 */
package com.sellevex.translateconnect.app.qrcodenew.share

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.sellevex.baseui.vm.UIMessageCustom
import com.sellevex.extensions.saveImageToStorage
import com.sellevex.extensions.saveInCache
import com.sellevex.extensions.screenShot
import com.sellevex.translateconnect.R
import com.sellevex.translateconnect.app.qrcode.QrUtil
import com.sellevex.translateconnect.app.qrcodenew.FragmentQrShareContactBase
import com.sellevex.translateconnect.app.qrcodenew.viewModel.TranslateConnectQrScannerShareVM
import com.sellevex.translateconnect.databinding.TranslateConnectFragmentShareContactBinding
import com.sellevex.translateconnect.dependencyInjection.ConnectDIManager
import java.io.File
import java.io.IOException
import timber.log.Timber

class FragmentShareContact :
    FragmentQrShareContactBase<TranslateConnectFragmentShareContactBinding>() {

    private val layoutRes = R.layout.translate_connect_fragment_share_contact

    companion object {
        private const val FILE_QR_NAME = "qrcode.png"
        private const val FILE_QR_NAME_COMPLETE = "priridexContact"
        /**
         * Matched in onRequestPermissionsResult to resume the save after the user answers.
         */
        private const val COD_REQUEST_EXTERNAL_EXTORAGE = 1001
        /**
         * Passed as the size argument to QrUtil.createQrCode for the shared image.
         */
        private const val QR_CODE_IMAGE_SIZE = 1024
    }

    private fun buttonVisibility(visibility: Int) {
        binding.buttonSave.visibility = visibility
        binding.buttonShare.visibility = visibility
    }

    private fun getRootScrrenShot(): Bitmap {
        // The buttons are hidden before the capture so they do not appear in the saved image, then
        // shown again once the bitmap exists.
        buttonVisibility(View.GONE)
        val layoutRoot = binding.lytRoot
        val bitmap = layoutRoot.screenShot()
        buttonVisibility(View.VISIBLE)
        return bitmap
    }

    /**
     * Returns null on IOException, which makes shareQrAndLink fall back to a text-only share; the
     * cache name is always qrcode.png.
     */
    private fun saveBitmapToCacheFile(link: String, context: Context): File? {
        val bitmapQr: Bitmap = QrUtil.createQrCode(link, QR_CODE_IMAGE_SIZE)
        return try {
            bitmapQr.saveInCache(context, FILE_QR_NAME)
        } catch (e: IOException) {
            Timber.e(e, "Error al guardar el código QR para compartir")
            null
        }
    }

    override fun customMessage(message: UIMessageCustom) {
        super.customMessage(message)
        when (message) {
            is TranslateConnectQrScannerShareVM.UIMessageVM.ShareQR -> {
                share()
            }

            is TranslateConnectQrScannerShareVM.UIMessageVM.SaveQR -> {
                saveInGalleryWithPermision()
            }
        }
    }

    override fun finishInject(diManager: ConnectDIManager) {
        diManager.connectComponent!!.inject(this)
    }

    override val layout: Int
        get() {
        return layoutRes
    }

    private fun saveInGallery() {
        // From Q on, this relative Pictures/app-name path is used; on older versions it is
        // replaced by the absolute public Pictures directory.
        var file = File(
            Environment.DIRECTORY_PICTURES,
            getString(R.string.app_name)
        )
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {//29
            file = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                getString(R.string.app_name)
            )
        }
        context?.let {
            val bitmap = getRootScrrenShot()
            // The name joins the prefix and the user's name; with no user loaded, interpolation
            // gives "priridexContact null".
            if (bitmap.saveImageToStorage(it, "$FILE_QR_NAME_COMPLETE ${(viewModelLegacy as TranslateConnectQrScannerShareVM).user.value?.name}", file)) {
                Toast.makeText(it, R.string.translate_connect_saved, Toast.LENGTH_SHORT).show()
                // Returning here skips the error; reaching showSomethingWentWrong means there was
                // no context or the save returned false.
                return
            }
        }
        showSomethingWentWrong()
    }

    private fun saveInGalleryWithPermision() {
        context?.let {
            // From Q on, no write permission is requested and the save runs directly.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    COD_REQUEST_EXTERNAL_EXTORAGE
                )
            } else {
                saveInGallery()
            }
        }
    }

    private fun share() {
        (viewModelLegacy as TranslateConnectQrScannerShareVM).user.value?.let {
            context?.let { ctx ->
                shareQrAndLink(
                    it.link,
                    ctx,
                    getConnectDIInterface().authorityProvider
                )
            }
        }
    }

    private fun shareQrAndLink(link: String, context: Context, authorityProvider: String) {
        val file = saveBitmapToCacheFile(link, context)
        var uri: Uri? = null

        val mShareIntent: Intent = Intent(Intent.ACTION_SEND)

        if (file != null) {
            uri = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                Uri.fromFile(file)
            } else {
                FileProvider.getUriForFile(context, authorityProvider, file)
            }

            mShareIntent.putExtra(Intent.EXTRA_STREAM, uri)
            mShareIntent.setType("image/png")
        } else {
            // The link is still sent as EXTRA_TEXT, so the share carries it even without the
            // image.
            mShareIntent.setType("text/plain")
        }

        val titleTxt =
            context.getString(R.string.translate_connect_dialog_qr_share_content_description)

        mShareIntent.putExtra(Intent.EXTRA_TEXT, link)
        mShareIntent.putExtra(Intent.EXTRA_TITLE, titleTxt)

        // Lets the receiving app read the content URI of the cached PNG.
        mShareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(mShareIntent, titleTxt))
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == COD_REQUEST_EXTERNAL_EXTORAGE) {
            // A refusal ends the save silently, with no message.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveInGallery()
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onResume() {
        super.onResume()
        // Clearing the shared flag lets FragmentQrReader request the camera permission again after
        // this tab has resumed.
        viewModelLegacy.mAskedPermission = false
    }
}
