/*
 * Turns key(index, item) into an index-only function by looking up the item; any exception is
 * reported and yields null instead of a key.
 */
package com.melvovan.mobile.product.home.views

import com.melvovan.aop.plugin.HandleExceptionUtils

class BestSellerSkeletonKeyProvider(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = try {
        key(index, items[index])
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("invoke", e, "Product")
        null
    }
}
