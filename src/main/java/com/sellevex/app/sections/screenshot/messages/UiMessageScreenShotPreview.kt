/*
 * Messages the screenshot preview puts for its screen, each carrying the picture file; the class
 * is sealed, so a when over them covers both cases.
 */
package com.sellevex.app.sections.screenshot.messages

import com.sellevex.baseui.vm.UIMessageCustom
import java.io.File

sealed class UiMessageScreenShotPreview : UIMessageCustom {
    /** Hand the picture to another app. */
    class Share(val file: File) : UiMessageScreenShotPreview()
    /** Ask where to save a copy of the picture. */
    class Download(val file: File) : UiMessageScreenShotPreview()
}
