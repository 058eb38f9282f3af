/*
 * Holds the recommendation type to show and the one before it, with flags for a new rotation and a
 * lock by combined order.
 */
package com.melvovan.mobile.prepay.carticl.model

data class RecommendationRotation(
    val showRecommendationType: Int?,
    val isNewRotation: Boolean = false,
    val  previousRecommendationType: Int?,
    val isLockedByCombineOrder: Boolean = false
) {
    /**
     * Computed once at construction. A null showRecommendationType makes both flags false.
     */
    val isPALRecType: Boolean = setOf(
        RecommendationType.TimeLimitedOffer.type,
        RecommendationType.InspiredByYourCart.type
    ).contains(showRecommendationType)

    val isFreeShippingType: Boolean = showRecommendationType == RecommendationType.FreeShippingBanner.type
}
