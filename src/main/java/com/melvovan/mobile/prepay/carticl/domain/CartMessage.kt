package com.melvovan.mobile.prepay.carticl.domain

import androidx.compose.runtime.Stable
import com.melvovan.mobile.prepay.carticl.model.ShippingRegionalInfo

/**
 * Shared flow message for Cart Module
 */
@Stable
sealed interface CartMessage {
    /**
     * Scroll to top of the screen
     */
    @Stable
    data object ScrollToTop: CartMessage
    /**
     * Refresh Cart
     */
    @Stable
    data class RefreshCart(val isRefreshingAdditionalInfo : Boolean = true): CartMessage
    /**
     * Refresh My List of Cart
     */
    @Stable
    data object RefreshMyListOfCart: CartMessage
    /**
     * Disable Refresh Cart API Call on Resume
     */
    @Stable
    data object DisableRefreshCartOnResume: CartMessage
    /**
     * Enable Refresh Cart API Call on Resume
     */
    @Stable
    data object EnableRefreshOnResume: CartMessage
    /**
     * Update Shipping Country of Cart
     */
    @Stable
    data class UpdateShippingCountry(val shippingCountry: ShippingRegionalInfo, val isManualTrigger: Boolean = false, val isFromCart: Boolean = true): CartMessage

    /**
     * Send Cart Event
     */
    @Stable
    data class SendCartEvent(val event: CartEvents): CartMessage
}
