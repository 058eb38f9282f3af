/*
 * Casts the position to Number, reads items at that index and yields null. A non-numeric position
 * or an out-of-range index is caught and reported, and also yields null.
 */
package com.melvovan.mobile.product.home.views.sections.featuredbrands

import com.melvovan.aop.plugin.HandleExceptionUtils

class FeaturedBrandsIndexedItemAccess(private val items: List<Any?>) : (Any?) -> Any? {
    override fun invoke(position: Any?): Any? {
        return try {
            val index = (position as Number).toInt()
            items[index]
            null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
            null
        }
    }
}
