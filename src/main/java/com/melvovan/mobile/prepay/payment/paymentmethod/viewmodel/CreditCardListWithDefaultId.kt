/*
 * Holds a card-list response together with the default card id; both are mutable and nullable.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel

import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardListResponse

data class CreditCardListWithDefaultId(var creditCardListResponse: CreditCardListResponse?, var defaultCreditCardId: String?)
