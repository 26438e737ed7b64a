/*
 * Abstract base for premium helpers that always passes false to PremiumHelperCached and gives
 * subclasses pre-expiration day counts for each subscription period.
 */
package com.sellevex.app.common.premium

import android.content.Context
import com.sellevex.premium.cache.PremiumHelperCached

abstract class PremiumHelperCommonBase(context: Context) : PremiumHelperCached(context, false) {

    protected companion object {
        const val DAYS_PRE_EXPIRATION_WEEK = 2
        const val DAYS_PRE_EXPIRATION_MONTH = 7
        const val DAYS_PRE_EXPIRATION_YEAR = 30
    }
}
