/*
 * Keeps a property reference that reads currencyCode from a CreateCreditCardError.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard

import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreateCreditCardError

private val currencyCodeField = CreateCreditCardError::currencyCode
