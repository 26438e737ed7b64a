/*
 * Splits bindings into cached and still-to-request lists; isNotEmpty checks either list.
 */
package com.zenvafen.hms

import com.sellevex.premium.visual.PremiumOptionBinding

internal data class CacheResult (
	val cache: List<PremiumOptionBinding>,
	val toRequest: List<PremiumOptionBinding>
) {
	fun isNotEmpty() = cache.isNotEmpty() || toRequest.isNotEmpty()
}
