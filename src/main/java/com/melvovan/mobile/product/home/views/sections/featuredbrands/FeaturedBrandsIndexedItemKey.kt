/*
 * Turns a position into a key by handing the index and the item at that index to key. Bad
 * positions or failures in key are reported and yield null.
 */
package com.melvovan.mobile.product.home.views.sections.featuredbrands

import com.melvovan.aop.plugin.HandleExceptionUtils

class FeaturedBrandsIndexedItemKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>
) : (Any?) -> Any? {
    override fun invoke(position: Any?): Any? {
        return try {
            // toInt truncates fractions, so a position of 2.7 reads index 2.
            val index = (position as Number).toInt()
            key.invoke(index, items[index])
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
            null
        }
    }
}
