package com.melvovan.mobile.prepay.carticl.ui.composables

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.model.GlobalLoadingState
import com.melvovan.mobile.prepay.carticl.model.PromoAddOnProduct

class ProductLoadingCheck(private val product: PromoAddOnProduct) : () -> Boolean? {
    override fun invoke(): Boolean? {
        return try {
            // A missing entry counts as not loading, so this returns false rather than null; null
            // comes only after a caught exception.
            GlobalLoadingState.productLoadingStateMap[product.id.toString()] == true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
            null
        }
    }
}
