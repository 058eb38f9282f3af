/*
 * Maps each recommendation type's integer code to one shared validator instance, so callers can
 * look up the validator for a recommendation of a given type.
 */
package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.mobile.prepay.carticl.model.RecommendationType

internal object RecommendationValidatorRegistry {

    private val validators: Map<Int, RecommendationValidator> = mapOf(
        RecommendationType.ShopEligibleBanner.type to ShopEligibleBannerValidator(),
        RecommendationType.FreeShippingBanner.type to FreeShippingBannerValidator(),
        RecommendationType.TimeLimitedOffer.type to TimeLimitedOfferValidator(),
        RecommendationType.InspiredByYourCart.type to InspiredByYourCartValidator(),
        RecommendationType.PromoProgressBar.type to PromoProgressBarValidator(),
    )

    /**
     * Any code not in the map returns null; if the lookup throws, the error is reported under the
     * Checkout tag and null is returned.
     */
    fun getValidator(type: Int): RecommendationValidator? = try {
        validators[type]
    } catch (e: Exception) {
        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getValidator", e, "Checkout")
        null
    }
}
