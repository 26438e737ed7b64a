/*
 * Chooses one of four translation-limit warning texts from two flags of TranslationLimit, total or
 * not and daily or not, and passes it to a LimitShower display call along with the limit count and
 * the time to use.
 */
package com.sellevex.app.common.premium.limit

import com.sellevex.app.common.premium.R
import com.zenvafen.cameratranslator.model.limit.TranslationLimit

interface TranslationLimitShower: LimitShower {

    fun showTranslationLimit(limit: TranslationLimit, reason: String, requestCode: Int, onOkTotal: () -> Unit = {}) {
        // Total limits go to showLimitTotal with only an OK callback, which defaults to a no-op.
        // Other limits pass reason and requestCode to showLimit instead.
        if (limit.isTotal) {
            val messageTextResId = when {
                limit.isDaily -> {
                    R.string.maximum_translation_per_day_limit_warning_total
                }
                else -> {
                    R.string.maximum_translation_limit_warning_total
                }
            }
            showLimitTotal(messageTextResId, limit = limit.limit, countDown = limit.timeToUse, onOkClick = onOkTotal)
        } else {
            val messageTextResId = when {
                limit.isDaily -> {
                    R.string.maximum_translation_per_day_limit_warning
                }
                else -> {
                    R.string.maximum_translation_limit_warning
                }
            }
            showLimit(messageTextResId, limit = limit.limit, countDown = limit.timeToUse, reason = reason, requestCode = requestCode)
        }
    }
}
