// Stand-in for an unavailable SDK (Braintree v5 PayPal, com.braintreepayments.api:paypal 5.x, not served):
// only the members the app calls. No PayPal flow can run: auth requests, launches and tokenizing
// all report failure, so no payment is ever approved by this stand-in.
package com.braintreepayments.api.paypal

/** A one-time PayPal checkout for the given amount. */
class PayPalCheckoutRequest(
    val amount: String,
    hasUserLocationConsent: Boolean,
    val currencyCode: String? = null,
    isShippingAddressRequired: Boolean = false,
    isShippingAddressEditable: Boolean = false,
    localeCode: String? = null,
) : PayPalRequest(hasUserLocationConsent, localeCode, isShippingAddressRequired, isShippingAddressEditable)
