/*
 * Holds optional true/false flags for four kinds of card error, all defaulting to null.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.data

data class CardErrorData(
    val verifyError: Boolean? = null,
    val expireError: Boolean? = null,
    val billingError: Boolean? = null,
    val notValidError: Boolean? = null,
)
