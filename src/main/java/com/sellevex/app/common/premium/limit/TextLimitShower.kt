/*
 * Shows the text-mode open limit through the shared showLimit call, passing the caller's values on
 * unchanged.
 */
package com.sellevex.app.common.premium.limit

import com.sellevex.app.common.premium.R

interface TextLimitShower: LimitShower {

    fun showTextOpenLimit(limit: Long, timeToUse: Long, reason: String, requestCode: Int) {
        showLimit(R.string.text_mode_limit_open, null, limit, timeToUse, reason, requestCode)
    }
}
