/*
 * A named KProperty1 singleton that delegates to the cpf reference; get(error) returns that
 * possibly null message list.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.viewmodel

import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreateCreditCardError
import kotlin.reflect.KProperty1

internal object CreditCardErrorCpf :
    KProperty1<CreateCreditCardError, List<String?>?> by
    CreateCreditCardError::cpf
