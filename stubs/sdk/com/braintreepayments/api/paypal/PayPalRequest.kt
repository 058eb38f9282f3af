// Stand-in for an unavailable SDK (Braintree v5 PayPal, com.braintreepayments.api:paypal 5.x, not served):
// only the members the app calls. No PayPal flow can run: auth requests, launches and tokenizing
// all report failure, so no payment is ever approved by this stand-in.
package com.braintreepayments.api.paypal

/** Base of the PayPal requests: the options shared by one-time checkout and vault requests. */
sealed class PayPalRequest(
    val hasUserLocationConsent: Boolean,
    val localeCode: String?,
    val isShippingAddressRequired: Boolean,
    val isShippingAddressEditable: Boolean,
)
