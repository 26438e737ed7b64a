/*
 * Starts QrScannerShareActivity from its createIntent after initializeConnect, then idles the main
 * looper so the screen finishes drawing its content. The test checks that the user's name is among
 * the visible texts. It decodes the ImageView's bitmap with ZXing and gets the friend id back
 * through QrUtil.
 */
package com.sellevex.translateconnect.app.qrcodenew

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.ImageView
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.sellevex.translateconnect.R
import com.sellevex.translateconnect.app.qrcode.QrUtil
import com.sellevex.translateconnect.dependencyInjection.ConnectDIInterface
import com.zenvafen.cameratranslator.application.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The QR share screen (nothing in the program opens it; started as its intent asks): it opens on
 * the share tab and shows the user's name and the QR code that adds the user as a friend.
 */
@RunWith(RobolectricTestRunner::class)
class QrScannerShareActivityTest {

    @Test
    fun theShareTabShowsTheUsersNameAndCode() {
        val app = RuntimeEnvironment.getApplication()
        (app as ConnectDIInterface).diManager.initializeConnect()
        // The connect setup runs before the activity is built. The id and the name are passed, and
        // the other arguments are null or false.
        val screen = Robolectric.buildActivity(QrScannerShareActivity::class.java,
            QrScannerShareActivity.createIntent(app, "42", null, "Ana", null, false)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(AppStart.visibleTexts(screen.window.decorView).contains("Ana"))
        // The QR is expected as a BitmapDrawable; anything else makes the cast throw and fails the
        // test.
        val qr = (screen.findViewById<ImageView>(R.id.imageViewQr)!!.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(qr.width * qr.height)
        qr.getPixels(pixels, 0, qr.width, 0, 0, qr.width, qr.height)
        // Decoded straight from the drawable's pixels, with no border added around it.
        val read = MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels)))).text
        assertEquals("42", QrUtil.parseUserIdFromUrlFriend(read))
    }
}
