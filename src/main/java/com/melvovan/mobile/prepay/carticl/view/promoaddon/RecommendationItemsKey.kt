/*
 * Supplies lazy-list keys by passing each index and its product to the given key function. An
 * out-of-range index, or a key function that throws, is reported and yields null.
 */
package com.melvovan.mobile.prepay.carticl.view.promoaddon

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.model.PromoAddOnProduct

class RecommendationItemsKey(
    private val key: (Int, PromoAddOnProduct) -> Any,
    private val items: List<PromoAddOnProduct>
) : ((Int) -> Any?) {
    override fun invoke(index: Int): Any? {
        return try {
            key(index, items[index])
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
            null
        }
    }
}
