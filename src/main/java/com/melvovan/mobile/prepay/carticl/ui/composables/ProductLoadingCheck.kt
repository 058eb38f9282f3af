/*
 * Reports whether a product is loading by looking up its id, as text, in the shared
 * GlobalLoadingState map. One class serves promotional add-on products and the other serves
 * recommended products.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.model.GlobalLoadingState
import com.melvovan.mobile.prepay.carticl.model.PromoAddOnProduct
import com.melvovan.mobile.prepay.carticl.model.RecProduct

class ProductLoadingCheck(private val product: PromoAddOnProduct) : () -> Boolean? {
    override fun invoke(): Boolean? {
        return try {
            // Comparing with true turns both a missing entry and a false entry into false. If an
            // exception is thrown, null is returned instead.
            GlobalLoadingState.productLoadingStateMap[product.id.toString()] == true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
            null
        }
    }
}

internal class RecProductLoadingCheck(
    private val product: RecProduct
) : () -> Boolean? {
    override fun invoke(): Boolean? {
        try {
            return GlobalLoadingState.productLoadingStateMap[product.id.toString()] == true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
            return null
        }
    }
}
