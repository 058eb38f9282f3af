/*
 * Maps a list position to a content type label: "productCard" when the item there is a
 * PromoAddOnProduct; otherwise the failed cast or bad index is reported and null is returned.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.model.PromoAddOnProduct

class ProductCardType(private val items: List<Any>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return try {
            val product = items[index] as PromoAddOnProduct
            "productCard"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
            null
        }
    }
}
