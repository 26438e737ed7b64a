/*
 * Holds a period length as an integer count of a PeriodUnit.
 */
package com.sellevex.premium22.panels.html.model

import com.sellevex.premium.model.products.PeriodUnit

data class HtmlPeriodTime(val value: Int, val unit: PeriodUnit)
