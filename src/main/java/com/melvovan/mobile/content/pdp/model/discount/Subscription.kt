package com.melvovan.mobile.content.pdp.model.discount

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Either price having formatted text counts as an applied discount; any exception yields false.
 */
fun Subscription.isSubDiscountApplied(): Boolean {
    try {
        return salePrice?.formatted != null || discountedPrice?.formatted != null
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isSubDiscountApplied", e, "Product");return false
    }
}
