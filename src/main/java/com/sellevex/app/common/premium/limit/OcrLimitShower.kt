/*
 * An OCR limit hit goes to the daily-total dialog when total is set, which runs onOkTotal on
 * confirm, or else to the plain limit dialog.
 */
package com.sellevex.app.common.premium.limit

import com.sellevex.app.common.premium.R

interface OcrLimitShower: LimitShower {

    fun showOcrLimit(ocrLimit: Long, ocrTimeToUse: Long, reason: String, total:Boolean, requestCode: Int, onOkTotal : () -> Unit) {
        if (total) {
            showLimitTotal(R.string.maximum_ocr_per_day_limit_warning, null, ocrLimit, ocrTimeToUse) { onOkTotal.invoke() }
        } else {
            // Only this branch uses reason and requestCode, and onOkTotal is never called here.
            showLimit(R.string.ocr_limit_text, null, ocrLimit, ocrTimeToUse, reason, requestCode)
        }
    }
}
