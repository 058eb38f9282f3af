// Stand-in for an unavailable SDK (Braintree v5 PayPal, com.braintreepayments.api:paypal 5.x, not served):
// only the members the app calls. No PayPal flow can run: auth requests, launches and tokenizing
// all report failure, so no payment is ever approved by this stand-in.
package com.braintreepayments.api.paypal

import com.braintreepayments.api.PostalAddress

/**
 * A tokenized PayPal account. Only the SDK creates it (after a successful tokenize), which this
 * stand-in never does.
 */
class PayPalAccountNonce internal constructor(
    val string: String,
    val email: String?,
    val phone: String,
    val shippingAddress: PostalAddress,
)
