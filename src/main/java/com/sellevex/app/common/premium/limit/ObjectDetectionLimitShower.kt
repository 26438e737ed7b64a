/*
 * Object detection has two outcomes: past the daily total it shows the total-limit dialog and
 * returns it to the caller; otherwise it opens the premium access prompt.
 */
package com.sellevex.app.common.premium.limit

import com.sellevex.app.common.premium.R
import com.zenvafen.dialogs21.CustomDialog21

interface ObjectDetectionLimitShower: LimitShower {

    fun showObjectDetectionLimit(limit: Long, timeToUse: Long, reason: String, total:Boolean, requestCode: Int, onOkTotal : () -> Unit = {}): CustomDialog21? {
        var dialog: CustomDialog21? = null
        if (total) {
            dialog = showLimitTotal(R.string.maximum_object_detection_per_day_limit_warning, null, limit, timeToUse) { onOkTotal.invoke() }
        } else {
            // This branch passes on only reason and requestCode and leaves dialog null, so callers
            // get a dialog back only when total is true.
            showPremiumCompleteAccess(reason, requestCode)
        }
        return dialog
    }


}
