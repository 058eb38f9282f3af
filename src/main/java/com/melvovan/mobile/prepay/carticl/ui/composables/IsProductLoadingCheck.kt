/*
 * Checks whether one product is flagged in the shared loading map, keyed by the id's string form.
 * A missing or false entry gives false; an exception is reported and gives null.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.model.GlobalLoadingState
import com.melvovan.mobile.prepay.carticl.model.PromoAddOnProduct

internal class IsProductLoadingCheck(
    private val product: PromoAddOnProduct
) : () -> Boolean? {
    override fun invoke(): Boolean? {
        return try {
            GlobalLoadingState.productLoadingStateMap[product.id.toString()] == true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
            null
        }
    }
}
