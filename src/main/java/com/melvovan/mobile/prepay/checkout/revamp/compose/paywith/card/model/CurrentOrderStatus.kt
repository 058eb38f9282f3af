package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model

import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress

/**
 * Class for holding current order status
 * Includes shipping, payment, and order-related information
 * 
 * @param shippingAddressId The ID of the shipping address
 * @param shippingAddress The shipping address object
 * @param hasSSItems Whether the order has SS items
 * @param amount The amount of the order
 * @param hasCustomerSetFrequency Whether the customer has set a frequency
 * @param shipToCountryCode The country code for shipping
 * @param isLocker Whether the shipping is to a locker
 * @param isMADAFlow Whether the MADA payment flow is active
 * @param selectedCardId The ID of the selected payment card
 * @param showMadaNote Whether to show the MADA note
 * @param cardHolderName The name of the card holder
 * @param hasDefaultCard Whether the user has a default payment card
 * @param customsMapForBilling Map of customs information for billing
 * @param creditCardId The ID of the credit card
 * @param showAddressPage Whether the card form opens on its billing address page
 */
data class CurrentOrderStatus(
    val shippingAddressId: String? = null,
    val shippingAddress: ShippingAddress? = null,
    val hasSSItems: Boolean? = null,
    val amount: String? = null,
    val hasCustomerSetFrequency: Boolean? = null,
    val shipToCountryCode: String? = null,
    val isLocker: Boolean = false,
    val isMADAFlow: Boolean = false,
    val selectedCardId: String? = null,
    val showMadaNote: Boolean = false,
    val cardHolderName: String? = null,
    val hasDefaultCard: Boolean = false,
    val customsMapForBilling: Map<String, String>? = null,
    val creditCardId: String? = null,
    val pickupServiceName: String? = null,
    val hasCreateCardError: Boolean = false,
    val missingBillingAddressError: String? = null,
    val showAddressPage: Boolean = false
)
