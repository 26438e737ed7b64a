/*
 * Pairs a cache split with fetched products; isNotEmpty needs both toRequest and result non-empty,
 * ignoring cache.
 */
package com.zenvafen.hms

import com.huawei.hms.iap.entity.ProductInfo

internal data class Result(
	val cacheResults: CacheResult,
	val result: List<ProductInfo>
) {
	fun isNotEmpty() = cacheResults.toRequest.isNotEmpty() && result.isNotEmpty()
}
