/*
 * Groups three optional Int values, each null unless set at construction.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.model

data class TermsAndConditions(
    val customerTerms: Int? = null,
    val rewardTerms: Int? = null,
    val subscribeTerms: Int? = null
)
