/*
 * Sealed set of UI messages for the object detection screen. Some cases carry no data; others
 * carry a file to share, an Int message, limit details or the detection to retry.
 */
package com.sellevex.app.sections.ar.objectdetection.messages

import com.sellevex.app.sections.ar.objectdetection.vm.VMObjectDetected
import com.sellevex.baseui.vm.UIMessageCustom

import java.io.File

sealed class UiMessageObjectDetection : UIMessageCustom {
    class ShowDetail() : UiMessageObjectDetection()
    class CloseDetail() : UiMessageObjectDetection()
    class ShareScreen() : UiMessageObjectDetection()
    class ShareFileImage(val file: File) : UiMessageObjectDetection()
    class ShowBookmarkAdded() : UiMessageObjectDetection()
    class ShowSnackBarWithDetail(val message: Int) : UiMessageObjectDetection()
    /**
     * Its four fields are passed unchanged to showObjectDetectionLimit in the fragment base.
     */
    data class ShowObjectRecognitionLimit(
            val limit: Long,
            val timeToUse: Long,
            val reason: String,
            val isTotal: Boolean
    ) : UiMessageObjectDetection()

    class RetryDetection(val vmObjectDetected: VMObjectDetected) : UiMessageObjectDetection()
}
