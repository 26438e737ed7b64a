/*
 * Tests ObjectDetectorImpl.analyze with a CloudVisionObject that always finds two boxes and a
 * CloudVisionLabel that fails once. The tap point lies inside the first box only, and limit is 1,
 * so one object comes back. Its labels join the detector's label with the labeler's. Two labeler
 * calls show that the first IOException was retried rather than ending the analysis.
 */
package com.sellevex.repositories.objectdetector

import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.RectF
import com.sellevex.ocr.core.CloudVisionLabel
import com.sellevex.ocr.core.CloudVisionObject
import com.sellevex.ocr.core.model.CloudLabelAdvanced
import com.sellevex.ocr.core.model.CloudLabelAdvancedResult
import com.sellevex.ocr.core.model.CloudObjectAdvanced
import com.sellevex.ocr.core.model.CloudObjectAdvancedResult
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ObjectDetectorImplTest {

    private val frame = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)

    private val detector = object : CloudVisionObject {
        // Boxes are given as fractions of the frame: Cup spans 0.1 to 0.4 and Chair spans 0.6 to
        // 0.9 on both axes, so the tap at (0.2, 0.2) falls only in Cup.
        override fun computeOcr(bitmap: Bitmap, languageCode: String, rotationDegrees: Int) =
            CloudObjectAdvancedResult(
                languageCode, listOf(
                    CloudObjectAdvanced(listOf(CloudLabelAdvanced("Cup", 0.9f)), RectF(0.1f, 0.1f, 0.4f, 0.4f)),
                    CloudObjectAdvanced(listOf(CloudLabelAdvanced("Chair", 0.8f)), RectF(0.6f, 0.6f, 0.9f, 0.9f))
                )
            )
    }

    private var labelCalls = 0

    /** Fails on its first call, then names the crop. */
    private val labeler = object : CloudVisionLabel {
        override fun computeOcr(bitmap: Bitmap, languageCode: String, rotationDegrees: Int): CloudLabelAdvancedResult {
            // labelCalls goes from 0 to 1 on the throwing call and from 1 to 2 on the answering
            // call; the last assertion checks for 2.
            if (labelCalls++ == 0) throw IOException("network")
            return CloudLabelAdvancedResult(listOf(CloudLabelAdvanced("cup", 0.5f), CloudLabelAdvanced("Mug", 0.4f)), languageCode)
        }
    }

    @Test
    fun theObjectUnderTheTapComesBackWithItsLabelsAfterARetry() {
        val result = runBlocking {
            // retries = 3 leaves room for the one failure.
            ObjectDetectorImpl(listOf(detector), labeler).analyze(
                frame, 0, PointF(0.2f, 0.2f), "en",
                limit = 1, retries = 3, delayRetry = 1, marginErrors = listOf(0f, 0.1f)
            )
        }

        assertEquals(1, result.size)
        // The labeler answered "cup" and "Mug", yet only "Cup" then "Mug" come back, so a label
        // that repeats the detector's label in another case is not added again.
        assertEquals(listOf("Cup", "Mug"), result[0].labels.map { it.label })
        // The first vertex is the top-left corner of Cup's box, (0.1, 0.1).
        assertEquals(PointF(0.1f, 0.1f), result[0].vertex[0])
        assertEquals(2, labelCalls)
    }
}
