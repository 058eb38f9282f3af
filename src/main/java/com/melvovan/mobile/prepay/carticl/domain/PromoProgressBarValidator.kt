/*
 * Decides whether the promo progress bar recommendation may show: the cart must have available
 * products and a progress bar value.
 */
package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.model.CartViewState

class PromoProgressBarValidator : RecommendationValidator {

    override fun isEligible(state: CartViewState): Boolean {
        try {
            return state.hasAvailableProducts() && state.promoProgressbar != null
        } catch (e: Exception) {
            // Any exception is reported and the recommendation is treated as ineligible.
            HandleExceptionUtils.handleException("isEligible", e, "Checkout")
            return false
        }
    }
}
