/*
 * Pairs a card list response with a default card id; both may be null.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

data class CreditCardListWithDefaultId(
        var creditCardListResponse: CreditCardListResponse?,
        var defaultCreditCardId: String?)
