/*
 * Holds one default billing record (card, billing address, token and status fields), with every
 * property nullable and defaulting to null so any subset can be set by name.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

/**
 * Being a data class, equals, hashCode and copy cover all eighteen properties; creditCardAliasId
 * and nickName are typed Any?, so they accept a value of any type.
 */
data class DefaultBillingModel(
    val billingAddressId: String? = null,
    val billingAddressInfo: BillingAddressInfo? = null,
    val cardBin: String? = null,
    val cardDigits: String? = null,
    val cardHolderName: String? = null,
    val cardType: String? = null,
    val creditCardAliasId: Any? = null,
    val creditCardId: String? = null,
    val currencyCode: String? = null,
    val displayName: String? = null,
    val expirationMonth: String? = null,
    val expirationYear: String? = null,
    val isExpired: Boolean? = null,
    val isPending: Boolean? = null,
    val nickName: Any? = null,
    val paymentMethod: String? = null,
    val tokenEngine: String? = null,
    val tokenID: String? = null
)
