package com.melvovan.mobile.commons.utils.dstracking

/**
 * These are the events that are sent to DS tracking.
 */
enum class DSTrackingType {
    PRODUCT_CLICK,

    // atc click
    ADD_TO_CART,

    // PDP: open PDP page
    OPEN_PDP,
}
