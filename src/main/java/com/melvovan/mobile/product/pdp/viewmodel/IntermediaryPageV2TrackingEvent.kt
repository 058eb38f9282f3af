package com.melvovan.mobile.product.pdp.viewmodel

/**
 * Tracking event of the Intermediary Page V2, handed to the UI layer to forward.
 *
 * Every event carries [arm].
 */
data class IntermediaryPageV2TrackingEvent(
    val type: Type,
    val arm: IntermediaryPageArm,
) {
    /**
     * Kinds of user interaction the page reports; each becomes an event paired with the arm the
     * page was shown under.
     */
    enum class Type {
        PRODUCT_ADD_TO_CART,
        PRODUCT_CLICK,
        VIEW_CART_CLICK,
        CONTINUE_SHOPPING_CLICK,
        PAGE_CLOSE,
        PAGE_CANCEL,
        SECTION_PILL_CLICK,
        SCROLLED_INTO_SECOND_SECTION,
    }
}
