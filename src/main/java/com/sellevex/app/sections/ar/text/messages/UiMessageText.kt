/*
 * Closed set of custom UI messages for the text camera screen: process an image, request or
 * deliver a typed screenshot, or show an open-times limit.
 */
package com.sellevex.app.sections.ar.text.messages

import com.sellevex.app.sections.ar.text.model.ScreenShotType
import com.sellevex.baseui.vm.UIMessageCustom

import java.io.File

sealed class UiMessageText : UIMessageCustom {

    class ProcessImage : UiMessageText()

    class TakeScreenShot(val type: ScreenShotType): UiMessageText()

    class SendScreenShotFile(val file: File, val type: ScreenShotType): UiMessageText()

    class ShowLimitOpenTimes(val limit: Long, val timeToUse: Long, val reason: String): UiMessageText()
}
