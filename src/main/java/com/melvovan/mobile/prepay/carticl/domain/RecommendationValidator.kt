package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.mobile.prepay.carticl.model.CartViewState

/**
 * Decides from the cart view state alone whether recommendations apply.
 */
interface RecommendationValidator {
    fun isEligible(state: CartViewState): Boolean
}
