package com.melvovan.mobile.prepay.carticl.ksa.domain.recommendation

import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState

/**
 * Validates ShippingPromoBanner eligibility.
 *
 * Always eligible once selected as the rotation's recommendation type;
 * no additional suppressions are applied here.
 */
internal class ShippingPromoValidator : RecommendationValidator {

    /**
     * No suppressions apply here, not even passesCommonSuppressions, unlike the offer validators.
     */
    override fun isEligible(state: CartViewState): Boolean {
        return true
    }
}
