package com.melvovan.mobile.prepay.checkout.orderreview.actions

/**
 * Actions sent from the checkout review screen; implementations are compared by value, so data
 * classes with equal fields count as the same action.
 */
interface CheckoutAction {
    data object SwitchToHomeDelivery : CheckoutAction
    data class SwitchToPickup(val fromBtn: Boolean = false) : CheckoutAction
    data class SwitchComposeCheckout(val addressId: String, val countryCode: String) : CheckoutAction
    /**
     * Plain object, unlike the data objects beside it: equality is still by identity, but toString
     * is not generated.
     */
    object SwitchPreviousCheckout : CheckoutAction
    data class ShowUpdateEmailDialog(val token: String) : CheckoutAction
    data object ShowUpdateExpirationDateDialog : CheckoutAction
    data class SplitShipmentSelectDeliveryForShipment(
        val serviceId: Int,
    ) : CheckoutAction

    data class SplitShipmentSelectDeliveryForProduct(
        val serviceId: Int,
        val productId: String,
    ) : CheckoutAction

    data class SplitShipmentCombine(val boolean: Boolean) : CheckoutAction
    data object StartShippingMethod : CheckoutAction
}
