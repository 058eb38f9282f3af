/*
 * Models a card-creation error body: each card, billing and contact field maps to a nullable list
 * of strings, and optional detail, title and numeric status values sit alongside.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only cardNumber carries an explicit Jackson field annotation for the JSON key "cardNumber". The
 * last five properties default to null, but the earlier ones must be passed, even if null.
 */
data class CreateCreditCardError(
    @field:JsonProperty("cardNumber")
    val cardNumber: List<String>?,
    val cardHolderName: List<String>?,
    val currencyCode: List<String>?,
    val cpf: List<String>?,
    val expirationMonth: List<String>?,
    val creditCardType: List<String>?,
    val cardVerificationCode: List<String>?,
    val billingAddressId: List<String>?,
    val lastFourDigits: List<String>?,
    val cardBin: List<String>?,
    val fraudCheckMessages: List<String>?,
    val detail: String? = null,
    val title: String? = null,
    val status: Int? = null,
    val billingPhone: List<String>? = null,
    val email: List<String>? = null
)
