/*
 * Wraps a key function of index and item as an index-only lookup over items; a bad index or a
 * failing key yields null.
 */
package com.melvovan.mobile.product.home.views.sections.featuredbrands

import com.melvovan.aop.plugin.HandleExceptionUtils

class BrandItemsIndexedKey(
    private val key: (Int, Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any? {

	override fun invoke(index: Int): Any? =
		try {
			key.invoke(index, items[index])
		} catch (e: Exception) {
			HandleExceptionUtils.handleException("invoke", e, "Product")
			null
		}

}
