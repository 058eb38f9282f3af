/*
 * A named KProperty1 singleton that delegates to the billingAddressId reference, so get(error)
 * returns that field's possibly null message list.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.viewmodel

import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreateCreditCardError
import kotlin.reflect.KProperty1

internal object CreditCardErrorBillingAddressId :
    KProperty1<CreateCreditCardError, List<String?>?> by
    CreateCreditCardError::billingAddressId
