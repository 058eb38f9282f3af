/*
 * Reads and discards the item at index, reporting any exception via HandleExceptionUtils; returns
 * null either way.
 */
package com.melvovan.mobile.product.home.views

import com.melvovan.aop.plugin.HandleExceptionUtils

class BestSellerSkeletonItemCheck(
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        try {
            items[index]
            return null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
            return null
        }
    }
}
