/*
 * Orders ProductInfo by the rank mapped to each productId. When both ids are mapped, it returns
 * their difference, so ranks 0 and 2 give -2. Otherwise it returns the mapped rank, or -1 when
 * neither is mapped.
 */
package com.zenvafen.hms

import com.huawei.hms.iap.entity.ProductInfo
import java.util.TreeMap

data class ProductIdComparator(
	private val productsIdMap: TreeMap<String, Int>
): Comparator<ProductInfo?> {

	override fun compare(o1: ProductInfo?, o2: ProductInfo?): Int {
		var order1 = productsIdMap[o1!!.productId] ?: -1
		val order2 = productsIdMap[o2!!.productId] ?: -1

		if (order1 == -1) {
			order1 = order2
		}else if (order2 != -1) {
			order1 -= order2
		}

		return order1
	}
}
