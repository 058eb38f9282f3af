/*
 * Carries three optional integer values for customer, reward and subscribe terms.
 */
package com.melvovan.mobile.prepay.checkout.expresspaypal.model

data class TermsAndConditions(
    val customerTerms: Int? = null,
    val rewardTerms: Int? = null,
    val subscribeTerms: Int? = null
)
