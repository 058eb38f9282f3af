package com.melvovan.mobile.product.home.views.sections.productcarousel.rfy

/**
 * Single render decision for a RecommendedForYou carousel.
 *
 * Only `New` carries an `RfyGroup`.
 */
sealed interface RfyDecision {
    /**
     * RFY request type with an assigned group and at least three
     * productsV2 cards that have a product id.
     */
    data class New(val group: RfyGroup) : RfyDecision

    /** Legacy request type, or no group resolved. */
    data object Old : RfyDecision

    /**
     * RFY request type with a resolved group but fewer than three
     * productsV2 cards that have a product id.
     */
    data object Hidden : RfyDecision
}
