/*
 * Contract for per-type eligibility checks, looked up by type code in
 * RecommendationValidatorRegistry.
 */
package com.melvovan.mobile.prepay.carticl.ksa.domain.recommendation

import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState

internal interface RecommendationValidator {
    fun isEligible(state: CartViewState): Boolean
}
