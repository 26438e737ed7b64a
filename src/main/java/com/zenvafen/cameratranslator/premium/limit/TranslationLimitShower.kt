/*
 * Chooses one of four translation-limit warning strings and passes it, along with the limit and
 * its time to use, to the LimitShower display methods that implementing classes inherit.
 */
package com.zenvafen.cameratranslator.premium.limit

import com.zenvafen.cameratranslator.model.limit.TranslationLimit
import com.zenvafen.cameratranslator.premium.R

interface TranslationLimitShower : LimitShower {

    /**
     * Show translation limit
     * Creates warning dialog for user to inform.
     */
    fun showTranslationLimit(limit: TranslationLimit, reason: String, requestCode: Int,
        onOkTotal: () -> Unit = {}) {
        // A total limit goes to showLimitTotal, which gets the OK callback but no reason or
        // request code. Otherwise showLimit gets the reason and the request code for the call to
        // action, and onOkTotal is dropped. For example, isTotal false with isDaily true shows
        // maximum_translation_per_day_limit_warning.
        if (limit.isTotal)
            showLimitTotal(
                    if (limit.isDaily) R.string.maximum_translation_per_day_limit_warning_total
                    else R.string.maximum_translation_limit_warning_total,
                    limitTotal = limit.limit,
                    timeToUse = limit.timeToUse,
                    onOkTotal = onOkTotal
            )
        else
            showLimit(
                    if (limit.isDaily) R.string.maximum_translation_per_day_limit_warning
                    else R.string.maximum_translation_limit_warning,
                    limit = limit.limit,
                    timeToUse = limit.timeToUse,
                    reason = reason,
                    ctaRequestCode = requestCode
            )
    }
}
