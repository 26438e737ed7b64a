/*
 * Looks up a fixed set of strings from the library's Android string resources once, when the
 * object is built, and exposes them as DetailedConstants properties.
 */
package com.sellevex.premium.visual

import android.content.Context
import com.zenvafen.premium.R

/**
 * The context is not stored, so each value uses that context's locale at construction, and a later
 * configuration change needs a new instance.
 */
class DetailedConstantsImpl(context: Context) : DetailedConstants {
    /**
     * getString throws Resources.NotFoundException for an unresolvable id, so construction fails
     * instead of yielding a partly filled object.
     */
    override val freeTrial: String = context.getString(R.string.lib_premium_priridex_free_trial)
    override val day: String = context.getString(R.string.lib_premium_priridex_day)
    override val days: String = context.getString(R.string.lib_premium_priridex_days)
    /**
     * Each unit has three separate lookups rather than one string derived from another, so no
     * pluralization logic runs here.
     */
    override val aDay: String = context.getString(R.string.lib_premium_priridex_a_day)
    override val week: String = context.getString(R.string.lib_premium_priridex_week)
    override val weeks: String = context.getString(R.string.lib_premium_priridex_weeks)
    override val aWeek: String = context.getString(R.string.lib_premium_priridex_a_week)
    override val month: String = context.getString(R.string.lib_premium_priridex_month)
    override val months: String = context.getString(R.string.lib_premium_priridex_months)
    override val aMonth: String = context.getString(R.string.lib_premium_priridex_a_month)
    override val year: String = context.getString(R.string.lib_premium_priridex_year)
    override val years: String = context.getString(R.string.lib_premium_priridex_years)
    override val aYear: String = context.getString(R.string.lib_premium_priridex_a_year)
}
