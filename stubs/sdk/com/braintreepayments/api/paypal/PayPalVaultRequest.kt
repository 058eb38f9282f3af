// Stand-in for an unavailable SDK (Braintree v5 PayPal, com.braintreepayments.api:paypal 5.x, not served):
// only the members the app calls. No PayPal flow can run: auth requests, launches and tokenizing
// all report failure, so no payment is ever approved by this stand-in.
package com.braintreepayments.api.paypal

/** A request to vault a PayPal account for later payments. */
class PayPalVaultRequest(
    hasUserLocationConsent: Boolean,
    isShippingAddressRequired: Boolean = false,
    localeCode: String? = null,
    isShippingAddressEditable: Boolean = false,
) : PayPalRequest(hasUserLocationConsent, localeCode, isShippingAddressRequired, isShippingAddressEditable)
