package com.melvovan.mobile.prepay.carticl.model

import com.melvovan.aop.plugin.HandleExceptionUtils

fun Int.toHtmlColor(): String? {
    return try {
        // Extract the RGB component (ignore alpha)
        val rgb = this and 0xFFFFFF
        // The mask drops the alpha byte, so 0xFF3366CC becomes "#3366CC"; the six-digit padding
        // keeps 0x0000FF as "#0000FF".
        String.format("#%06X", rgb)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("toHtmlColor", e, "Checkout")
        null
    }

}

/**
 * Body of the coupon terms-and-conditions request: the discount type and coupon code of the order
 * discount, with its tooltip parts so the server can build the terms text.
 */
data class GetTermsConditionRequest(
    val discountType: String? = null,
    val couponCode: String? = null,
    val toolTip: ToolTip? = null
)
