/*
 * Checks QrUtil's friend QR round trip. An id's URL from createUrlForFriend is drawn by
 * createQrCode, read back by scan with ZXing, and recovered by parseUserIdFromUrlFriend and
 * FragmentQrReader's result intent. A URL from another site gives null at each step.
 */
package com.sellevex.translateconnect.app.qrcode

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.sellevex.translateconnect.app.qrcodenew.qr.FragmentQrReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QrUtilTest {

    /** What a camera reads from the QR on a white screen. */
    private fun scan(qr: Bitmap): String {
        // A 40-pixel white border on every side (80 added to each size) leaves the decoder a light
        // margin round the code.
        val screen = Bitmap.createBitmap(qr.width + 80, qr.height + 80, Bitmap.Config.ARGB_8888)
        Canvas(screen).apply {
            drawColor(Color.WHITE)
            drawBitmap(qr, 40f, 40f, null)
        }
        val pixels = IntArray(screen.width * screen.height)
        // The row stride equals the width, so the rows sit back to back, as RGBLuminanceSource
        // reads them.
        screen.getPixels(pixels, 0, screen.width, 0, 0, screen.width, screen.height)
        val source = RGBLuminanceSource(screen.width, screen.height, pixels)
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }

    @Test
    fun scanningOnesQrCodeGivesTheFriendToAdd() {
        val qr = QrUtil.createQrCode(QrUtil.createUrlForFriend("42"), 300)

        val friendId = QrUtil.parseUserIdFromUrlFriend(scan(qr))

        assertEquals("42", friendId)
        assertEquals("42", FragmentQrReader.parseResult(FragmentQrReader.createResultIntent(friendId)!!))
    }

    @Test
    fun aCodeOfAnotherSiteAddsNoFriend() {
        assertNull(QrUtil.parseUserIdFromUrlFriend("https://example.com/download?c=42"))
        // A null id gives no result intent, so no friend is added.
        assertNull(FragmentQrReader.createResultIntent(null))
    }
}
