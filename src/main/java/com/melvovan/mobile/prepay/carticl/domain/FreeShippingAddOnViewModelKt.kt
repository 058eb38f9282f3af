/*
 * Maps the cart view state into the free-shipping progress display state. A missing gap or tooltip
 * becomes an empty string and a missing ratio becomes 0. Any exception is reported under the
 * Checkout tag and yields null instead of a state.
 */
@file:JvmName("FreeShippingAddOnViewModelKt")

package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.model.CartViewState

// ------------------------------------------- UI Mappers -------------------------------------------
fun CartViewState.toFreeShippingProgressState(): FreeShippingProgressState? =
    try {
        FreeShippingProgressState(
            showRecommendationType = this.activeRecommendationType,
            gap = freeShippingGap ?: "",
            tooltip = freeShippingBannerTooltip ?: "",
            ratio = this.freeShippingRatio ?: 0
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("toFreeShippingProgressState", e, "Checkout")
        null
    }
