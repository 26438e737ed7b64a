/*
 * Shows one of two OCR limit dialogs, using ocrLimit as both the format number and the plural
 * count. When total is true, the per-day maximum message is shown and OK runs onOkTotal. Otherwise
 * the OCR limit text is shown, and OK opens the complete-access panel with the given reason and
 * requestCode.
 */
package com.zenvafen.cameratranslator.premium.limit

import com.zenvafen.cameratranslator.premium.R

interface OcrLimitShower: LimitShower {
    fun showOcrLimit(ocrLimit: Long,
                                     ocrTimeToUse: Long,
                                     reason: String,
                                     total: Boolean,
                                     requestCode: Int,
                                     onOkTotal: () -> Unit) {
        if (total) {
            showLimitTotal(R.string.maximum_ocr_per_day_limit_warning,
                limitMessageString = null,
                limit = ocrLimit,
                countDown = ocrTimeToUse) { onOkTotal() }
        } else{
            showLimit(R.string.ocr_limit_text,
                limitMessageString = null,
                limit = ocrLimit,
                countDown = ocrTimeToUse,
                reason = reason,
                requestCode = requestCode)
        }
    }
}
